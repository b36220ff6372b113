/*
 * Protein that tags its action with its own type constant and carries the target cell type and
 * stimulus strength; clone routes through the copy constructor so the copy keeps this runtime
 * class.
 */
package development.model.implementation.protein;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinAction;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeTypeOfCellProteinActionParameters;

/**
 * Class specifically for change type and stimuli of cell.
 *
 */
public class ChangeTypeOfCellProtein extends Protein {
	
	// Intervall for the stimuli strength.
	public static final float STIMULI_MIN = 0;
	/**
	 * Bounds for stimulus strength; the constructor does not check the given strength against
	 * them.
	 */
	public static final float STIMULI_MAX = +1;

	public ChangeTypeOfCellProtein(Precondition prerequisite, Integer priority, ChangeTypeOfCellProteinActionParameters actionparams) {
		super(prerequisite, priority, actionparams);
	}
	
	/**
	 * Copy constructor meant only to be used from method <code>clone()</code>.
	 * @param toCopy protein who's properties is to be copied to the <code>this</code>.
	 */
	protected ChangeTypeOfCellProtein(ChangeTypeOfCellProtein toCopy) {
		super(toCopy);
	}

	public static Enum getType() {
		return Type.CHANGE_TYPE_OF_CELL;
	}
	
	/**
	 * Pairs this class's static type constant with the parameters held by the superclass in a new
	 * ProteinAction.
	 */
	protected ProteinAction getAction() {
		Enum type = getType();
		ProteinActionParameters params = getParameters();
		return new ProteinAction(type, params);
	}
	
	public Protein clone() {
		return new ChangeTypeOfCellProtein(this);
	}
	
	private static enum Type {
		CHANGE_TYPE_OF_CELL;
	}
}
