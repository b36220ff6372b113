/*
 * Immutable holder of per-chemical concentration changes; the array is copied on the way in and on
 * every read, so neither the caller's array nor a returned one can alter the stored values.
 */
package development.model.implementation.protein.actionparams;

import development.model.framework.cell.protein.ProteinActionParameters;

/**
 * Protein container for the information needed by the specific cell protein ChangeChemicalConcentrationInCellProtein.
 *
 */
public class ChangeChemicalConcentrationInCellProteinActionParameters extends
		ProteinActionParameters {

	private final float[] values;
	private static final long serialVersionUID = 589733228593762904L;

	public ChangeChemicalConcentrationInCellProteinActionParameters(float[] values) {
		// A null array throws NullPointerException here.
		this.values = values.clone();
	}
	
	public int getNumberOfChemicalConsentrations() {
		return values.length;
	}
	
	/**
	 * Values representing a change in concentrations of the chemicals.
	 * @return Copy of stored values.
	 */
	public float[] getValues() {
		return  values.clone();
	}
}
