/*
 * Hosts a JOGL canvas that draws the current Organism, and keeps the view flags that drawing uses.
 * On each repaint the GL event listener calls back into display(gl), which hands the organism and
 * flags to Organism.display. update(OrganismDisplayData) changes those flags, resizes the
 * organism, and starts or stops the rotation animator. Mouse and key listeners added to this panel
 * are redirected to the canvas, where the input arrives. The animator runs on its own thread and
 * is handed to the canvas's first mouse listener when it starts.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel;

import development.gui.misc.GLCanvasAdapter;
import development.model.framework.organism.Organism;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawableFactory;

public class OrganismDisplayPanel extends OneColumnJPanel 
{
	//attributes
	private Organism 								organism;
	private GLCanvas 								glCanvas;
	private OrganismDisplayPanelGLEventListener 	glEventListener;
	private OrganismDisplayPanelAnimator			animator;
	/**
	 * These flags are read once per frame by display(gl) and written by the show methods, usually
	 * through update.
	 */
	private boolean 								showBounds  		= false;
	private boolean 								showGrid 			= false;
	private boolean 								showExploded 				= false;
	private boolean 								showTransparent 	= false;
	/**
	 * Returned as both the preferred and the minimum size, so layouts asking for either one get
	 * the same value.
	 */
	private final Dimension 						preferredSize;
	
	//constants
	private static final long serialVersionUID 	= 3256442516848128564L;
	private static final Dimension DEFAULT_SIZE 	= new Dimension(400, 400);
	
	public OrganismDisplayPanel()
	{
		this(DEFAULT_SIZE);
	}
	
	/**
	 * No auto-rotation
	 * 
	 * @param preferredSize
	 */
	public OrganismDisplayPanel(Dimension preferredSize)
	{
		this(preferredSize, 0f, 0f, 0f);
	}
	
	/**
	 * 
	 * @param preferredSize
	 * @param xRot
	 * @param yRot
	 * @param zRot
	 */
	public OrganismDisplayPanel(Dimension preferredSize, float xRot, float yRot, float zRot)
	{
		// This runs before glCanvas is assigned, so showBorder finds no canvas and sets the
		// 2-pixel empty border.
		showBorder();
		
		GLCapabilities 	capabilities 		= new GLCapabilities();
		GLCanvas 		canvas 				= GLDrawableFactory.getFactory().createGLCanvas(capabilities);
		OrganismDisplayPanelGLEventListener 	glEventListener 	= new OrganismDisplayPanelGLEventListener(this, xRot, yRot, zRot);
		
		canvas.addGLEventListener(glEventListener);
		add(canvas);
		// Three separate adapters receive motion, button and key events. The animator field is
		// still null here, so each adapter starts without one. startAnimation later gives an
		// animator only to the first mouse listener.
		canvas.addMouseMotionListener(new GLCanvasAdapter(canvas, glEventListener, animator));
		canvas.addMouseListener(new GLCanvasAdapter(canvas, glEventListener, animator));
		canvas.addKeyListener(new GLCanvasAdapter(canvas, glEventListener, animator));
		
		this.glCanvas		 		= canvas;
		this.glEventListener 		= glEventListener;
		this.organism 				= null;
		this.preferredSize			= preferredSize;
	}
	
	/**
	 * Listeners are passed to the canvas, because the canvas is the component that receives the
	 * input events.
	 */
	@Override
	public void addMouseListener(MouseListener ml)
	{
		glCanvas.addMouseListener(ml);
	}
	
	@Override
	public void addKeyListener(KeyListener kl)
	{
		glCanvas.addKeyListener(kl);
	}
	
	@Override
    public void paint(Graphics g) 
	{	
        // super.paint draws the border. The canvas repaint then asks JOGL to redraw, which leads
        // to the listener's display and from there to display(gl).
        super.paint(g);
        glCanvas.repaint();
    }
	
	/**
	 * 
	 * @param gl
	 */
	public void display(GL gl)
	{
		// Fields are copied into locals once, so all five values used for this frame come from a
		// single read, even if the GUI thread changes them meanwhile.
		final Organism 		organismToDisplay 		= organism;
		final boolean 		showGrid			= this.showGrid;
		final boolean 		showbounds			= showBounds;
		final boolean 		showExplodedView	= showExploded;
		final boolean 		showTransparent		= this.showTransparent;
				
		// With no organism set, this frame draws nothing beyond what the listener already cleared.
		if(organismToDisplay != null)
			organismToDisplay.display(gl, showbounds, showGrid, showExplodedView, showTransparent);
		
		//show border?
		showBorder();
	}
	
	/**
	 * 
	 * @param show
	 */
	public void showBounds(boolean show)
	{
		showBounds = show;
	}
	
	public void showGrid(boolean show)
	{
		showGrid = show;
	}
	
	/**
	 * 
	 * @param show
	 */
	public void showExplodedView(boolean show)
	{
		showExploded = show;
	}
	
	/**
	 * 
	 * @param showTransparent
	 */
	public void showTransparent(boolean showTransparent)
	{
		this.showTransparent = showTransparent;
	}
	
	/**
	 * 
	 * @param animate
	 */
	public void animate(boolean animate)
	{
		// Starting while already running, or stopping while already stopped, does nothing, so this
		// can be called on every update.
		if(animate)
			startAnimation();
		else
			stopAnimation();
	}
	/**
	 * 
	 * @param organismToDisplay
	 */
	public void update(Organism 		organismToDisplay)
	{
		organism = organismToDisplay;
	}
	
	/**
	 * 
	 * @param organismDisplayData
	 */
	public void update(OrganismDisplayData 	organismDisplayData)
	{
		// 1 /////
		//read properties that were set from the GUI
		boolean showOrganismBounds 		= organismDisplayData.getBooleanValue(OrganismDisplayData.Key.SHOW_ORGANISM_BOUNDS);
		boolean showGrid 				= organismDisplayData.getBooleanValue(OrganismDisplayData.Key.SHOW_GRID);
		boolean showAnimated 			= organismDisplayData.getBooleanValue(OrganismDisplayData.Key.SHOW_ANIMATED);
		boolean showTransparent 		= organismDisplayData.getBooleanValue(OrganismDisplayData.Key.SHOW_TRANSPARENT);
		boolean showExplodedView 		= organismDisplayData.getBooleanValue(OrganismDisplayData.Key.SHOW_EXPLODED_VIEW);
		// The dimensions are parsed as integers. For example, "12" becomes 12.
		int 	xDimension 				= organismDisplayData.getIntValue(OrganismDisplayData.Key.ORGANISM_WIDTH);
		int 	yDimension 				= organismDisplayData.getIntValue(OrganismDisplayData.Key.ORGANISM_HEIGHT);
		int	 	zDimension 				= organismDisplayData.getIntValue(OrganismDisplayData.Key.ORGANISM_DEPTH);
	
		// 2 /////
		//update organism
		if (organism != null)
		{
			// Bounds are pushed into the current organism only. An organism set later through
			// update(Organism) keeps its own bounds until the next call here.
			organism.setBounds(xDimension, yDimension, zDimension);
		}
				
	    // 3 /////
		//update OrganismDisplayPanel
		showBounds(showOrganismBounds);
		showExplodedView(showExplodedView);
		showGrid(showGrid);
		// This runs on every update, so switching the flag off ends the animator thread and
		// switching it back on creates a new one.
		animate(showAnimated);
		this.showTransparent(showTransparent);
	}
	
	@Override
	public Dimension getPreferredSize()
	{
		return preferredSize;
	}
	
	@Override
	public Dimension getMinimumSize()
	{
		return preferredSize;
	}
	
	
	/**
	 * If this instance of organism display panel has focus, a red border is drawn around the panel
	 * 
	 */
	private void showBorder()
	{		
		boolean 	hasFocus 	= false;
		Border 		border 		= BorderFactory.createEmptyBorder(2, 2, 2, 2);
		
		// Guard for the call from the constructor, when the canvas does not exist yet.
		if (glCanvas != null)
		{
			hasFocus 	= glCanvas.hasFocus();
		}
		
		// Both borders are 2 pixels wide, so a change of focus does not shift the canvas.
		if(hasFocus)
			border = BorderFactory.createLineBorder(Color.red, 2);
		
		setBorder(border);
	}
	
	/**
	 * Starts the animator thread and hands it to the canvas's mouse adapter.
	 */
	private void startAnimation()
	{
		// A second start while an animator exists creates no second thread.
		if(animator == null)
		{
			final GLCanvas 		canvas 				= glCanvas;
			final OrganismDisplayPanelGLEventListener 	glEventListener 	= this.glEventListener;
			final OrganismDisplayPanelAnimator 		animator 			= new OrganismDisplayPanelAnimator(canvas, glEventListener);
			final Thread 		animatorThread 		= new Thread(animator);
			
			animatorThread.start();
			
			// Takes index 0 to be the GLCanvasAdapter added by the constructor. Listeners added
			// later through addMouseListener come after it, so index 0 keeps pointing to that
			// adapter.
			GLCanvasAdapter glca = (GLCanvasAdapter)canvas.getMouseListeners()[0];
			glca.setAnimator(animator);
			
			this.animator = animator;
		}
	}
	
	private void stopAnimation()
	{	
		final OrganismDisplayPanelAnimator animator = this.animator;
		if(animator != null)
		{
			// end only sets a flag. The thread stops after its current sleep of up to 20 ms, so
			// one more rotation step and repaint may still happen.
			animator.end();
						
			// Clearing the field lets the next startAnimation create a fresh animator and thread.
			this.animator 					= null;
		}
	}
}
