/*
 * Protein whose action names a sub-promoter to transcribe, tagged with its own type constant;
 * getAction wraps that constant and the stored parameters, and clone returns a copy of the same
 * class via the copy constructor.
 */
package development.model.implementation.protein;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinAction;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;

/**
 * Class specifically for transcribing a gene (a protein is produced as a consequence).
 *
 */
public class TranscribeGeneProtein extends Protein {

	public TranscribeGeneProtein(Precondition prerequisite, Integer priority, TranscribeGeneProteinActionParameters actionparams) {
		super(prerequisite, priority, actionparams);
	}
	
	/**
	 * Copy constructor meant only to be used from method <code>clone()</code>.
	 * @param toCopy protein who's properties is to be copied to the <code>this</code>.
	 */
	protected TranscribeGeneProtein(TranscribeGeneProtein toCopy) {
		super(toCopy);
	}

	/**
	 * Returns the single enum constant on every call, so results can be compared by identity.
	 */
	public static Enum getType() {
		return Type.TRANSCRIBE_GENE;
	}
	
	
	protected ProteinAction getAction() {
		Enum type = getType();
		ProteinActionParameters params = getParameters();
		return new ProteinAction(type, params);
	}
	
	/**
	 * Returns Protein, not this subclass, so callers needing the concrete type must cast.
	 */
	public Protein clone() {
		return new TranscribeGeneProtein(this);
	}

	private static enum Type {
		TRANSCRIBE_GENE;
	}
}
