/*
 * Sets up OpenGL state and draws each frame for an OrganismDisplayPanel. JOGL calls init to set up
 * depth testing, lighting and blending, and reshape whenever the canvas size changes to rebuild
 * the perspective projection. On each repaint it calls display, which moves the camera back by
 * zoom and turns it by the three rotation angles before the owner panel draws the organism. The
 * rotate and zoom methods only change these fields, and the change shows on the next repaint.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

public class OrganismDisplayPanelGLEventListener implements GLEventListener
{
    //Light Values and Coordinates
	private float[] lightAmbient;
	private float[] lightDiffuse;
	/**
	 * The fourth value is 1.0, so this is a positional light at (-2, 2, 2) in the eye coordinates
	 * current when init runs.
	 */
	private float[] lightPosition;
	
	//Parameters
	private float xRot;
	private float yRot;
	private float zRot;
	/**
	 * Distance moved along z. Negative values push the scene away from the viewer. The start value
	 * of -20 lies inside the 0.1 to 100 depth range set in reshape.
	 */
	private float zoom;
	private OrganismDisplayPanel 	owner;
	
	public OrganismDisplayPanelGLEventListener(OrganismDisplayPanel owner) 
	{
		this(owner, 0f, 0f, 0f);
	}
	
	
	public OrganismDisplayPanelGLEventListener(OrganismDisplayPanel owner, float xRot, float yRot, float zRot) 
	{
		// An ambient level of 0.1 keeps unlit faces dark but still visible, while the diffuse
		// light is full white.
		lightAmbient 	= new float[] {0.1f, 0.1f, 0.1f, 1.0f};
		lightDiffuse 	= new float[] {1.0f, 1.0f, 1.0f, 1.0f};
		lightPosition 	= new float[] {-2.0f, 2.0f, 2.0f, 1.0f};
		zoom			= -20f;
		
		this.owner = owner;
		this.xRot = xRot;
		this.yRot = yRot;
		this.zRot = zRot;
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#init(net.java.games.jogl.GLDrawable)
	 */
	public void init(GLDrawable drawable) 
	{
		GL gl = drawable.getGL();
		
		//Enable Smooth Shading
		gl.glShadeModel(GL.GL_SMOOTH);
		
		gl.glClearColor(1.0f, 1.0f, 1.0f, 0.0f);		// White Background
		gl.glClearDepth(1.0f);							// Depth Buffer Setup
		
		gl.glEnable(GL.GL_DEPTH_TEST);					// Enables Depth Testing
		// With LEQUAL, a fragment at exactly the stored depth still draws, so a surface drawn
		// twice in the same place is not discarded.
		gl.glDepthFunc(GL.GL_LEQUAL);					// The Type Of Depth Testing To Do
				
		//Really Nice Perspective Calculations
		gl.glHint(GL.GL_PERSPECTIVE_CORRECTION_HINT, GL.GL_NICEST);
		

		//---------------------
		// LIGHTS
		//---------------------
				
		//THE GL_AMBIENT LIGHT
		//Setting The Ambient LightValues ( NEW )
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_AMBIENT, lightAmbient);
		
		//Setting The Diffuse Light Values ( NEW )
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_DIFFUSE, lightDiffuse);
		
		//Position The Light ( NEW )
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_POSITION, lightPosition);
		
		
		//THE GL_DIFUSE LIGHT
		//Setting The Ambient LightValues ( NEW )
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_AMBIENT, new float[] {1.0f, 1.0f, 1.0f, 1.0f});
		
		//Setting The Diffuse Light Values ( NEW )
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_DIFFUSE, lightDiffuse);
		
		//Position The Light ( NEW )
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_POSITION, lightPosition);

	
		// Only LIGHT1 is switched on in this method. LIGHT2 is configured above but not enabled
		// here.
		gl.glEnable(GL.GL_LIGHT1);
		gl.glEnable(GL.GL_LIGHTING);
		
		//sets the blending to 50%
		gl.glColor4f(1.0f, 1.0f, 1.0f, 0.5f);		
		//Type Of Blending To Perform
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#display(net.java.games.jogl.GLDrawable)
	 */
	public void display(GLDrawable drawable) 
	{
		//get GL
		final GL gl 			= drawable.getGL();
		final OrganismDisplayPanel displayPanel = this.owner;
		final float zoom 		= this.zoom;
		
		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);	//Clear The Screen And The Depth Buffer
		
		// The matrix starts from identity each frame, so rotations do not pile up in it. The angle
		// fields hold the totals instead.
		gl.glLoadIdentity();						// Reset The View
		
		gl.glTranslatef(0.0f, 0.0f, zoom);			// translate into the screen
		
		// The order matters. Because x, y and z rotations are applied in this sequence, each
		// vertex is turned about z first, then y, then x.
		gl.glRotatef(xRot, 1.0f, 0.0f, 0.0f);		// Rotate On The X Axis
		gl.glRotatef(yRot, 0.0f, 1.0f, 0.0f);		// Rotate On The Y Axis
		gl.glRotatef(zRot, 0.0f, 0.0f, 1.0f);		// Rotate On The Z Axis
				
		// The organism is drawn with this modelview in place, so it appears rotated and zoomed.
		displayPanel.display(gl);
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#displayChanged(net.java.games.jogl.GLDrawable, boolean, boolean)
	 */
	public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) 
	{
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#reshape(net.java.games.jogl.GLDrawable, int, int, int, int)
	 */
	public void reshape(GLDrawable drawable, int x, int y, int width, int height) 
	{
		final GL gl = drawable.getGL();
		final GLU glu = drawable.getGLU();
		
		// A zero height becomes 1 before width / height is computed for gluPerspective, so a 400
		// by 0 canvas gets an aspect ratio of 400 instead of infinity. A 400 by 400 canvas gets a
		// ratio of 1, with a 45 degree vertical field of view and a 0.1 to 100 depth range.
		if (height == 0) 	//avoid division by zero
			height = 1;
		
		//set dimension of the viewport
		gl.glViewport(0, 0, width, height);
		
		//Change to Projection Mode
		gl.glMatrixMode(GL.GL_PROJECTION);
		
		//Reset the Projection Matrix
		gl.glLoadIdentity();
		
		//Calculate The Aspect Ratio Of The Window
		glu.gluPerspective(45.0f, (float)width / height, 0.1f, 100.0f);
		
		//Set the modelview matrix
		gl.glMatrixMode(GL.GL_MODELVIEW);
		
		//Reset the modelview matrix
		gl.glLoadIdentity();
	}

	/**
	 * Rotates right
	 * 
	 * @param rotate
	 */
	public void rotateRight(float rotate)
	{
		// Angles are in degrees and are never wrapped, so during long animation they grow past
		// 360. glRotatef treats them as the same turn modulo 360.
		float yRot = this.yRot;
		
		yRot += rotate;
		
		this.yRot = yRot;
	}
	
	/**
	 * Rotates left
	 * 
	 * @param rotate
	 */
	public void rotateLeft(float rotate)
	{
		float yRot = this.yRot;
		
		yRot -= rotate;
		
		this.yRot = yRot;
	}
	
	/**
	 * Rotates up
	 * 
	 * @param rotate
	 */
	public void rotateUp(float rotate)
	{
		float xRot = this.xRot;
		
		xRot += rotate;
		
		this.xRot = xRot;
	}
	
	/**
	 * Rotates down
	 * 
	 * @param rotate
	 */
	public void rotateDown(float rotate)
	{
		// The animator calls this with 0.27 on each step, tilting the view about the x axis. It is
		// the opposite of rotateUp.
		float xRot = this.xRot;
		
		xRot -= rotate;
		
		this.xRot = xRot;
	}
	
	public void zoomIn()
	{
		float zoom = this.zoom;
		// Each step changes zoom by one fiftieth of its current value, so zoomIn multiplies it by
		// 0.98. From -20 this gives -19.6, and repeated calls approach zero without crossing it.
		float zoomSteps = zoom / 50f;
		
		zoom -= zoomSteps;
		
		this.zoom = zoom;
	}
	
	public void zoomOut()
	{
		float zoom = this.zoom;
		// zoomOut multiplies zoom by 1.02, so from -20 it gives -20.4, moving the scene farther
		// away.
		float zoomSteps = zoom / 50f;
		
		zoom += zoomSteps;
		
		this.zoom = zoom;
	}
}
