/*
 * Keeps the cells of a growing organism together with the box of coordinates they may occupy. The
 * main constructor seeds it with a single zygote at the origin. The copy constructor clones each
 * cell and shares the immutable bounds object. Cells are kept in a list and found by linear scans
 * over coordinates. Ticking and drawing run over snapshot copies of that list, so it may change
 * during a pass. The protected constructor leaves bounds null until setBounds is called, and the
 * bound-dependent methods need it set first.
 */
package development.model.framework.organism;

import development.misc.GLUtil;
import development.model.framework.cell.Cell;
import development.model.framework.cell.Celltype;
import development.model.framework.cell.dna.DNA;
import development.model.util.Direction;
import development.model.util.factory.CellFactory;

import global.Verbose;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import net.java.games.jogl.GL;

public class Organism {
	/**
	 * Unordered list of cells. Every cell added through addCell has this organism as its host.
	 */
	private final ArrayList<Cell> cells;
	private OrganismBound bounds;
	
	public Organism(DNA dna, OrganismBound organismBound, String protocolUsed) {
		cells = new ArrayList<Cell>();
		
		Cell zygote = CellFactory.createZygote(this, dna, new OrganismCoord(0, 0, 0), protocolUsed);
		addCell(zygote);
		
		this.bounds = organismBound;
	}

	public Organism(Organism organism) {
		cells = new ArrayList<Cell>();
		
		for (Cell cell : organism.cells) {
			addCell(cell.clone());
		}
		
		bounds = organism.bounds;
	}
	
	protected Organism() {
		this.cells = new ArrayList<Cell>();
	}
	
	//------------------------------------------------------------------------
	
	public void tickEvent() {
		Verbose.println("Organism notified of tick event");
		// The snapshot lets cells be added or removed during this pass without a
		// ConcurrentModificationException.
		for (Cell cell : new ArrayList<Cell>(cells)) {
			cell.tickEvent();
		}
	}
	
	public void display(GL gl, boolean displayBounds, boolean displayGrid, boolean showCellLines, boolean showCellFills) {
		if (displayBounds) {
			displayBounds(gl);
		}
		
		if (displayGrid) {
			displayGrid(gl);
		}
		
		// Iterate over a copy of the cell list to avoid
		// ConcurrentModificationExceptions.
		for (Cell cell : new ArrayList<Cell>(cells)) {
			cell.display(gl, showCellLines, showCellFills);
		}
	}
	
	/**
	 * Maps each cell's type into an array indexed relative to the
	 * minimum coordinate of the organism's bounds.
	 */
	public Celltype[][][] convertToArray() {
		OrganismBound bounds = this.bounds;
		
		// Slots with no cell stay null. If two cells share a coordinate, the later one in the list
		// wins.
		Celltype[][][] array = new Celltype[bounds.getWidth()]
										   [bounds.getHeight()]
										   [bounds.getDepth()];
		
		int zeroX = bounds.getMinimumCoord().getX();
		int zeroY = bounds.getMinimumCoord().getY();
		int zeroZ = bounds.getMinimumCoord().getZ();
		
		for (Cell cell : cells) {
			OrganismCoord cellCoord = cell.getLocation();
			
			int x = cellCoord.getX(); 
			int y = cellCoord.getY(); 
			int z = cellCoord.getZ();
			
			// The minimum coordinate is subtracted to turn signed coordinates into array indices.
			// With width 4, xMin is -1, so x=-1 goes to index 0 and x=2 to index 3. A cell outside
			// the bounds would throw ArrayIndexOutOfBoundsException.
			array[x - zeroX][y - zeroY][z - zeroZ] = cell.getType();
		}
		
		return array;
	}
	
	//------------------------------------------------------------------------

	public Cell findNeighbouringCell(Cell cell, Direction direction) {
		OrganismCoord cellCoord = cell.getLocation();
		// The neighbour coordinate may fall outside the bounds. In that case, or when the position
		// is empty, the result is null.
		OrganismCoord neighbourCoord = cellCoord.findNeighbourLocation(direction);

		return findCellAt(neighbourCoord);
	}
	
	public boolean isVacant(OrganismCoord location) {
		boolean noCell = (findCellAt(location) == null);
		// A coordinate outside the box is never vacant, even though no cell is there.
		boolean withinBounds = getBounds().withinBounds(location);

		return (noCell && withinBounds);
	}

	public void addCell(Cell cell) {
		// The host is set before the cell is stored, so the cell is linked to this organism once
		// it is in the list.
		cell.setHostOrganism(this);
		cells.add(cell);
	}
	
	public void removeCell(Cell cell) {
		// ArrayList.remove uses Cell's equals and removes only the first match.
		cells.remove(cell);
	}
	
	//------------------------------------------------------------------------
	
	public OrganismBound getBounds() {
		return bounds;
	}
	
	public void setBounds(int width, int height, int depth) {
		// This replaces the box with a new one centred on the origin. Existing cells are neither
		// moved nor checked against it.
		this.bounds = new OrganismBound(width, height, depth);
	}
	
	//------------------------------------------------------------------------
	
	@Override
	public String toString() {
		String s = "";
		
		for (Cell cell : cells) {
			s += cell.toString();
		}
		
		return s;
	}
	
	//------------------------------------------------------------------------

	private void displayBounds(GL gl) {
		OrganismBound organismBounds = this.getBounds();
		
		float width = organismBounds.getWidth();
		float height = organismBounds.getHeight();
		float depth = organismBounds.getDepth();
		
		// An even dimension runs one step further on the positive side, so its centre is at +0.5.
		// Width 4 covers -1..2 with centre 0.5, while width 3 covers -1..1 with centre 0. The
		// translation is undone afterwards so later drawing is not shifted.
		float offsetX = (width % 2 == 0) ? 0.5f : 0.0f;
		float offsetY = (height % 2 == 0) ? 0.5f : 0.0f;
		float offsetZ = (depth % 2 == 0) ? 0.5f : 0.0f;
		
		gl.glTranslatef(offsetX, offsetY, offsetZ);
		GLUtil.drawLinedOutCube(gl, width, height, depth, Color.DARK_GRAY);
		gl.glTranslatef(-offsetX, -offsetY, -offsetZ);
	}

	private void displayGrid(GL gl) {
		OrganismBound organismBounds = this.getBounds();
		
		float width = organismBounds.getWidth();
		float height = organismBounds.getHeight();
		float depth = organismBounds.getDepth();
		
		// Same centring offset as displayBounds, applied to the grid.
		float offsetX = (width % 2 == 0) ? 0.5f : 0.0f;
		float offsetY = (height % 2 == 0) ? 0.5f : 0.0f;
		float offsetZ = (depth % 2 == 0) ? 0.5f : 0.0f;
		
		gl.glTranslatef(offsetX, offsetY, offsetZ);
		GLUtil.drawGrid(gl, width, height, depth, Color.GREEN);
		gl.glTranslatef(-offsetX, -offsetY, -offsetZ);
	}

	private Cell findCellAt(OrganismCoord location) {
		Cell coordCell = null;
		boolean foundCell = false;
		
		// The scan stops at the first cell at that location and returns null if none is found. It
		// compares through OrganismCoord.equals(OrganismCoord).
		for (Iterator<Cell> itr = cells.iterator(); itr.hasNext() && !foundCell;) {
			Cell testCell = itr.next();
			
			if (testCell.getLocation().equals(location)) {
				coordCell = testCell;
				foundCell = true;
			}
		}
		
		return coordCell;
	}
}
