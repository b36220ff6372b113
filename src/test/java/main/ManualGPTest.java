/*
 * Drives the manual GP Gui through reset, rating with the F key, next and previous generation, and
 * saving with the S key, reading its private fields through Experiment.field.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static testutil.Genes.dnaOf;

import ea.framework.Individual;
import ea.framework.Population;
import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.guipanel.DisplayPanel;

import global.IO;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

public class ManualGPTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void resetRateNextPreviousAndSave() throws Exception {
		Experiment.use(tmp.getRoot());
		Gui gui = new Gui();

		gui.buttonReset();
		Population first = Experiment.field(gui, "population");
		// Reset builds a population of 20 and restarts the generation count at 0.
		assertEquals(20, first.getSize());
		assertEquals(0, (int) Experiment.field(gui, "generationCount"));

		// a population that fills the third row only in part
		Population twelve = new Population(12);
		for (Individual i : first) {
			twelve.add(i);
		}
		DisplayPanel display = Experiment.field(Experiment.field(gui, "guiPanel"), "pDisplay");
		display.update(twelve);

		Individual individual = first.iterator().next();
		// A first F press sets the fitness to 1 and a second press gives 0.95.
		gui.keyFpressedOnIndividual(individual);
		assertEquals(1f, individual.getFitness(), 0f);
		gui.keyFpressedOnIndividual(individual);
		assertEquals(0.95f, individual.getFitness(), 1e-6f);

		gui.buttonNextGeneration();
		Population next = Experiment.field(gui, "population");
		assertEquals(1, (int) Experiment.field(gui, "generationCount"));
		assertNotSame(first, next);
		assertEquals(20, next.getSize());

		gui.buttonPreviousGeneration();
		assertEquals(0, (int) Experiment.field(gui, "generationCount"));
		// Going back restores a population whose DNA matches the first one, individual by
		// individual.
		assertEquals(dnaOf(first), dnaOf(Experiment.field(gui, "population")));

		gui.keySpressedOnIndividual(individual);
		// The file is named after the individual's toString and holds its DNA text.
		String saved = tmp.getRoot() + "/output/dna/" + individual + ".dna";
		assertEquals(individual.convertToDNA().toString(), IO.loadDNA(saved).toString());
	}
}
