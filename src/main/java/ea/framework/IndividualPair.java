/*
 * Holds the two offspring that one crossover of two parents produces.
 */
package ea.framework;

public class IndividualPair {
	private final Individual firstIndividual;
	private final Individual secondIndividual;
	
	public IndividualPair(Individual firstIndividual, Individual secondIndividual) {
		this.firstIndividual = firstIndividual;
		this.secondIndividual = secondIndividual;
	}
	
	public Individual getFirstIndividual() {
		return firstIndividual;
	}
	
	public Individual getSecondIndividual() {
		return secondIndividual;
	}
}
