/*
 * Decides whether a protein may act in a given cell: isFulfilled reads the cell's chemical
 * concentrations and neighbourhood and requires both the threshold check and the neighbourhood
 * check to pass. toString(int) prints both parts on separate lines at the given indentation.
 */
package development.model.framework.cell.protein;

import development.model.framework.cell.Cell;
import development.model.framework.cell.Chemicalconcentrations;
import development.model.framework.cell.Neighbourhood;
import development.model.framework.cell.protein.precondition.PreconditionChemicalthresholds;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;

import java.io.Serializable;

public class Precondition implements Serializable{
	
	/** 
	 * the serialVersionUID of this class
	 */
	private static final long serialVersionUID = 3257565126742587448L;
	private final PreconditionNeigbourhood neighbourhood;
	private final PreconditionChemicalthresholds chemicalthreshold;

	public Precondition(PreconditionNeigbourhood neighbour, PreconditionChemicalthresholds thresh){
		this.neighbourhood = neighbour;
		this.chemicalthreshold = thresh;
	}

	public boolean isFulfilled(Cell cell){
		Chemicalconcentrations concentrations = cell.getChemicalconcentrations();
		Neighbourhood cellNeighbourhood = cell.getNeighbourhood();
		// Both checks run before the results are combined, so each is evaluated even when the
		// other fails; a null cell or a null part throws NullPointerException.
		boolean chemicalsAbove = chemicalthreshold.allAbove(concentrations);
		boolean neighboursMatch = neighbourhood.matches(cellNeighbourhood);
		return chemicalsAbove && neighboursMatch;
	}

	/**
	 * generates a String representation of this
	 */
	@Override
	public String toString(){
		return this.toString(0);
	}

	public String toString(int padding){
		String pads = "";
		for (int i = 0; i < padding; i++)
			pads = pads + " ";
		// Only the leading padding depends on the argument; the parts' own toString output is
		// inserted without extra indentation.
		return pads + "Neighbourhood = " + neighbourhood.toString() + "\n" + 
		pads + "Chemicalthresholds = " + chemicalthreshold.toString() + "\n";
	}
}
