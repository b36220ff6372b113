/*
 * GP individual whose develop turns the genotype into DNA and runs a DevelopmentProsess with the
 * given bound, grid size and file name. The resulting organism is stored as a GPphenotype. The
 * copy constructor reuses Individual's, so clones get their own genotype.
 */
package ea.gp;

import development.model.DevelopmentProsess;
import development.model.framework.cell.dna.DNA;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismBound;

import ea.framework.Individual;

public class GPindividual extends Individual {
	public GPindividual(GPgenotype gt) {
		super(gt);
	}
	
	protected GPindividual(GPindividual i) {
		super(i);
	}
	
	public void develop(OrganismBound ob, int gridSize, String filename) {
		DNA dna = getGenotype().convertToDNA();
		DevelopmentProsess dp = new DevelopmentProsess(dna, ob, gridSize, filename);
		dp.runDevelopment();
		Organism o = dp.getOrganism();
		setPhenotype(new GPphenotype(o));
	}
	
	public Individual clone() {
		return new GPindividual(this);
	}
}
