/*
 * Stand-in for the old JOGL GLU (package net.java.games.jogl): hands gluPerspective on to the GLU
 * of JOGL 2.6.0, which works on the context current while a listener runs.
 */
package net.java.games.jogl;

public class GLU {
	private final com.jogamp.opengl.glu.GLU glu = new com.jogamp.opengl.glu.GLU();

	public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
		glu.gluPerspective(fovy, aspect, zNear, zFar);
	}
}
