/*
 * Stand-in for the old JOGL GLCapabilities (package net.java.games.jogl): the capabilities of
 * JOGL 2.6.0 for the fixed-function GL2 profile that the drawing code uses.
 */
package net.java.games.jogl;

import com.jogamp.opengl.GLProfile;

public class GLCapabilities extends com.jogamp.opengl.GLCapabilities {
	public GLCapabilities() {
		super(GLProfile.get(GLProfile.GL2));
	}
}
