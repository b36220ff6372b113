/*
 * Holds one minimum concentration per chemical type and checks whether a cell's chemical
 * concentrations meet all of them. Array position i stands for the chemical type
 * Chemicaltype.valueOf(i), both when testing and when printing.
 */
package development.model.framework.cell.protein.precondition;

import development.model.framework.cell.Chemicalconcentrations;
import development.model.framework.cell.Chemicaltype;

import java.io.Serializable;
import java.text.DecimalFormat;

public final class PreconditionChemicalthresholds implements Serializable {
	private final float[] chemicalthresholds;
	private static final long serialVersionUID = 3258411750629324600L;

	public PreconditionChemicalthresholds(float[] chemicalthresholds) {
		validateArgs(chemicalthresholds);
		// The array is cloned, so later changes to the caller's array do not alter the stored
		// thresholds.
		this.chemicalthresholds = chemicalthresholds.clone();
	}

	//------------------------------------------------------------------------

	public boolean allAbove(Chemicalconcentrations chemicals) {
		boolean matches = true;
		
		float[] thresholds = this.chemicalthresholds;
		// The loop does not stop at the first failure; it looks up every type. An empty threshold
		// array gives true.
		for (int i = 0; i < thresholds.length; i++) {
			float concentration = chemicals.getConcentration(Chemicaltype.valueOf(i));
			float threshold = thresholds[i];
			
			// The test uses >=, so a concentration equal to its threshold passes. For example,
			// 0.50 against 0.50 keeps the result true.
			matches = matches && (concentration >= threshold);
		}
		
		return matches;
	}
	
	
	@Override
	public String toString() {
		DecimalFormat format = new DecimalFormat("0.00");
		
		String s = "[";
		
		int nrOfThresholds = chemicalthresholds.length;
		for (int i = 0; i < nrOfThresholds; i++) {
			float threshold = chemicalthresholds[i];
			s += Chemicaltype.valueOf(i) + "=" + format.format(threshold) + ", ";
		}
		
		// This strips the trailing ", ". An empty array prints as "[]".
		if (nrOfThresholds > 0) {
			s = s.substring(0, s.length() - 2);
		}
		
		s += "]";
		
		return s;
	}
	
	//------------------------------------------------------------------------
	
	private void validateArgs(float[] chemicalthresholds) {
		if (chemicalthresholds == null) {
			throw new NullPointerException("This parameter cannot be null");
		}
	}
}
