/*
 * Fixed cell whose location and type are set once at construction, used to fill a static organism
 * for display.
 */
package zalsaro;

import development.model.framework.cell.Cell;
import development.model.framework.cell.Celltype;
import development.model.framework.organism.OrganismCoord;

public final class DeadCell extends Cell {
	
	// ===== Data =====
	private final Celltype celltype;
	private final OrganismCoord organismCoord;
	
	
	
	// ===== Constructor =====
	public DeadCell(int x, int y, int z, Celltype celltype) {
		super();
		
		// Coordinates are stored as given; DeadOrganism passes them already shifted so that the
		// phenotype centre sits at the origin.
		organismCoord = new OrganismCoord(x, y, z);
		this.celltype = celltype;
	}
	
	
	
	// ===== Public methods =====
	@Override
	public OrganismCoord getLocation() {
		return organismCoord;
	}
	
	@Override
	public Celltype getType() {
		return celltype;
	}
}
