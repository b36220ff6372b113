/*
 * Immutable holder of the sub-promoter string a transcription protein acts on; strings are
 * immutable, so storing the reference needs no copy.
 */
package development.model.implementation.protein.actionparams;

import development.model.framework.cell.protein.ProteinActionParameters;

/**
 * Protein container for the information needed by the specific cell protein TranscribeGeneProtein.
 *
 */
public class TranscribeGeneProteinActionParameters extends	ProteinActionParameters {

	private final String subPromotor;
	private static final long serialVersionUID = -9221148544152172149L;

	public TranscribeGeneProteinActionParameters(String subPromotor) {
		this.subPromotor = subPromotor;
	}
	
	public String getSubPromotor() {
		return subPromotor;
	}
}
