/*
 * Runs AutomaticGP twice through main with the shipped experiment and checks the files each run
 * writes below output, the best-fitness file both runs add to, and that each saved best matches
 * the last line of its per-generation data.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import global.IO;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

public class AutomaticGPTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void twoRunsWriteTheirResultsAndTheirBestFitness() throws Exception {
		String cfg = Experiment.use(tmp.getRoot());
		String out = tmp.getRoot() + "/output/";
		new File(out + "text").mkdirs();
		// The header is written first, so afterwards the file must hold it plus exactly one line
		// per run.
		IO.saveAs("# best fitness of each run", out + "text/bestFitnessesData.csv");
		// an option given last without its value is passed over: run 1 is the default, and the
		// configuration stays the one given before
		AutomaticGP.main(new String[] {"-cfg", cfg, "-run"});
		AutomaticGP.main(new String[] {"-run", "2", "-cfg"});

		List<String> best = Files.readAllLines(Paths.get(out + "text/bestFitnessesData.csv"));
		assertEquals("# best fitness of each run", best.remove(0));
		assertEquals(2, best.size());
		for (int run = 1; run <= 2; run++) {
			for (String name : new String[] {"dna/[" + run + "]bestOne.dna", "phenotype/[" + run + "]bestOne.phenotype",
					"text/[" + run + "]bestOnePhenotype.txt", "text/[" + run + "]generations=5.txt"}) {
				assertTrue(name, new File(out + name).isFile());
			}
			float fitness = Float.parseFloat(best.get(run - 1));
			assertTrue(fitness >= 0 && fitness <= 1);
			// the best of the last generation, the one that is saved
			List<String> perGeneration = IO.loadTextfile(out + "text/[" + run + "]fitnessData.csv");
			assertEquals(6, perGeneration.size());
			// The comma is replaced because the per-generation file may hold a decimal comma,
			// which Float.parseFloat rejects.
			assertEquals(fitness, Float.parseFloat(perGeneration.get(5).replace(',', '.')), 0f);
		}
		String dna = IO.loadDNA(out + "dna/[1]bestOne.dna").toString();
		List<String> described = IO.loadTextfile(out + "text/[1]bestOneDNA.txt");
		// The DNA text file must hold the saved DNA's toString, line by line.
		assertEquals(new ArrayList<String>(Arrays.asList(dna.split("\n"))), described);
		assertTrue(dna.contains("Gene"));
		// Each run also copies the configuration into output/input.
		assertTrue(new File(out + "input/experiment.properties").isFile());
	}
}
