/*
 * Immutable holder of stimulus strengths, one per classification of new cells, with defensive
 * array copies.
 */
package development.model.implementation.protein.actionparams;

import development.model.framework.cell.protein.ProteinActionParameters;

/**
 * Protein container for the information needed by the specific cell protein DivideCellProtein.
 *
 */
public class DivideCellProteinActionParameters extends	ProteinActionParameters {

	private final float[] stimuliStrength;
	private static final long serialVersionUID = -4262828268136345916L;

	public DivideCellProteinActionParameters(float[] stimuliStrength) {
		// Copied so later changes to the caller's array do not reach the stored strengths; a null
		// array throws NullPointerException.
		this.stimuliStrength = stimuliStrength.clone();
	}
	
	/**
	 * Copy of stimuli strength to be outputed to new cells organized in classifications.
	 * @return Stimuli strength.
	 */
	public float[] getStimuliStrength() {
		return stimuliStrength.clone();
	}
}
