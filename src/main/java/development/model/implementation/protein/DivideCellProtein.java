/*
 * Protein whose action carries per-classification stimulus strengths for new cells, tagged with
 * its own type constant; getAction builds a fresh ProteinAction on each call and clone copies
 * through the protected constructor.
 */
package development.model.implementation.protein;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinAction;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;

/**
 * Class specifically for making a cell divide.
 *
 */
public class DivideCellProtein extends Protein {

	/**
	 * The narrowed parameter type means only division parameters can be supplied through this
	 * constructor.
	 */
	public DivideCellProtein(Precondition prerequisite, Integer priority, DivideCellProteinActionParameters actionparams) {
		super(prerequisite, priority, actionparams);
	}
	
	/**
	 * Copy constructor meant only to be used from method <code>clone()</code>.
	 * @param toCopy protein who's properties is to be copied to the <code>this</code>.
	 */
	protected DivideCellProtein(DivideCellProtein toCopy) {
		super(toCopy);
	}

	public static Enum getType() {
		return Type.DIVIDE_CELL;
	}
	
	protected ProteinAction getAction() {
		Enum type = getType();
		ProteinActionParameters params = getParameters();
		return new ProteinAction(type, params);
	}
	
	public Protein clone() {
		return new DivideCellProtein(this);
	}
	
	/**
	 * Private, so outside code can get the constant only through getType.
	 */
	private static enum Type {
		DIVIDE_CELL;
	}
}
