/*
 * Produces a single next generation from a population the caller supplies, using the same
 * crossover and mutation steps as the automatic algorithm. It leaves evaluation and the stopping
 * decision to the caller. createRndPopulation builds the unevaluated starting population.
 */
package ea.gp;

import ea.framework.Individual;
import ea.framework.IndividualPair;
import ea.framework.Population;
import ea.framework.selectionmethod.SelectionMethod;
import ea.gp.genotype.GPgene;

import global.MathHelper;
import global.Verbose;

import java.util.ArrayList;

public class ManualGPalgorithm {
	/**
	 * Returns a new population of the same size as the input, whose members have zero fitness and
	 * no new phenotype until the caller evaluates them. The input population is left unchanged.
	 */
	public Population run(Population population, SelectionMethod sm, float crossoverRate, float mutationRate) {
		Verbose.println("Selection method = "+sm);
		Verbose.println("Crossover rate = "+crossoverRate);
		Verbose.println("Mutation rate = "+mutationRate);
		
		Population old = population;
		int size = old.getSize();
		// The cap makes add return false when full, which ends the loop below.
		Population newPop = new Population(size);
		
		boolean a = true;
		boolean b = true;
		
		// Breed until the new population is full
		while (a == b && a == true) {
			Individual p1 = sm.selectIndividual(old);
			Individual p2 = sm.selectIndividual(old);
			IndividualPair c = doCrossover(p1, p2, crossoverRate);
			
			Individual oc1 = c.getFirstIndividual();
			Individual oc2 = c.getSecondIndividual();
			
			Individual moc1 = doMutation(oc1, mutationRate);
			Individual moc2 = doMutation(oc2, mutationRate);
			
			a = newPop.add(moc1);
			b = newPop.add(moc2);
		}
		
		return newPop;
	}
	
	public Population createRndPopulation(int pSize) {
		// Uncapped, so all pSize individuals are added.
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
			// Mutates the child's own genotype at an index in the range 0 to count-1. The child is
			// already a copy, so the parents are untouched.
			gt.mutateGene((int)(Math.random() * gt.getNumberOfGenes()));
		}
		return i;
	}

	private IndividualPair doCrossover(Individual i1, Individual i2, float crossoverRate) {
		Individual oi1 = null;
		Individual oi2 = null;
		if (MathHelper.chance(crossoverRate)) {
			// Clones the genotypes so the selected parents keep their genes.
			GPgenotype gt1 = (GPgenotype)i1.getGenotype().clone();
			GPgenotype gt2 = (GPgenotype)i2.getGenotype().clone();

			// Cut points come from the shorter genotype so both removals stay in range.
			int ngenes = Math.min(gt1.getNumberOfGenes(), gt2.getNumberOfGenes());
			int r1 = MathHelper.getRndBelow(ngenes);
			int r2 = MathHelper.getRndBelow(ngenes);
			// Orders the two cut points. For r1=1 and r2=4, genes 1 to 3 are exchanged. Equal
			// points exchange nothing.
			int min = Math.min(r1,r2);
			int max = Math.max(r1,r2);

			ArrayList<GPgene> g1 = gt1.removeGenes(min, max);
			ArrayList<GPgene> g2 = gt2.removeGenes(min, max);

			// Each genotype lost the same number of genes at min, so reinserting there keeps both
			// lengths unchanged.
			gt1.insertGenes(min, g2);
			gt2.insertGenes(min, g1);

			oi1 = new GPindividual(gt1);
			oi2 = new GPindividual(gt2);
		}
		else {
			oi1 = i1.clone();
			oi2 = i2.clone();
		}

		// Offspring start with zero fitness until the caller evaluates the new population.
		oi1.resetFitness();
		oi2.resetFitness();

		return new IndividualPair(oi1, oi2);
	}
}
