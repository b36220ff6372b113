/*
 * Builds a static Organism from a GPcompatiblePhenotype grid by adding one DeadCell per filled
 * slot, with coordinates shifted to centre the grid, then sets the bounds to the grid size.
 */
package zalsaro;

import development.model.framework.cell.Celltype;
import development.model.framework.organism.Organism;

public class DeadOrganism extends Organism {
	
	public DeadOrganism(GPcompatiblePhenotype gpPhenotype) {
		super();
		
		if (gpPhenotype != null) {
			int phenotypeWidth = gpPhenotype.getWidth();
			int phenotypeHeight = gpPhenotype.getHeight();
			int phenotypeDepth = gpPhenotype.getDepth();
			
			// Center phenotype
			int centerX = phenotypeWidth / 2;
			// Integer division: a width of 5 gives centre 2 and x from -2 to 2; a width of 4 gives
			// centre 2 and x from -2 to 1.
			int centerY = phenotypeHeight / 2;
			int centerZ = phenotypeDepth / 2;
			
			// Add cells
			for (int x = 0; x < phenotypeWidth; x++) {
				for (int y = 0; y < phenotypeHeight; y++) {
					for (int z = 0; z < phenotypeDepth; z++) {
						// Add cell if present
						Celltype cellType = gpPhenotype.getCellAt(x, y, z);
						if (cellType != null) {
							DeadCell cell = new DeadCell(x - centerX,
									y - centerY,
									z - centerZ,
									cellType);
							addCell(cell);
						}
					}
				}
			}
			
			// Set bounds based on GPphenotype shape
			setBounds(phenotypeWidth, phenotypeHeight, phenotypeDepth);
			
		} else {
			// A null phenotype yields an organism with no cells and unit bounds.
			setBounds(1, 1, 1);
		}
	}
}
