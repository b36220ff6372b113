/*
 * Stand-in for the old JOGL GL interface (package net.java.games.jogl, which no registry serves).
 * It holds only the calls and constants this project uses and hands each call on to the
 * fixed-function GL2 pipeline of JOGL 2.6.0.
 */
package net.java.games.jogl;

import com.jogamp.opengl.GL2;

public class GL {
	public static final int GL_LIGHT1 = GL2.GL_LIGHT1;
	public static final int GL_LIGHT2 = GL2.GL_LIGHT2;
	public static final int GL_LIGHTING = GL2.GL_LIGHTING;
	public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
	public static final int GL_BLEND = GL2.GL_BLEND;
	public static final int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
	public static final int GL_AMBIENT_AND_DIFFUSE = GL2.GL_AMBIENT_AND_DIFFUSE;
	public static final int GL_AMBIENT = GL2.GL_AMBIENT;
	public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
	public static final int GL_POSITION = GL2.GL_POSITION;
	public static final int GL_QUADS = GL2.GL_QUADS;
	public static final int GL_LINES = GL2.GL_LINES;
	public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;
	public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;
	public static final int GL_SMOOTH = GL2.GL_SMOOTH;
	public static final int GL_PROJECTION = GL2.GL_PROJECTION;
	public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
	public static final int GL_PERSPECTIVE_CORRECTION_HINT = GL2.GL_PERSPECTIVE_CORRECTION_HINT;
	public static final int GL_NICEST = GL2.GL_NICEST;
	public static final int GL_LEQUAL = GL2.GL_LEQUAL;
	public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
	public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;

	private final GL2 gl;

	/**
	 * Unlike the old JOGL GL, an interface that programs only got from a drawable, this stub is a
	 * class whose package-private constructor wraps the GL2 that the GLCanvas stub hands over on
	 * each callback.
	 */
	GL(GL2 gl) {
		this.gl = gl;
	}

	public void glBegin(int mode) { gl.glBegin(mode); }
	public void glEnd() { gl.glEnd(); }
	public void glVertex3f(float x, float y, float z) { gl.glVertex3f(x, y, z); }
	public void glNormal3f(float x, float y, float z) { gl.glNormal3f(x, y, z); }
	public void glColor3f(float r, float g, float b) { gl.glColor3f(r, g, b); }
	public void glColor4f(float r, float g, float b, float a) { gl.glColor4f(r, g, b, a); }
	public void glEnable(int cap) { gl.glEnable(cap); }
	public void glDisable(int cap) { gl.glDisable(cap); }
	public void glTranslatef(float x, float y, float z) { gl.glTranslatef(x, y, z); }
	public void glRotatef(float angle, float x, float y, float z) { gl.glRotatef(angle, x, y, z); }
	public void glLoadIdentity() { gl.glLoadIdentity(); }
	public void glMatrixMode(int mode) { gl.glMatrixMode(mode); }
	public void glLightfv(int light, int name, float[] params) { gl.glLightfv(light, name, params, 0); }
	public void glMaterialfv(int face, int name, float[] params) { gl.glMaterialfv(face, name, params, 0); }
	public void glLineWidth(float width) { gl.glLineWidth(width); }
	public void glViewport(int x, int y, int width, int height) { gl.glViewport(x, y, width, height); }
	public void glShadeModel(int mode) { gl.glShadeModel(mode); }
	public void glHint(int target, int mode) { gl.glHint(target, mode); }
	public void glDepthFunc(int func) { gl.glDepthFunc(func); }
	public void glClearDepth(double depth) { gl.glClearDepth(depth); }
	public void glClearColor(float r, float g, float b, float a) { gl.glClearColor(r, g, b, a); }
	public void glClear(int mask) { gl.glClear(mask); }
	public void glBlendFunc(int sfactor, int dfactor) { gl.glBlendFunc(sfactor, dfactor); }
}
