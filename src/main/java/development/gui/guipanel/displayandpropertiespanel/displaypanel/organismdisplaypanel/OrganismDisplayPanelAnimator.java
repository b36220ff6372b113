/*
 * Runnable that spins the view. Every 20 ms, unless paused, it turns the listener's rotation down
 * by 0.27 and right by 0.17 degrees and repaints the canvas, until end is called.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel;

import net.java.games.jogl.GLCanvas;

public class OrganismDisplayPanelAnimator implements Runnable
{
	private GLCanvas canvas;
	private OrganismDisplayPanelGLEventListener glEventListener;
	/**
	 * pause and resume only toggle this flag. While paused, the loop keeps running and sleeping
	 * without rotating. Both flags are set from the GUI thread and read by the animator thread.
	 */
	private volatile boolean isRunning 	= true;
	private volatile boolean endThread 	= false;
	

	/**
	 * 
	 * @param canvas
	 * @param glEventListener
	 */
	public OrganismDisplayPanelAnimator(GLCanvas canvas, OrganismDisplayPanelGLEventListener glEventListener)
	{
		this.canvas 			= canvas;
		this.glEventListener 	= glEventListener;
	}
	
	public void run() 
	{
		final GLCanvas canvas 				= this.canvas;
		final OrganismDisplayPanelGLEventListener 	glEventListener 	= this.glEventListener;
		
		while(!endThread)
		{
			if(isRunning)
			{
				glEventListener.rotateDown(0.27f);
				glEventListener.rotateRight(0.17f);
				canvas.repaint();
			}
			
			try
			{
				// At 20 ms per pass there are about 50 passes a second. That gives roughly 13.5
				// degrees per second about x and 8.5 about y.
				Thread.sleep(20);
			}
			catch (InterruptedException ie)
			{
				// An interruption is only logged, and the loop goes on until end sets endThread.
				System.err.println("InterruptedException occured while trying to sleep");
				ie.printStackTrace();
			}
		}//end: while
	}//end: run()

	public void resume()
	{
		isRunning = true;
	}
	
	public void pause()
	{
		isRunning = false;
	}
	
	public void end()
	{
		endThread = true;
	}
}
