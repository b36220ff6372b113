/*
 * Scores a phenotype. Population.findBestIndividual treats larger values as better.
 */
package ea.framework.fitnessfunction;

import ea.framework.Phenotype;

public abstract class FitnessFunction {
	public abstract float calculateFitness(Phenotype phenotype);
}
