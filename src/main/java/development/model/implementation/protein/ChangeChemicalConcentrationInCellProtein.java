/*
 * Protein whose action is tagged with its own private type constant and carries a concentration
 * change parameter object; getAction pairs that constant with the stored parameters, and clone
 * goes through the copy constructor so the copy keeps the same runtime class.
 */
package development.model.implementation.protein;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinAction;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeChemicalConcentrationInCellProteinActionParameters;

/**
 * Class specifically for change chemical consentration in a cell.
 *
 */
public class ChangeChemicalConcentrationInCellProtein extends Protein {
	
	// Intervall for the amount of chemicals used to represent a concentration in a cell.
	public static final float AMOUNT_MIN = -1;
	/**
	 * Bounds for each concentration change amount; the constructor does not check the parameter
	 * values against them.
	 */
	public static final float AMOUNT_MAX = +1;

	public ChangeChemicalConcentrationInCellProtein(Precondition prerequisite, Integer priority, ChangeChemicalConcentrationInCellProteinActionParameters actionparams) {
		super(prerequisite, priority, actionparams);
	}
	
	/**
	 * Copy constructor meant only to be used from method <code>clone()</code>.
	 * @param toCopy protein who's properties is to be copied to the <code>this</code>.
	 */
	protected ChangeChemicalConcentrationInCellProtein(ChangeChemicalConcentrationInCellProtein toCopy) {
		super(toCopy);
	}

	/**
	 * Static, so it is hidden rather than overridden; getAction calls this class's version.
	 */
	public static Enum getType() {
		return Type.CHANGE_CHEMICAL_CONCENTRATION;
	}
	
	protected ProteinAction getAction() {
		Enum type = getType();
		ProteinActionParameters params = getParameters();
		return new ProteinAction(type, params);
	}
	
	public Protein clone() {
		return new ChangeChemicalConcentrationInCellProtein(this);
	}
	
	/**
	 * Being a separate private enum, its constant never equals another protein class's constant.
	 */
	private static enum Type {
		CHANGE_CHEMICAL_CONCENTRATION;
	}
}
