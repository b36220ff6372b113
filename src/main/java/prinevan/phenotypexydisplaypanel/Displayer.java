/*
 * Draws one z layer of a three-dimensional phenotype as a grid of coloured squares and turns pixel
 * positions into cell edits. It keeps the phenotype, the visible layer, the pixel size of a cell
 * and the selected cell type. Every method that changes the phenotype or the layer ends in
 * update(), which sets the preferred size to the grid extent, then repaints and revalidates. Pixel
 * y grows downwards while cell y grows upwards, so toCellCoords and drawCells both flip the row
 * using the phenotype height. A click adds a cell of the selected type, or removes the cell there
 * when no type is selected.
 */
package prinevan.phenotypexydisplaypanel;

import development.model.framework.cell.Celltype;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

import zalsaro.GPcompatiblePhenotype;

/**
 * This class is responsible for actually displaying the phenotype images. However, it does not have
 * the functionality to transform those mouse clicks into coordinate changes in the phenotypes.
 */
public class Displayer extends JPanel
	{
	// not flashy colors, but these do provide good contrast
	private int cellSize = 10;
	/**
	 * The cellSize above is the pixel edge of one cell and is shared by hit testing, drawing and
	 * the preferred size, so clicks and squares stay aligned when it changes.
	 */
	private Color gridColor = Color.green, bgColor = Color.black;
	
	// the current phenotype being displayed
	private GPcompatiblePhenotype phenotype;
	
	// the currently visible internal z-coordinate
	private int currentZCoord;
	
	// the currently selected celltype to be drawn on the screen, if none:
	// set to null
	private Celltype currentCelltype;
	
	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = -6660133660316542136L;

	public Displayer(GPcompatiblePhenotype phenotype)
		{
		this.phenotype = phenotype;
		
		// Starts on the middle layer: a depth of 5 or 4 gives layer 2, and a depth of 1 gives
		// layer 0.
		currentZCoord = phenotype.getDepth() / 2;
		
		update();
		}

	/**
	 * Raise the currently showed z-coord
	 */
	public void increaseZCoord()
		{
		// Avoid going above the maximum z-coordinate
		if (currentZCoord < phenotype.getDepth() -1)
			{
			// otherwise, increase the currently visible z-coord level
			++currentZCoord;
			}
		
		// update() runs even when the layer was already at the top, which only causes a redraw.
		update();
		}

	/**
	 * Lower the currently showed z-coord
	 */
	public void decreaseZCoord()
		{
		// Avoid going below the minimum z-coordinate
		if (currentZCoord > 0)
			{
			// otherwise, decrease the currently visible z-coord level
			--currentZCoord;
			}
		
		update();
		}

	
	/**
	 * Call this function when the mouse has been clicked at location {@code (x, y)} from
	 * the top left corner. This will be used to add and remove bacteria to/from the phenotype
	 * 
	 * @param x mouse click x-coordinate
	 * @param y mouse click y-coordinate
	 */
	public void eventMouseClickedAt(int x, int y)
		{
		// get actual internal coordinates
		Point cellCoords = toCellCoords(x, y);
		// No bounds check happens here, so a click outside the drawn grid passes its computed
		// coordinates to the phenotype unchanged.
		int cellX = cellCoords.x, cellY = cellCoords.y;
		
		// A null cell type acts as an eraser.
		if (currentCelltype == null)
			{
			removeCell(cellX, cellY);
			}
		else
			{
			addCell(cellX, cellY, currentCelltype);
			}
		}


	/**
	 * Takes the point {@code (x, y)} and transforms into a cell coordinate
	 * (with {@code (0, 0)} at the bottom left)
	 * 
	 * @param x x-coordinate, which is to be converted
	 * @param y y-coordinate, which is to be converted
	 * @return a cell coordinate
	 */
	public Point toCellCoords(int x, int y)
		{
		int xCoord, yCoord, maxHeight = phenotype.getHeight();
		
		xCoord = x / cellSize;
		// Integer division picks the cell, and the row is flipped. With cellSize 10 and height 8,
		// pixel (35, 12) gives x = 3 and y = 8 - 1 - 1 = 6. Pixel y = 85 gives y = -1.
		yCoord = maxHeight -1 - y / cellSize;
		
		return new Point(xCoord, yCoord);
		}


	/**
	 * Sets the currently highlighted celltype
	 * 
	 * @param currentCelltype
	 */
	public void setCurrentCelltype(Celltype currentCelltype)
		{
		this.currentCelltype = currentCelltype;
		}
	
	public GPcompatiblePhenotype getPhenotype()
		{
		return phenotype;
		}
	
	public void changePhenotypeSize(int width, int height, int depth)
		{
		phenotype.changeSize(width, height, depth);
		
		// Keeps the visible layer inside the new depth. At layer 4, a new depth of 3 moves the
		// view to layer 2, while a deeper phenotype keeps the current layer.
		currentZCoord = Math.min(currentZCoord, depth-1);
		
		update();
		}
	
	public void newPhenotype(int width, int height, int depth)
		{
		phenotype = new GPcompatiblePhenotype(width, height, depth);
		
		// A fresh phenotype always opens on its middle layer, the same way the constructor does.
		currentZCoord = depth/2;
		
		update();
		}

	public void changePhenotype(GPcompatiblePhenotype phenotype)
		{
		this.phenotype = phenotype;
		
		// Only the reference is stored, so later clicks change the object the caller passed in.
		currentZCoord = phenotype.getDepth() / 2;
		
		update();
		}
	
	public int getCurrentZCoord()
		{
		return currentZCoord;
		}

	public boolean cellCoordsWithinBounds(int xCoord, int yCoord)
		{
		return phenotype.cellCoordsWithinBounds(xCoord, yCoord);
		}

	/**
	 * Draws on top of this component really
	 */
	public void paint(Graphics g)
		{
		// Swing passes a Graphics2D to paint, so the cast holds for normal painting.
		Graphics2D g2d = (Graphics2D) g;
		
		// Clearing the background
		Color color = bgColor;
		Dimension size = this.getSize();
		g2d.setColor(color);
		// Clears the whole component, which can be larger than the grid when the layout gives it
		// extra room.
		g2d.fillRect(0, 0, size.width, size.height);
		
		// Drawing the grid
		drawGrid(g2d);
	
		// Draws the cells
		drawCells(g2d);
		}


	/**
	 * Draws the grid itself
	 * 
	 * @param g2d the graphics object this method will draw onto
	 */
	private void drawGrid(Graphics2D g2d)
		{
		Color color = gridColor;
		int cellSize = this.cellSize;
		
		GPcompatiblePhenotype phenotype = this.phenotype;
		int maxWidth = phenotype.getWidth(), maxHeight = phenotype.getHeight();
		// The grid ends at width*cellSize and height*cellSize, so the <= loops draw one more line
		// than there are cells. For width 4 and cellSize 10, the vertical lines fall at x = 0, 10,
		// 20, 30 and 40.
		int startXPos = 0, startYPos = 0, endXPos = maxWidth * cellSize, endYPos = maxHeight * cellSize;
		
		// Now for drawing the actual grid
		g2d.setColor(color);
		for (int x = 0; x <= maxWidth; ++x)
			{
			// The inner loop draws all height+1 horizontal lines on every pass of the outer loop.
			// The outer loop adds one vertical line per pass.
			for (int line = 0; line <= maxHeight; ++line)
				{
				g2d.drawLine(startXPos, line*cellSize, endXPos, line*cellSize);
				}
			g2d.drawLine(x*cellSize, startYPos, x*cellSize, endYPos);
			}
		}
	
	
	
	/**
	 * Draws all the cells of the currently visible depth layer as filled squares
	 * 
	 * @param g2d the graphics object drawn upon
	 */
	private void drawCells(Graphics2D g2d)
		{
		GPcompatiblePhenotype phenotype = this.phenotype;
		int size = this.cellSize, zCoord = this.currentZCoord;
		
		int nextXCellCoord, nextYCellCoord;
		int maxWidth = phenotype.getWidth(), maxHeight = phenotype.getHeight();
		
		for (int xCoord = 0; xCoord < maxWidth; ++xCoord)
			{
			for (int yCoord = 0; yCoord < maxHeight; ++yCoord)
				{
				// Only the current layer is read; cells on other layers are not drawn.
				Celltype celltype = phenotype.getCellAt(xCoord, yCoord, zCoord);
				
				// Only draw a cell for non-null locations
				if (celltype != null)
					{
					// The colour comes from the cell type, so each type has its own colour.
					Color color = Celltype.getColor(celltype);
				
					nextXCellCoord = xCoord * size;
					// Flips the row so that cell y = 0 lands at the bottom. With height 8 and size
					// 10, yCoord 0 is drawn from pixel 70 to 80.
					nextYCellCoord = (maxHeight - yCoord - 1)  * size;
					g2d.setColor(color);
					g2d.fillRect(nextXCellCoord, nextYCellCoord, size, size);
					}
				}
			}
		}

	
	
	
	/**
	 * Updates the data structures and prepares this displayer for a new update by 
	 * resizing the panel.
	 */
	private void update()
		{
		GPcompatiblePhenotype phenotype = this.phenotype;
		int width = phenotype.getWidth(), height = phenotype.getHeight(), size = cellSize;
		// The extra pixel keeps the last grid line, at width*size, inside the panel. Width 4 with
		// size 10 asks for 41 pixels, covering pixels 0 to 40.
		setPreferredSize(new Dimension(width*size + 1, height*size + 1));
		
		repaint();
		// revalidate lets the enclosing layout pick up the new preferred size after a resize;
		// repaint redraws the cells.
		this.revalidate();
		}

	
	/**
	 * Removes the cell at location {@code (xCoord, yCoord) = (x, y)} at the currently
	 * selected z-coordinate
	 * 
	 * @param x
	 * @param y
	 */
	private void removeCell(int x, int y)
		{
		int zCoord = currentZCoord;
		phenotype.removeCell(x, y, zCoord);
		
		update();
		}
	

	/**
	 * Adds a cell of the given celltype to the phenotype at the position {@code (x, y)}
	 * at the currently selected z-coordinate, but does not check if location {@code (x, y)}
	 * is empty or not.
	 * 
	 * @param x
	 * @param y
	 * @param celltype
	 */
	private void addCell(int x, int y, Celltype celltype)
		{
		int zCoord = currentZCoord;
		
		phenotype.addCell(x, y, zCoord, celltype);

		update();
		}
	}
