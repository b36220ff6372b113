/*
 * Shows a cell position in a single label as "x=…, y=…, z=…", writing "#" in place of any negative
 * value. Callers can therefore pass -1 to blank one coordinate while still showing the others. The
 * panel always asks for the same preferred size of 100 by 20 pixels, whatever the text.
 */
package prinevan.phenotypexydisplaypanel;

import global.swingutil.layout.OneRowJPanel;

import java.awt.Dimension;

import javax.swing.JLabel;

public class CoordDisplayer extends OneRowJPanel
	{
	// the label where text is written
	private final JLabel label;
	
	// size
	private static final int SIZE_Y = 20;
	private static final int SIZE_X = 100;

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 8212274203952264817L;
	
	public CoordDisplayer()
		{
		super();
		label = new JLabel();
		add(label);
		}
	
	
	/**
	 * Updates this displayer with the current coordinates of the mouse mouvements
	 * 
	 * @param xCoord the x-coordinate currently displayed on the screen
	 * @param yCoord the y-coordinate currently displayed on the screen
	 * @param zCoord the current z level (depth layer)
	 */
	public void updateCoords(int xCoord, int yCoord, int zCoord)
		{
		// Setting up the display string
		String xCoordStr = "x=" + (xCoord < 0 ? "#" : String.valueOf(xCoord));
		// Each coordinate is checked on its own, so updateCoords(3, -1, 2) gives "x=3, y=#, z=2".
		String yCoordStr = "y=" + (yCoord < 0 ? "#" : String.valueOf(yCoord));
		String zCoordStr = "z=" + (zCoord < 0 ? "#" : String.valueOf(zCoord));
		
		label.setText(xCoordStr + ", " + yCoordStr + ", " + zCoordStr );
		
		repaint();
		}
	
	public void clear()
		{
		// Unlike updateCoords with -1 values, this removes the whole text, including the "x=",
		// "y=" and "z=" prefixes.
		label.setText("");
		repaint();
		}

	/**
	 * Sets the preferred size for this coord displayer
	 */
	public Dimension getPreferredSize()
		{
		// The size is fixed and does not depend on the length of the label text.
		return new Dimension(SIZE_X, SIZE_Y);
		}
	}
