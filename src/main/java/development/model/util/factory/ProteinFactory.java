/*
 * Builds a protein of the named class by passing prerequisite, boxed priority and action
 * parameters to Factory.create.
 */
package development.model.util.factory;

import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinActionParameters;

import global.Factory;

/**
 * Use this class to create proteins. Creating proteins directly using new <PTYPE>()
 * should be avoided and the methods defined in this class should be used instead.
 *
 */
public class ProteinFactory extends Factory{
	
	public static Protein createProtein(String className, Precondition prerequisite, int priority, ProteinActionParameters actionParameters) {
		// Priority is boxed to Integer since the protein constructors take an Integer in the
		// second position.
		Object[] args = {prerequisite, new Integer(priority), actionParameters};
		return (Protein) create(className, args);
	}
}
