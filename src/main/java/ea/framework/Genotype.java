/*
 * Abstract genome that can be randomized, deep-copied through clone, and converted to DNA for
 * development.
 */
package ea.framework;

import development.model.framework.cell.dna.DNA;

public abstract class Genotype implements Cloneable {
	public Genotype() {}
	
	protected Genotype(Genotype g) {}
	
	public abstract DNA convertToDNA();
	
	public abstract void randomize();
	
	public abstract Object clone();
}
