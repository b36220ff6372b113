/*
 * Stand-in for the old JOGL GLEventListener (package net.java.games.jogl). GLCanvas calls these
 * from the callbacks of JOGL 2.6.0.
 */
package net.java.games.jogl;

public interface GLEventListener {
	void init(GLDrawable drawable);

	void display(GLDrawable drawable);

	void reshape(GLDrawable drawable, int x, int y, int width, int height);

	void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
