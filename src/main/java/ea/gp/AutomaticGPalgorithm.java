/*
 * Runs a complete generational evolutionary loop over GP individuals. It starts from a random
 * population, then repeatedly selects two parents, applies crossover and mutation to produce two
 * children, and fills a capped new population. After each generation it develops and scores every
 * member, until the TerminationCriteria is met. Each generation's best fitness is logged and
 * appended to a CSV string. The final generation index is kept for getGeneration.
 */
package ea.gp;

import development.model.framework.organism.OrganismBound;

import ea.framework.Individual;
import ea.framework.IndividualPair;
import ea.framework.Population;
import ea.framework.TerminationCriteria;
import ea.framework.fitnessfunction.FitnessFunction;
import ea.framework.selectionmethod.SelectionMethod;
import ea.gp.genotype.GPgene;

import global.MathHelper;
import global.Util;
import global.Verbose;

import java.util.ArrayList;

public class AutomaticGPalgorithm {
	/**
	 * Written only at the end of run. The local variable of the same name does the counting during
	 * the run.
	 */
	private int generation;
	/**
	 * Holds one best-fitness value per line, one line per evaluated generation, starting with the
	 * random population.
	 */
	private String csvString = new String();
	
	public Population run(SelectionMethod sm, FitnessFunction fm, TerminationCriteria tc, int pSize, float crossoverRate, float mutationRate, OrganismBound ob, int gridSize, String filename) {
		int generation = 0;
		Population population = createRndPopulation(pSize);
		population.evaluate(fm, filename, ob, gridSize);
		addToFitnessCVSstring(population.findBestIndividual().getFitness());
		
		Verbose.println("Generation "+generation+" / "+tc.getMaxGenerations());
		Verbose.println("  Max fitness: "+population.findBestIndividual().getFitness());
		Verbose.println("  Textual representation:\n"+population.findBestIndividual().getPhenotype().toString());
		// The random population counts as generation 0, so the loop starts testing at 1.
		generation++;
		
		while (!tc.criteriaMet(generation, population.findBestIndividual().getFitness())) {
			Population oldPopulation = population;
			// Capped at pSize, so add starts returning false once the new generation is full.
			Population newPopulation = new Population(pSize);
			
			boolean a = true;
			boolean b = true;
			
			// Breed until the new population is full
			while (a == b && a == true) {
				Individual p1 = sm.selectIndividual(oldPopulation);
				Individual p2 = sm.selectIndividual(oldPopulation);
				IndividualPair c = doCrossover(p1, p2, crossoverRate);
				
				Individual oc1 = c.getFirstIndividual();
				Individual oc2 = c.getSecondIndividual();
				
				// Mutates the child in place. That is safe for the old population only because
				// crossover returned fresh copies.
				Individual moc1 = doMutation(oc1, mutationRate);
				Individual moc2 = doMutation(oc2, mutationRate);
				
				a = newPopulation.add(moc1);
				b = newPopulation.add(moc2);
			}
			
			population = newPopulation;
			// Children carry zero fitness from crossover until this evaluation scores them.
			population.evaluate(fm, filename, ob, gridSize);

			addToFitnessCVSstring(population.findBestIndividual().getFitness());
			
			Verbose.println("Generation "+generation+" / "+tc.getMaxGenerations());
			Verbose.println("  Max fitness: "+population.findBestIndividual().getFitness());
			Verbose.println("  Textual representation:\n"+population.findBestIndividual().getPhenotype().toString());
			generation++;
		}
		// Subtracts one because generation was incremented after the last evaluated generation.
		this.generation = generation-1;
		return population;
	}
	
	public int getGeneration() {
		return this.generation;
	}
	
	public String getCSVstring() {
		return this.csvString;
	}
	
	private void addToFitnessCVSstring(float fitness) {
		String s = String.valueOf(fitness);
		// Swaps the decimal point for a comma, so 0.75 becomes "0,75".
		s = Util.replaceInString(s, '.' ,',');
		csvString += s+"\n";
	}
	
	private Population createRndPopulation(int pSize) {
		// Built without a cap so all pSize individuals are accepted.
		Population p = new Population();
		for (int i = 0; i < pSize; i++) {
			GPgenotype gt = createRndGenotype();
			p.add(new GPindividual(gt));
		}
		return p;
	}

	private GPgenotype createRndGenotype() {
		GPgenotype gt = new GPgenotype();
		gt.randomize();
		return gt;
	}

	private Individual doMutation(Individual i, float mutationChance) {
		if (MathHelper.chance(mutationChance)) {
			GPgenotype gt = (GPgenotype)i.getGenotype();
			// Picks a gene index in the range 0 to count-1 and mutates the individual's own
			// genotype.
			gt.mutateGene((int)(Math.random() * gt.getNumberOfGenes()));
		}
		return i;
	}

	private IndividualPair doCrossover(Individual i1, Individual i2, float crossoverRate) {
		Individual oi1 = null;
		Individual oi2 = null;
		if (MathHelper.chance(crossoverRate)) {
			// Works on clones so the parents, which may be picked again, keep their genes.
			GPgenotype gt1 = (GPgenotype)i1.getGenotype().clone();
			GPgenotype gt2 = (GPgenotype)i2.getGenotype().clone();

			// Limits cut points to the shorter genotype so both removeGenes calls stay in range.
			int ngenes = Math.min(gt1.getNumberOfGenes(), gt2.getNumberOfGenes());
			int r1 = MathHelper.getRndBelow(ngenes);
			int r2 = MathHelper.getRndBelow(ngenes);
			// Orders the two cut points. For r1=5 and r2=2, genes 2, 3 and 4 are swapped. Equal
			// points swap nothing.
			int min = Math.min(r1,r2);
			int max = Math.max(r1,r2);

			ArrayList<GPgene> g1 = gt1.removeGenes(min, max);
			ArrayList<GPgene> g2 = gt2.removeGenes(min, max);

			// Both genotypes lost max-min genes at the same position, so inserting at min restores
			// each length and puts the swapped segment in place.
			gt1.insertGenes(min, g2);
			gt2.insertGenes(min, g1);

			oi1 = new GPindividual(gt1);
			oi2 = new GPindividual(gt2);
		}
		else {
			// Without crossover the children are plain copies of the parents.
			oi1 = i1.clone();
			oi2 = i2.clone();
		}

		// Clears inherited or copied scores so no child carries a parent's fitness into the next
		// generation.
		oi1.resetFitness();
		oi2.resetFitness();

		return new IndividualPair(oi1, oi2);
	}
}
