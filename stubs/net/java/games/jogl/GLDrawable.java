/*
 * Stand-in for the old JOGL GLDrawable (package net.java.games.jogl): what a GLEventListener is
 * handed while it draws, giving the GL and GLU to draw with.
 */
package net.java.games.jogl;

public interface GLDrawable {
	GL getGL();

	GLU getGLU();
}
