/*
 * Stacks a Displayer and a CoordDisplayer in one column and builds an empty phenotype of the given
 * size at construction. Most public methods forward to the Displayer. Mouse listeners on the
 * displayer send clicks to cell edits and movement to the coordinate readout. Entering or leaving
 * the grid, and any layer change, pass (-1, -1), which fails the bounds check, so the readout
 * shows "#" for x and y and only the current layer.
 */
package prinevan.phenotypexydisplaypanel;

import development.model.framework.cell.Celltype;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import zalsaro.GPcompatiblePhenotype;

import prinevan.Gui;

public class PhenotypeXYDisplayPanel extends OneColumnJPanel
	{

	// the displayer, which displays the phenotypes
	private Displayer displayer;

	// this is used to keep track of all the mouse movements over the displayer
	private CoordDisplayer coordDisplayer;

	// the owner of this panel
	private Gui owner;
	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 3906372606037799479L;

	/**
	 * Sets up the displayer showing one z-layer of the phenotype and the coordinate display
	 * below it
	 * 
	 * @param owner the owner of this panel
	 * @param width the width of the phenotype (used when no phenotypes are specified)
	 * @param height the height of the phenotype (used when no phenotypes are specified)
	 * @param depth the depth of the phenotype (used when no phenotypes are specified)
	 * 
	 */
	public PhenotypeXYDisplayPanel(Gui owner, int width, int height, int depth)
		{
		super();

		this.coordDisplayer = new CoordDisplayer();

		GPcompatiblePhenotype phenotype = new GPcompatiblePhenotype(width, height, depth);
		// The listeners below read this.displayer, which is assigned only after they are
		// registered.
		Displayer displayer = new Displayer(phenotype);
		// setting up the mouseListener, which keeps track on clicks
		displayer.addMouseListener(new MouseAdapter()
			{
			public void mouseClicked(MouseEvent e)
				{
				// The event position is in pixels relative to the displayer, which is the
				// coordinate space Displayer.toCellCoords expects.
				PhenotypeXYDisplayPanel.this.eventMouseClickedAt(e.getX(), e.getY());
				}

			public void mouseEntered(MouseEvent e)
				{
				// Initial update of the coordinate display
				PhenotypeXYDisplayPanel.this.updateCoordDisplayer(-1, -1);
				}

			public void mouseExited(MouseEvent e)
				{
				// Leaving the grid blanks x and y but keeps the z layer visible.
				PhenotypeXYDisplayPanel.this.updateCoordDisplayer(-1, -1);
				}
			});

		displayer.addMouseMotionListener(new MouseMotionAdapter()
			{
			public void mouseMoved(MouseEvent e)
				{
				PhenotypeXYDisplayPanel.this.eventMouseMoved(e.getX(), e.getY());
				}
			});

		// The grid and the readout are added in this order.
		add(displayer);
		add(coordDisplayer);

		this.displayer = displayer;
		this.owner = owner;
		}


	/**
	 * Sets the currently highlighted celltype
	 * 
	 * @param currentCelltype
	 */
	public void setCurrentCelltype(Celltype currentCelltype)
		{
		displayer.setCurrentCelltype(currentCelltype);
		}


	/**
	 * Raise the z-coordinate of the currently visible grid point
	 */
	public void increaseZ()
		{
		displayer.increaseZCoord();
		// After the layer changes, the readout shows the new z with x and y as "#" until the mouse
		// moves again.
		updateCoordDisplayer(-1, -1);
		}


	/**
	 * Lowers the z-coordinate of the currently visible grid point by one
	 */
	public void decreaseZ()
		{
		displayer.decreaseZCoord();
		updateCoordDisplayer(-1, -1);
		}


	/**
	 * Change the size of the currently loaded phenotype.
	 * After calling this method the previously specified phenotype may not be reloaded
	 * 
	 * @param width
	 * @param height
	 * @param depth
	 */
	public void changePhenotypeSize(int width, int height, int depth)
		{
		// The phenotype object itself is resized, so any other holder of it sees the new size.
		displayer.changePhenotypeSize(width, height, depth);
		}


	/**
	 * Changes the current phenotypes being shown on the screen to a new empty phenotype of
	 * the specified dimensions
	 * 
	 * @param width
	 * @param height
	 * @param depth
	 */
	public void newPhenotype(int width, int height, int depth)
		{
		displayer.newPhenotype(width, height, depth);
		}


	/**
	 * Sets the current phenotype being shown on this panel to the given {@code phenotype}, with this
	 * phenotype, the old bacteria configuration, that was on this panel will be erased, no questions
	 * asked.
	 * 
	 * @param phenotype
	 */
	public void changePhenotype(GPcompatiblePhenotype phenotype)
		{
		// The displayer keeps the given object itself, so edits made on the panel change it
		// directly.
		displayer.changePhenotype(phenotype);
		}


	/**
	 * Updates the coordinate display field with the position of the mouse 
	 * 
	 * @param xCoord x-coord of the current position (with {@code (0, 0)} at bottom left)
	 * @param yCoord y-coord of the current position
	 */
	public void updateCoordDisplayer(int xCoord, int yCoord)
		{
		Displayer displayer = this.displayer;
		int zCoord = displayer.getCurrentZCoord();

		// Within bounds, a cell such as (3, 6) on layer 2 reads "x=3, y=6, z=2". Otherwise -1 is
		// sent, which the readout shows as "#".
		if (displayer.cellCoordsWithinBounds(xCoord, yCoord))
			{
			// redirection to the coordinate displayer
			coordDisplayer.updateCoords(xCoord, yCoord, zCoord);
			}
		else
			{
			// clearing coords, as the mouse seems to be out of the range (no such cell exsists)
			coordDisplayer.updateCoords(-1, -1, zCoord);
			}
		}


	/**
	 * @return the phenotype currently drawn by the displayer contained in this panel
	 */
	public GPcompatiblePhenotype getPhenotype()
		{
		return displayer.getPhenotype();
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
		Displayer displayer = this.displayer;

		// Making the changes to the displayer and phenotype
		displayer.eventMouseClickedAt(x, y);
		}


	/**
	 * Call this function from where the mouse has been moved to the location {@code (x, y)} from
	 * the top left corner. 
	 * 
	 * @param x mouse click x-coordinate
	 * @param y mouse click y-coordinate
	 */
	public void eventMouseMoved(int x, int y)
		{
		Displayer displayer = this.displayer;
		
		// Update the coordinate at the bottom. The Z-coord does not need to be performed as it is 
		// done in a separate call to the coord displayer
		Point cellCoords = displayer.toCellCoords(x, y);
		// Pixel coordinates are first converted to cell coordinates with the row flipped.
		// updateCoordDisplayer then applies the bounds check.
		updateCoordDisplayer(cellCoords.x, cellCoords.y);
		}
	}
