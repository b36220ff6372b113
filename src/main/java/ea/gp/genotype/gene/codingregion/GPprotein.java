/*
 * Abstract base for genotype proteins: subclasses supply the action parameters, mutation and a
 * deep clone, while the type name is looked up from configuration using the instance itself.
 */
package ea.gp.genotype.gene.codingregion;

import development.model.framework.cell.protein.ProteinActionParameters;

import ea.gp.util.GPproteinConfig;

public abstract class GPprotein implements Cloneable {
	
	public GPprotein() {
	}
	
	protected GPprotein(GPprotein protein) {
	}
	
	public String toProteintype() {
		String proteintype = GPproteinConfig.getInstance()
					.getProteinToProduceClassname(this);
		return proteintype;
	}
	
	public abstract ProteinActionParameters toProteinparams();
	public abstract void mutate();
	@Override
	public abstract GPprotein clone();
}
