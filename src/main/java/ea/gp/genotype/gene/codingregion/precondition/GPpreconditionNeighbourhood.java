/*
 * Builds a six-slot neighbourhood condition: a configured number of don't-care slots, the rest
 * random neighbours, then scattered by random swaps. Mutation redraws one slot.
 */
package ea.gp.genotype.gene.codingregion.precondition;

import development.model.framework.cell.Celltype;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;

import ea.gp.util.GPconfig;

public class GPpreconditionNeighbourhood {

	private final Enum[] neighbourhood;
	
	public GPpreconditionNeighbourhood() {
		super();
		neighbourhood = new Enum[6];
		// The configured count is expected to lie between 0 and 6, the array size.
		int numberOfDontCares = 
				GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_PRECONDITION_NEIGHBOUR_DONTCARE_NO);
		for (int i=0;i<numberOfDontCares; i++) {
			neighbourhood[i] = PreconditionNeigbourhood.neighbour.dontCare;
		}
		
		for (int i=numberOfDontCares; i<neighbourhood.length; i++) {
			neighbourhood[i] = getRndNeighbour();
		}
		// shuffle the neighbours
		for (int i=0; i<50; i++) {
			int index1 = (int) (Math.random() * neighbourhood.length);
			int index2 = (int) (Math.random() * neighbourhood.length);
			Enum buffer1 = neighbourhood[index1];
			neighbourhood[index1] = neighbourhood[index2];
			neighbourhood[index2] = buffer1;
		}
	}
	public GPpreconditionNeighbourhood(GPpreconditionNeighbourhood pNh) {
		super();
		neighbourhood = pNh.neighbourhood.clone();
	}
	public void mutate() {
		int rnd = (int) (Math.random() * neighbourhood.length);
		neighbourhood[rnd] = getRndNeighbour();
	}
	
	/**
	 * The live array is returned, not a copy.
	 */
	public Enum[] toNeighbourhood() {
		return neighbourhood;
	}
	
	/**
	 * @see development.model.framework.cell.protein.Precondition
	 * 
	 * @return a random neighbour
	 */
	private Enum getRndNeighbour() {
		int noOfCelltypes = GPconfig
				.getInstance().getIntValue(GPconfig.PROTEIN_CELLTYPE_NO);
		// Each value from -2 to noOfCelltypes-1 is equally likely; with 3 cell types, -2 gives
		// dontCare, -1 gives noCell, and 0 to 2 go to Celltype.valueOf.
		int random = (int) (Math.random() * (noOfCelltypes+2)) - 2;
		Enum returnNB;
		if (random == -2) {
			returnNB = PreconditionNeigbourhood.neighbour.dontCare;
		}
		else if (random == -1) {
			returnNB = PreconditionNeigbourhood.neighbour.noCell;
		}
		else {
			returnNB = Celltype.valueOf(random);
		}
		return returnNB;
	}
}
