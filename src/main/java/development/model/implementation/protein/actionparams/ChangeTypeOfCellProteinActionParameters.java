/*
 * Immutable pair of a target cell type and a stimulus strength, read back unchanged through the
 * getters.
 */
package development.model.implementation.protein.actionparams;

import development.model.framework.cell.Celltype;
import development.model.framework.cell.protein.ProteinActionParameters;

/**
 * Protein container for the information needed by the specific cell protein ChangeTypeOfCellProtein.
 *
 */
public class ChangeTypeOfCellProteinActionParameters extends
		ProteinActionParameters {

	private final Celltype typeOfCell;
	private final float stimuliStrength;
	private static final long serialVersionUID = 3146399652697985229L;

	/**
	 * Neither value is checked here; the cell type is kept by reference and may be null.
	 */
	public ChangeTypeOfCellProteinActionParameters(Celltype typeOfCell, float stimuliStrength) {
		this.typeOfCell = typeOfCell;
		this.stimuliStrength = stimuliStrength;
	}
	
	public Celltype getTypeOfCell() {
		return typeOfCell;
	}
	
	public float getStimuliStrength() {
		return stimuliStrength;
	}
}
