/*
 * Holds the individuals of one generation, with an optional size cap. The breeding loops rely on
 * add returning false once the cap is reached. evaluate develops and scores each member, after
 * which findBestIndividual picks the highest fitness. getRndIndividual supports random selection.
 */
package ea.framework;

import development.model.framework.organism.OrganismBound;

import ea.framework.fitnessfunction.FitnessFunction;

import global.MathHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class Population implements Iterable<Individual>, Cloneable {
	/**
	 * -1 means no cap. The no-argument constructor keeps it, so add never refuses.
	 */
	private int	maxSize = -1;
	private ArrayList<Individual> population = new ArrayList<Individual>();
	
	public Population() {}
	
	public Population(int maxSize) {
		this.maxSize = maxSize;
	}
	
	/**
	 * Deep copy: each member is cloned, so changes to the copy's genotypes leave the source
	 * population unchanged.
	 */
	public Population(Population p) {
		ArrayList<Individual> pop = new ArrayList<Individual>();
		
		for (Individual i : p.population) {
			pop.add(i.clone());
		}
		
		maxSize = p.maxSize;
		population = pop;
	}
	
	public boolean add(Individual individual) {
		ArrayList<Individual> p = population;
		int m = maxSize;
		// Refuses the individual once size reaches the cap. For example, with maxSize 4 the fifth
		// add returns false and the list stays at 4.
		boolean canAdd = (m == -1 || p.size() < m);
		if (canAdd) {
			p.add(individual);
		}
		return canAdd;
	}
	
	public Individual findBestIndividual() {
		Iterator<Individual> it = population.iterator();
		// Calls next before any check, so the population must not be empty. On equal fitness the
		// earliest member wins, because the comparison is strict.
		Individual best = it.next();
		while (it.hasNext()) {
			Individual i = it.next();
			if (i.getFitness() > best.getFitness()) best = i;
		}
	
		return best;
	}
	
	public int getSize() {
		return population.size();
	}
	
	public Individual getRndIndividual() {
		ArrayList<Individual> p = population;
		// Picks an index from MathHelper.getRndBelow over the current size.
		return p.get(MathHelper.getRndBelow(p.size()));
	}

	public void evaluate(FitnessFunction fm, String filename, OrganismBound ob, int gridSize) {
		for (Individual i : population) {
			// Develop must come first, because calculateFitness reads the phenotype that develop
			// stores.
			i.develop(ob, gridSize, filename);
			i.calculateFitness(fm);
		}
	}
	
	public String toString() {
		String str = "";
		int i = 0;
		Iterator<Individual> it = population.iterator();
		while (it.hasNext()) {
			Individual ind = it.next();
			str += "Individual "+i+"\n-------------\n"+ind.toString() + "=====================================================\n\n";
			i++;
		}
		return str;
	}

	@Override
	public Iterator<Individual> iterator() {
		return population.iterator();
	}
}
