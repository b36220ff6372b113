/*
 * Stores one threshold per configured chemical type, starting each at zero or a small random
 * value, and mutates one of them by a small step.
 */
package ea.gp.genotype.gene.codingregion.precondition;

import ea.gp.util.GPconfig;

import global.MathHelper;

public class GPpreconditionChemicalthreshold {

	private final float[] chemicalthreshold;

	private static final float MIN = 0f;
	private static final float MAX = 1f;
	
	public GPpreconditionChemicalthreshold() {
		super();
		int length = GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_PRECONDITION_CHEMICALTYPE_NO);
		chemicalthreshold = new float[length];
		for (int i=0; i<chemicalthreshold.length; i++) {
			if (MathHelper.chance(0.5f)) {
				chemicalthreshold[i] = 0f;
			}
			else {
				// A nonzero start is uniform in [0, 1) divided by 10, so it falls in [0, 0.1).
				chemicalthreshold[i] = MIN + (float) (Math.random() * (MAX-MIN));
				chemicalthreshold[i] = chemicalthreshold[i] / 10f;
			}
		}
	}
	public GPpreconditionChemicalthreshold(GPpreconditionChemicalthreshold pCt) {
		super();
		chemicalthreshold = pCt.chemicalthreshold.clone();
	}
	
	public void mutate() {
		if (chemicalthreshold.length > 0) {
			int index = (int) (Math.random() * chemicalthreshold.length);
			// The step lies in [-0.1, 0.1); for example, 0.05 with step -0.08 would reach -0.03,
			// so the reversed step gives 0.13 instead.
			float mutate = (float) (Math.random() * 0.2f - 0.1f);
			float newval = chemicalthreshold[index] + mutate;
			// step in the opposite direction if the value would leave [MIN, MAX]
			if ((newval > MAX) || (newval < MIN)) {
				newval = chemicalthreshold[index] - mutate;
			}
			chemicalthreshold[index] = newval;
		}
	}
	
	/**
	 * Returns the live array, so a caller's changes alter this gene.
	 */
	public float[] toChemicalthreshold() {
		return chemicalthreshold;
	}
}
