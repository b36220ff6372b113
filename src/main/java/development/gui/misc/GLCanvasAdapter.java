/*
 * Listens on a GLCanvas for keys and mouse input, turning '+' and '-' into zoom calls and mouse
 * drags into rotation calls on the GL event listener. A press records the start point and pauses
 * the animator, and a release resumes it. Each drag rotates by the distance from the last stored
 * point, stores the new point and repaints the canvas. The x and y fields carry this drag state
 * from one event to the next.
 */
package development.gui.misc;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanelAnimator;
import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanelGLEventListener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import net.java.games.jogl.GLCanvas;

// Translates key and mouse input on the canvas into zoom and rotation
// calls on the GL event listener.
public class GLCanvasAdapter implements KeyListener,
                                        MouseListener,
                                        MouseMotionListener{

    private GLCanvas glCanvas;
    private OrganismDisplayPanelGLEventListener glEventListener;
    private OrganismDisplayPanelAnimator animator;

    // Used for mouse input
    private int x = -1;
    /**
     * A value of -1 means no point is stored yet; the first drag then uses its own position as the
     * previous one, giving a zero move and no rotation.
     */
    private int y = -1;

    public GLCanvasAdapter(GLCanvas glCanvas,
                           OrganismDisplayPanelGLEventListener glEventListener,
                           OrganismDisplayPanelAnimator animator){

        this.glCanvas = glCanvas;
        this.glEventListener = glEventListener;
        this.animator = animator;
    }

    /**
     * The animator may be swapped at any time or left null; the mouse handlers skip pausing and
     * resuming when it is null.
     */
    public void setAnimator(OrganismDisplayPanelAnimator animator){
        this.animator = animator;
    }

    //////////////////////////
    // --- KEY LISTENER---
    /////////////////////////
    public void keyPressed(KeyEvent ke) {
        OrganismDisplayPanelGLEventListener glel = this.glEventListener;

        // Any key other than '+' or '-' is ignored.
        switch (ke.getKeyChar()){
            case '+':
                glel.zoomIn();
                break;
            case '-':
                glel.zoomOut();
                break;
        }
    }

    public void keyReleased(KeyEvent ke) {
    }

    public void keyTyped(KeyEvent ke) {
    }

    ////////////////////////////////
    // --- MOUSE AND MOTION LISTENER---
    //////////////////////////////
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {

        // The press point is stored in the canvas's first mouse-motion listener, which must be a
        // GLCanvasAdapter; when that is this adapter, the next drag measures from the press point
        // instead of from the end of the last drag.
        GLCanvas canvas = this.glCanvas;
        OrganismDisplayPanelAnimator a = this.animator;
        ((GLCanvasAdapter)canvas.getMouseMotionListeners()[0]).
                                        mousePressed(e.getX(), e.getY());

        // Pausing the animation while the button is held keeps it from moving the view during a
        // drag.
        if (a != null) {
            a.pause();
        }
    }

    public void mouseReleased(MouseEvent e) {
        OrganismDisplayPanelAnimator a = this.animator;
        // Resumes the animation paused by mousePressed, if an animator is set.
        if (a != null) {
            a.resume();
        }
    }

    public void mouseDragged(MouseEvent e) {
        GLCanvas canvas = this.glCanvas;
        OrganismDisplayPanelGLEventListener glel = this.glEventListener;
        int x = e.getX();
        int y = e.getY();
        // Example: stored x 100 and event x 110 give previousx 100 and deltaX 10, so
        // rotateRight(10) is called; equal positions call nothing on that axis.
        int previousx = this.x == -1 ? x : this.x;
        int previousy = this.y == -1 ? y : this.y;
        int deltaX = Math.abs(x - previousx);
        int deltaY = Math.abs(y - previousy);

        // Stored before rotating so the next drag event measures only the move since this one.
        this.x = x;
        this.y = y;

        // Both axes can rotate in a single event; AWT y grows downward, so dragging down calls
        // rotateUp.
        if (x > previousx){ glel.rotateRight(deltaX); }
        if (x < previousx){ glel.rotateLeft(deltaX); }
        if (y > previousy){ glel.rotateUp(deltaY); }
        if (y < previousy){ glel.rotateDown(deltaY); }
        // Repaints once after all rotations so the canvas redraws with the new view.
        canvas.repaint();
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * Only sets the start point; it is reached through the listener cast in the public
     * mousePressed.
     */
    private void mousePressed(int x, int y){
        this.x = x;
        this.y = y;
    }
}
