/*
 * Strategy for picking a parent individual from a population during breeding.
 */
package ea.framework.selectionmethod;

import ea.framework.Individual;
import ea.framework.Population;

public abstract class SelectionMethod {
	public abstract Individual selectIndividual(Population p);
}
