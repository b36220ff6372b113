/*
 * Wraps the Organism that a genotype developed into, for fitness scoring.
 */
package ea.framework;

import development.model.framework.organism.Organism;

public class Phenotype {
	private Organism o;
	
	public Phenotype(Organism o) {
		this.o = o;
	}

	public Organism getOrganism() {
		return o;
	}

}
