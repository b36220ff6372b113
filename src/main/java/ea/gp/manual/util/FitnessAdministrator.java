/*
 * Keeps one shared counter that starts at 1 and steps down per request until reset.
 */
package ea.gp.manual.util;

/**
 * Administrator that hands out decreasing fitness values.
 */
public class FitnessAdministrator {
    private static FitnessAdministrator theInstance;
    private static final float FITNESS_MIN = 0f;
    private static final float FITNESS_MAX = 1f;
    private static final float FITNESS_STEP = -0.05f;
    private float currentFitness = 1f;

    public static FitnessAdministrator getInstance() {
	if (theInstance == null) {
	    theInstance = new FitnessAdministrator();
	}
	return theInstance;
    }

    public void reset() {
	currentFitness = 1f;
    }

    public float getFitness() {
	float fitness = currentFitness;
	currentFitness += FITNESS_STEP;
	// Returns the value before the step: 1, about 0.95, about 0.90; once the counter drops below 0
	// the result is held at 0.
	return Math.max(fitness, FITNESS_MIN);
    }
}
