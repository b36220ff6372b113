/*
 * Holds the promoter as a random bit array whose length comes from configuration. Mutation flips
 * one bit, and the region is read out as a string of ones and zeros.
 */
package ea.gp.genotype.gene;

import ea.gp.util.GPconfig;

/**
 * Currently there are only strings used for the promoter region.
 * This means these are on or off strings and work in this way.
 */
public class GPpromotorRegion {
	
	private final boolean[] promotor;
	
	public GPpromotorRegion() {
		super();
		int length = GPconfig.getInstance().getIntValue(GPconfig.GENE_PROMOTOR_LENGTH);
		promotor = new boolean[length];
		for (int i=0; i<promotor.length; i++) {
			promotor[i] = Math.random() < 0.5;
		}
	}
	
	public GPpromotorRegion(GPpromotorRegion pr) {
		super();
		promotor = pr.promotor.clone();
	}
	
	public void mutate() {
		int rndindex = (int) (Math.random() * promotor.length);
		// Exactly one randomly chosen bit is toggled per call.
		promotor[rndindex] = !promotor[rndindex];
	}
	
	public String toPromotor() {
		char[] charPromotor = new char[promotor.length];
		for (int i=0; i<promotor.length; i++) {
			// For example, bits true, false, true give "101".
			charPromotor[i] = (promotor[i])?'1':'0';
		}
		return new String(charPromotor);
	}

}
