/*
 * Pairs a chemical threshold part and a six-slot neighbourhood part of a protein precondition. It
 * copies both deeply, sends each precondition mutation to at most one part, and combines them into
 * a development-model Precondition.
 */
package ea.gp.genotype.gene.codingregion;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.precondition.PreconditionChemicalthresholds;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;

import ea.gp.genotype.GeneElement;
import ea.gp.genotype.gene.codingregion.precondition.GPpreconditionChemicalthreshold;
import ea.gp.genotype.gene.codingregion.precondition.GPpreconditionNeighbourhood;

public class GPproteinPrecondition {
	
	private final GPpreconditionChemicalthreshold pCt;
	private final GPpreconditionNeighbourhood pNh;

	public GPproteinPrecondition() {
		super();
		pCt = new GPpreconditionChemicalthreshold();
		pNh = new GPpreconditionNeighbourhood();
	}
	
	public GPproteinPrecondition(GPproteinPrecondition pp) {
		super();
		pCt = new GPpreconditionChemicalthreshold(pp.pCt);
		pNh = new GPpreconditionNeighbourhood(pp.pNh);
	}
	
	/**
	 * Only CHEMICAL_THRESHOLDS and NEIGHBOURHOOD change anything here; the other elements are left
	 * to the classes named in their cases.
	 */
	public void mutate(final GeneElement ge) {
		switch (ge) {
		case PROMOTOR_REGION:
			// this is the responsibility of GPpromotorRegion
			break;
		case TIME_TO_LIVE:
			// this is the responsibility of GPproteinTimeToLive
			break;
		case CHEMICAL_THRESHOLDS:
			pCt.mutate();
			break;
		case NEIGHBOURHOOD:
			pNh.mutate();
			break;
		case PROTEINSPECIFIC_PARAMETERS:
			// this is the responsibility of the specific protein
			break;
		default:
			// do nothing;
		}
	}
	
	public Precondition toProteinprecondition() {
		float[] cht = pCt.toChemicalthreshold();
		Enum[] neighbourhood = pNh.toNeighbourhood();
		// The neighbourhood array always has six entries, so indices 0 to 5 are passed in slot
		// order; reordering them would change which neighbour each condition applies to.
		PreconditionNeigbourhood proteinneighbourhood = new PreconditionNeigbourhood( 
					neighbourhood[0],
					neighbourhood[1],
					neighbourhood[2],
					neighbourhood[3],
					neighbourhood[4],
					neighbourhood[5]
					);
		// The threshold array handed over is the part's own array, not a copy.
		PreconditionChemicalthresholds proteinchemicalthresholds = 
				new PreconditionChemicalthresholds(cht);
		return new Precondition(proteinneighbourhood, proteinchemicalthresholds);
	}

}
