/*
 * Draws axis-aligned boxes centred on the current GL origin, using half of each given size as the
 * extent on each side of zero. drawCube fills a solid box and can draw it transparent.
 * drawLinedOutCube first draws three half-transparent grey faces through drawFancyWallsAndFloor,
 * then draws the twelve box edges as opaque lines. drawGrid fills the same kind of box with lines
 * spaced one unit apart. Every method sets the colour and the material itself. Each method leaves
 * blending off and depth testing on when it returns; the line methods also leave LIGHT1 on and
 * LIGHT2 off.
 */
package development.misc;

import java.awt.Color;

import net.java.games.jogl.GL;

/**
 * <p>
 * Drawing methods using GL interface. Draws cubes, lined out cubes and
 * grids. Coordinates are passed straight to GL, so any conversion between
 * coordinate systems must be handled by the caller.
 */
public class GLUtil {
	
	/**
	 * Draw a 3d cube using GL. Adjust color and size of cube for demand.
	 * 
	 * @param gl
	 *            The gl surface renderer
	 * @param width
	 *            of cube
	 * @param height
	 *            of cube
	 * @param depth
	 *            of cube
	 * @param color
	 *            of cube
	 * @param transparent
	 *            if true, blending is enabled and depth testing disabled
	 */
	public static void drawCube(GL gl, float width, float height, float depth,
							Color color, boolean transparent) {

		// getRGBColorComponents fills only the first three entries of the array, and the fourth is
		// never read. The alpha used below is fixed at 0.5 whatever alpha the Color carries.
		float rgb[] = color.getRGBColorComponents(new float[4]);
		float R = rgb[0];
		float G = rgb[1];
		float B = rgb[2];
		float A = 0.5f;

		// Half extents centre the box on the origin; for example, width 4 puts the two x faces at
		// -2 and +2.
		float wide = width / 2;
		float hei = height / 2;
		float dep = depth / 2;

		// set color
		gl.glColor4f(R, G, B, A);
		// glColor3f replaces the current colour just set and gives it alpha 1. The 0.5 alpha
		// reaches GL through the material array, which is what applies when lighting is on.
		gl.glColor3f(R, G, B);
		float rgba[] = new float[4];
		rgba[0] = R;
		rgba[1] = G;
		rgba[2] = B;
		rgba[3] = A;

		// The material is set for both front and back faces, so faces seen from inside the box are
		// coloured the same.
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, rgba);

		if (transparent) {
			// allow for blending for transparency
			gl.glEnable(GL.GL_BLEND);
			// With depth testing off, a transparent cube neither hides other geometry nor is
			// hidden by it, so the order in which things are drawn decides what overlaps what.
			gl.glDisable(GL.GL_DEPTH_TEST);
		} else {
			gl.glDisable(GL.GL_BLEND);
			// An opaque cube turns blending off and depth testing on before drawing, so state left
			// by earlier drawing does not leak into it.
			gl.glEnable(GL.GL_DEPTH_TEST);
		}

		// set vertex, normal, ect data
		gl.glBegin(GL.GL_QUADS);

		// TOP 1th
		gl.glNormal3f(0, 1, 0);
		// Each face is four vertices of one GL_QUADS quad, and all four share the normal set just
		// before them.
		gl.glVertex3f(wide, hei, -dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(wide, hei, dep);

		// BOTTOM 2th
		gl.glNormal3f(0, -1, 0);
		gl.glVertex3f(wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(wide, -hei, -dep);

		// FRONT 3th
		gl.glNormal3f(0, 0, 1);
		gl.glVertex3f(wide, hei, dep);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(-wide, -hei, dep);
		gl.glVertex3f(wide, -hei, dep);

		// BACK 4th
		gl.glNormal3f(0, 0, -1);
		gl.glVertex3f(wide, -hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(wide, hei, -dep);

		// RIGHT 5th
		gl.glNormal3f(-1, 0, 0);
		// This face lies at x = -wide and its normal points toward -x, facing away from the box.
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(-wide, -hei, dep);

		// LEFT 6th
		gl.glNormal3f(1, 0, 0);
		// This face lies at x = +wide and its normal points toward +x.
		gl.glVertex3f(wide, hei, -dep);
		gl.glVertex3f(wide, hei, dep);
		gl.glVertex3f(wide, -hei, dep);
		gl.glVertex3f(wide, -hei, -dep);

		gl.glEnd();

		// Blending is switched off and depth testing on whatever the transparent flag was, so
		// callers can rely on that state after the call.
		gl.glDisable(GL.GL_BLEND);
		gl.glEnable(GL.GL_DEPTH_TEST);

	}

	/**
	 * Draws a linned out 3D cube using GL, with half transparent walls and
	 * floor. Adjust color and size of cube for demand.
	 * 
	 * @param gl
	 *            The gl surface renderer
	 * @param width
	 *            of cube
	 * @param height
	 *            of cube
	 * @param depth
	 *            of cube
	 * @param color
	 *            of cube
	 */
	public static void drawLinedOutCube(GL gl, float width, float height,
							float depth, Color color) {

		// draw partner walls and floor for cube
		drawFancyWallsAndFloor(gl, width, height, depth);

		// drawFancyWallsAndFloor has already turned blending off and depth testing on, so the
		// edges below are drawn opaque and depth-tested.
		float rgb[] = color.getRGBColorComponents(new float[3]);

		float R = rgb[0];
		float G = rgb[1];
		float B = rgb[2];

		float wide = width / 2;
		float hei = height / 2;
		float dep = depth / 2;

		// set color
		gl.glColor3f(R, G, B);
		float rgba[] = new float[4];
		rgba[0] = R;
		rgba[1] = G;
		rgba[2] = B;
		// Alpha 1 makes the edges fully opaque, unlike the grey faces drawn first.
		rgba[3] = 1;

		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, rgba);

		// The line width is not restored, so it stays 2 for later line drawing until something
		// changes it.
		gl.glLineWidth(2.0f);

		// switch from light 1 to light 2 while drawing lines
		gl.glDisable(GL.GL_LIGHT1);
		gl.glEnable(GL.GL_LIGHT2);

		// Under GL_LINES each pair of vertices is one edge, so the 24 vertices make the 12 edges,
		// four along each axis.
		gl.glBegin(GL.GL_LINES);

		// lines
		// Z direction (front to back)
		gl.glVertex3f(wide, hei, dep);
		gl.glVertex3f(wide, hei, -dep);
		gl.glVertex3f(wide, -hei, dep);
		gl.glVertex3f(wide, -hei, -dep);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(-wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, -dep);

		// Y direction (top to bottom)
		gl.glVertex3f(wide, hei, -dep);
		gl.glVertex3f(wide, -hei, -dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(-wide, -hei, dep);
		gl.glVertex3f(wide, hei, dep);
		gl.glVertex3f(wide, -hei, dep);

		// X direction (side to side)
		gl.glVertex3f(wide, hei, dep);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(wide, hei, -dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(wide, -hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, dep);

		gl.glEnd();

		// restore light 1, disable light 2
		gl.glEnable(GL.GL_LIGHT1);
		// LIGHT1 is switched on here even if it was off when the method was entered.
		gl.glDisable(GL.GL_LIGHT2);
	}

	/**
	 * Draws a grid using GL. Grid using lines with a difference of 1 unit
	 * between them, filling the box of the given size.
	 * 
	 * <BR>
	 * Adjust color and size of grid for demand.
	 * 
	 * @param gl
	 *            The gl surface renderer
	 * @param width
	 *            of grid
	 * @param height
	 *            of grid
	 * @param depth
	 *            of grid
	 * @param color
	 *            of grid
	 */
	public static void drawGrid(GL gl, float width, float height, float depth,
							Color color) {

		float rgb[] = color.getRGBColorComponents(new float[3]);

		float R = rgb[0];
		float G = rgb[1];
		float B = rgb[2];

		float wide = width / 2;
		float hei = height / 2;
		float dep = depth / 2;

		// set color
		gl.glColor3f(R, G, B);
		float rgba[] = new float[4];
		rgba[0] = R;
		rgba[1] = G;
		rgba[2] = B;
		rgba[3] = 1;

		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, rgba);

		// A width of 1 is set here and, as in drawLinedOutCube, it is not restored afterwards.
		gl.glLineWidth(1.0f);

		// switch from light 1 to light 2 while drawing lines
		gl.glDisable(GL.GL_LIGHT1);
		gl.glEnable(GL.GL_LIGHT2);

		// lines
		gl.glBegin(GL.GL_LINES);

		// lines in depth direction
		for (float y = -hei; y < hei + 1; y += 1) {
			// Values run from -half upward in steps of 1 while below half + 1. Height 3 gives y =
			// -1.5, -0.5, 0.5, 1.5, ending on the face. A non-integer size ends past the face:
			// width 2.5 gives x = -1.25 up to 1.75. Size 0 gives the single value 0.
			for (float x = -wide; x < wide + 1; x += 1) {
				gl.glVertex3f(x, y, dep);
				gl.glVertex3f(x, y, -dep);
			}
		}

		// For each z slice, lines parallel to y are drawn at each x and lines parallel to x at
		// each y. Together with the lines parallel to z above, they cover all three directions.
		for (float z = -dep; z < dep + 1; z += 1) {
			// top and bottom lines
			for (float x = -wide; x < wide + 1; x += 1) {
				gl.glVertex3f(x, hei, z);
				gl.glVertex3f(x, -hei, z);
			}

			// side lines
			for (float y = -hei; y < hei + 1; y += 1) {
				gl.glVertex3f(-wide, y, z);
				gl.glVertex3f(wide, y, z);
			}
		}

		gl.glEnd();

		// restore light 1, disable light 2
		gl.glEnable(GL.GL_LIGHT1);
		gl.glDisable(GL.GL_LIGHT2);
	}

	//
	//
	// ----------- PRIVATE METHODE -----------
	//
	//

	/**
	 * Draws half transparent "glass" walls and floor.<BR>
	 * <BR>
	 * Used by the drawLinedOutCube method
	 * 
	 * @param gl
	 *            The gl drawable to use
	 * @param width
	 *            width of box
	 * @param height
	 *            height of box
	 * @param depth
	 *            depth of box
	 */
	private static void drawFancyWallsAndFloor(GL gl, float width,
							float height, float depth) {

		// A fixed light grey with alpha 0.5 is used whatever colour the caller passes to
		// drawLinedOutCube.
		float rgba[] = new float[4];
		rgba[0] = .8f;
		rgba[1] = .8f;
		rgba[2] = .8f;
		rgba[3] = 0.5f;

		float wide = width / 2;
		float hei = height / 2;
		float dep = depth / 2;

		// enable alpha blending
		gl.glEnable(GL.GL_BLEND);

		// disable depth testing
		gl.glDisable(GL.GL_DEPTH_TEST);

		// set color & lighting
		gl.glColor4f(rgba[0], rgba[1], rgba[2], rgba[3]);
		// glColor3f resets the current colour's alpha to 1, so the half transparency again comes
		// through the material array.
		gl.glColor3f(rgba[0], rgba[1], rgba[2]);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, rgba);

		// Only three faces are drawn: the floor at y = -hei, the back at z = -dep and the side at
		// x = -wide. Each normal points into the box, so the faces are lit as if seen from inside.
		gl.glBegin(GL.GL_QUADS);

		// Bottom 1th
		gl.glNormal3f(0, 1, 0);
		gl.glVertex3f(wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(wide, -hei, -dep);

		// Back 2th
		gl.glNormal3f(0, 0, 1);
		gl.glVertex3f(wide, -hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(wide, hei, -dep);

		// Left 3th
		gl.glNormal3f(1, 0, 0);
		gl.glVertex3f(-wide, hei, dep);
		gl.glVertex3f(-wide, hei, -dep);
		gl.glVertex3f(-wide, -hei, -dep);
		gl.glVertex3f(-wide, -hei, dep);

		gl.glEnd();

		// disable alpha blending
		gl.glDisable(GL.GL_BLEND);

		// enable depth testing
		gl.glEnable(GL.GL_DEPTH_TEST);
	}

}
