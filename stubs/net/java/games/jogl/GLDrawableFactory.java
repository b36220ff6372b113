/*
 * Stand-in for the old JOGL GLDrawableFactory (package net.java.games.jogl): creates the GLCanvas
 * stand-in.
 */
package net.java.games.jogl;

public class GLDrawableFactory {
	private static final GLDrawableFactory FACTORY = new GLDrawableFactory();

	public static GLDrawableFactory getFactory() {
		return FACTORY;
	}

	public GLCanvas createGLCanvas(GLCapabilities capabilities) {
		return new GLCanvas(capabilities);
	}
}
