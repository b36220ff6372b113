/*
 * Pairs one genotype with the phenotype grown from it and a float fitness score. A subclass's
 * develop builds the phenotype, which setPhenotype stores. calculateFitness then scores that
 * phenotype. Fitness starts at 0 and is reset to 0 for new offspring.
 */
package ea.framework;

import development.model.framework.cell.dna.DNA;
import development.model.framework.organism.OrganismBound;

import ea.framework.fitnessfunction.FitnessFunction;

public abstract class Individual implements Cloneable {
	private float fitness = 0f;
	
	/**
	 * Stays null until develop, or a caller, sets it, so calculateFitness must come after develop.
	 */
	private Phenotype phenotype;
	private final Genotype genotype;
	
	public Individual(Genotype genotype) {
		this.genotype = genotype;
	}
	
	protected Individual(Individual i) {
		fitness = i.fitness;
		// The genotype is deep-copied so the copy can mutate on its own, but the phenotype
		// reference is shared with the source.
		genotype = (Genotype)i.genotype.clone();
		phenotype = i.phenotype;
	}
	
	public abstract void develop(OrganismBound ob, int gridSize, String filename);
	
	public abstract Individual clone();

	public DNA convertToDNA() {
		return genotype.convertToDNA();
	}
	
	public void resetFitness() {
		fitness = 0f;
	}
	
	public float getFitness() {
		return fitness;
	}
	
	public void setFitness(float fitness) {
		this.fitness = fitness;
	}

	public Genotype getGenotype() {
		return genotype;
	}
	
	public Phenotype getPhenotype() {
		return phenotype;
	}
	
	public void setPhenotype(Phenotype p) {
		phenotype = p;
	}

	public void calculateFitness(FitnessFunction fm) {
		fitness = fm.calculateFitness(phenotype);
	}

	public String toString() {
		return genotype.toString();
	}
}
