/*
 * Creates a protein by class name by casting the generic factory result.
 */
package ea.gp.genotype.gene.codingregion;

import global.Factory;

public class GPproteinFactory extends Factory {

	public static GPprotein create(String classname) {
		return (GPprotein) Factory.create(classname);
	}
	
}
