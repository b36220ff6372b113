/*
 * Checks the evolutionary parts against the shipped experiment, which useShippedExperiment writes
 * to a temporary folder and loads once for the class: tournament selection, cell-by-cell fitness,
 * termination, breeding and the population history.
 */
package ea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testutil.Genes.dnaOf;

import ea.framework.Individual;
import ea.framework.Population;
import ea.framework.TerminationCriteria;
import ea.gp.GPphenotype;
import ea.gp.ManualGPalgorithm;
import ea.implementation.CellByCellComparisonFitness;
import ea.implementation.TournamentSelection;
import ea.util.HistoryTrackerForPopulation;

import global.IO;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

public class EvolutionRulesTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void useShippedExperiment() throws Exception {
		Experiment.use(tmp.getRoot());
	}

	private static Population randomPopulation(float... fitness) {
		// One random individual per fitness value, each given its value in the population's
		// iteration order.
		Population p = new ManualGPalgorithm().createRndPopulation(fitness.length);
		int i = 0;
		for (Individual individual : p) {
			individual.setFitness(fitness[i++]);
		}
		return p;
	}

	@Test
	public void tournamentPicksTheFittestOfTheDrawnGroup() {
		// the shipped group size is 3, so a population of 3 is drawn whole
		Population p = randomPopulation(0.2f, 0.9f, 0.5f);
		Individual fittest = p.findBestIndividual();
		assertEquals(0.9f, fittest.getFitness(), 0f);
		TournamentSelection selection = new TournamentSelection();
		for (int i = 0; i < 20; i++) {
			// All twenty draws must return the same fittest individual, since every draw sees the
			// whole population.
			assertSame(fittest, selection.selectIndividual(p));
		}
	}

	@Test
	public void cellByCellFitnessIsOneForTheTargetAndLessPerWrongCell() {
		ArrayList<String> target = IO.loadPhenotype(Experiment.TARGET);
		CellByCellComparisonFitness fitness = new CellByCellComparisonFitness(new GPphenotype(target));
		assertEquals(1f, fitness.calculateFitness(new GPphenotype(target)), 0f);

		ArrayList<String> otherType = new ArrayList<String>(target);
		otherType.set(otherType.indexOf("1 1 0 0"), "1 1 0 1");
		// The test expects one changed cell type to cost 1/54 and one removed cell 2/54.
		assertEquals(53f / 54, fitness.calculateFitness(new GPphenotype(otherType)), 1e-6f);

		ArrayList<String> missing = new ArrayList<String>(target);
		missing.remove("1 1 0 0");
		assertEquals(52f / 54, fitness.calculateFitness(new GPphenotype(missing)), 1e-6f);
	}

	@Test
	public void terminationAfterTheGenerationCountOrAtTheFitness() {
		TerminationCriteria tc = new TerminationCriteria(5, 1.0f);
		// The generation limit is passed only after 5, so generation 5 is not met and 6 is, while
		// a fitness of 1.0 ends the run at once.
		assertFalse(tc.criteriaMet(5, 0.9f));
		assertTrue(tc.criteriaMet(6, 0.9f));
		assertTrue(tc.criteriaMet(1, 1.0f));
		// With -1 for both, neither limit is met even after 1000 generations at fitness 1.0.
		assertFalse(new TerminationCriteria(-1, -1).criteriaMet(1000, 1.0f));
	}

	@Test
	public void breedingLeavesTheParentsUnchanged() {
		Population parents = randomPopulation(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f);
		List<String> before = dnaOf(parents);
		TournamentSelection selection = new TournamentSelection();
		Population children = null;
		for (int i = 0; i < 10; i++) {
			// Breeds ten times from the same parents before their DNA is compared with the copy
			// taken before.
			children = new ManualGPalgorithm().run(parents, selection, 1f, 1f);
		}
		assertEquals(before, dnaOf(parents));
		assertEquals(6, children.getSize());
		// No child has a fitness above 0 right after breeding.
		assertEquals(0f, children.findBestIndividual().getFitness(), 0f);
	}

	@Test
	public void historyGoesBackToTheOldestEntryAndNoFurther() {
		HistoryTrackerForPopulation history = new HistoryTrackerForPopulation(2);
		history.add(randomPopulation(0.1f));
		history.add(randomPopulation(0.2f));
		history.add(randomPopulation(0.3f));
		// With room for two, the 0.1 population is dropped; going back from 0.3 gives 0.2, and the
		// next step back finds nothing.
		assertEquals(0.2f, history.goBack().findBestIndividual().getFitness(), 0f);
		assertNull(history.goBack());
		assertNull(new HistoryTrackerForPopulation(3).goBack());
	}
}
