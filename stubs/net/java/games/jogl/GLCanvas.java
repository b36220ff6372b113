/*
 * Stand-in for the old JOGL GLCanvas (package net.java.games.jogl): the AWT canvas of JOGL 2.6.0,
 * which takes the old-style GLEventListener and calls it with a GLDrawable that hands out the
 * GL2 and GLU of the current context.
 */
package net.java.games.jogl;

import com.jogamp.opengl.GLAutoDrawable;

public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {
	private final GLU glu = new GLU();

	GLCanvas(GLCapabilities capabilities) {
		super(capabilities);
	}

	public void addGLEventListener(final GLEventListener listener) {
		addGLEventListener(new com.jogamp.opengl.GLEventListener() {
			public void init(GLAutoDrawable drawable) {
				listener.init(wrap(drawable));
			}

			public void display(GLAutoDrawable drawable) {
				listener.display(wrap(drawable));
			}

			public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
				listener.reshape(wrap(drawable), x, y, width, height);
			}

			public void dispose(GLAutoDrawable drawable) {
			}
		});
	}

	private GLDrawable wrap(GLAutoDrawable drawable) {
		final GL gl = new GL(drawable.getGL().getGL2());
		return new GLDrawable() {
			public GL getGL() {
				return gl;
			}

			public GLU getGLU() {
				return glu;
			}
		};
	}
}
