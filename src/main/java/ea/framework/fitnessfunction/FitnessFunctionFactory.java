/*
 * Keeps one shared FitnessFunction, built by class name through Factory. initFitnessFunction must
 * run before getFitnessFunction hands it out.
 */
package ea.framework.fitnessfunction;

import ea.framework.Phenotype;

import global.Factory;

public class FitnessFunctionFactory extends Factory {
	private static FitnessFunction f; 
	
	public static FitnessFunction getFitnessFunction() {
		// Only prints a warning when uninitialised and still returns the null field.
		if (f == null) System.err.println("FitnessFunctionFactory.initFitnessFunction(String s, Phenotype p) " +
				"must be called before FitnessFunctionFactory.getFitnessFunction()");
		return f;
	}
	
	public static void initFitnessFunction(String s, Phenotype p) {
		// The phenotype is passed as the only element of the argument array given to
		// Factory.create.
		Object arr[] = {p};
		f = (FitnessFunction)Factory.create(s, arr);
	}
}
