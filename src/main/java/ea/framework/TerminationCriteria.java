/*
 * Decides when the evolutionary run stops: after passing a generation limit or on reaching a
 * target fitness. Either check is switched off by passing -1.
 */
package ea.framework;

public class TerminationCriteria {
	private final int maxGenerations;
	private final float maxFitness;
	
	private static final int DONT_CARE = -1;
	
	public TerminationCriteria(int maxGeneartions, float maxFitness) {
		this.maxGenerations = maxGeneartions;
		this.maxFitness = maxFitness;
	}
	
	public boolean criteriaMet(int generation, float bestFitness) {
		// The generation check is strict. With maxGenerations 50, generation 50 keeps running and
		// 51 stops. The fitness check fires once bestFitness is at least maxFitness.
		return (maxGenerations < generation && maxGenerations != DONT_CARE) || (maxFitness <= bestFitness && maxFitness != DONT_CARE);
	}

	public float getMaxFitness() {
		return maxFitness;
	}

	public int getMaxGenerations() {
		return maxGenerations;
	}
}
