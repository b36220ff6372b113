/*
 * Tests result tools of package util by calling their static methods through reflection, whatever
 * their access, and then reading back the files they write into the working directory or the
 * values they return. The call helper finds a method by name and invokes it with no receiver. The
 * written helper finds a report by the end of its file name, because the tools write under a path
 * prefix that lands in the working directory. Each test builds its input in memory, runs one tool,
 * checks the output against hand-computed values and deletes what the tool wrote.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.Genes.ANY;
import static testutil.Genes.dna;
import static testutil.Genes.gene;

import com.sun.management.UnixOperatingSystemMXBean;

import development.model.framework.cell.Celltype;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.precondition.PreconditionChemicalthresholds;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;

import ea.gp.GPphenotype;

import global.IO;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

public class ResultToolsTest {
	/**
	 * The folder is created once for the whole class and removed after the last test; only the
	 * file-descriptor test uses it.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static Object call(Class<?> tool, String method, Object... args) throws Exception {
		// Takes the first method of that name that getDeclaredMethods lists, so the argument count
		// and types must suit it; the null receiver means only static methods can be called.
		for (Method m : tool.getDeclaredMethods()) {
			if (m.getName().equals(method)) {
				m.setAccessible(true);
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	/** The file a tool wrote below its COMMON_STARTPATH, a file-name prefix in the working directory */
	private static File written(String nameEnd) {
		File written = null;
		// If several files end with the name, the last one in listFiles order wins; if none does,
		// the result is null and the caller fails on getPath.
		for (File f : new File(".").listFiles()) {
			if (f.getName().endsWith(nameEnd)) {
				written = f;
			}
		}
		return written;
	}

	@Test
	public void bestFitnessReportNamesTheHighestValueAndWhereItWasReached() throws Exception {
		double[][][] fitness = new double[7][9][20];
		fitness[0][1][0] = 0.5;
		fitness[2][4][2] = 0.9;
		fitness[6][8][19] = 0.9;
		// The cast keeps the array as one argument; without it a double[][][], being an Object[],
		// would be spread over the varargs.
		call(DataOrganisationHelper.class, "writeBestFitnessesAchieved", (Object) fitness);

		File report = written("bestFitnessesAchieved.txt");
		List<String> lines = IO.loadTextfile(report.getPath());
		report.delete();
		// The two cells that tie at the maximum 0.9 are both listed. The first two indices appear
		// as they are, but the run index gets one added: [2][4][2] reads Run number = 3 and
		// [6][8][19] reads 20.
		assertEquals(Arrays.asList("Best fitness achieved:", "0.9", "This fitness was achieved in the following experiments:",
				"Neighbours (initial no dontCare's) = 2, Chemicaltypes = 4, Run number = 3",
				"Neighbours (initial no dontCare's) = 6, Chemicaltypes = 8, Run number = 20"), lines);
	}

	@Test
	public void matlabLabelVectorsNameEachAxisValueOnce() throws Exception {
		// The fitness values are all zero; only the d3 and d4 label vectors of each written file
		// are checked.
		call(DataOrganisationHelperSerie3.class, "writeMatlabFormatedFitnesses", (Object) new double[3][4][7][9][20]);
		String idn = "['0';'2';'4';'5';'6'];", chemicals = "['0';'1';'2';'4';'8'];", colors = "['2';'4';'6'];";
		// Each row gives a file name, then the label vectors expected for d3 and for d4.
		String[][] expected = {{"chemicals", idn, colors}, {"idn", chemicals, colors}, {"colors", chemicals, idn}, {"shape", chemicals, idn}};
		for (String[] file : expected) {
			// The Java literal ends in one backslash; where that is not a path separator it
			// becomes part of the file name in the working directory, which written matches by
			// suffix.
			List<String> lines = IO.loadTextfile(written("serie3\\" + file[0] + ".matlab").getPath());
			assertTrue(file[0], lines.contains("d3=" + file[1]) && lines.contains("d4=" + file[2]));
		}
		for (File f : new File(".").listFiles()) {
			// Removes every .matlab file the tool left behind, found by the prefix that all its
			// file names start with.
			if (f.getName().startsWith("\\\\files.example") && f.getName().endsWith(".matlab")) {
				f.delete();
			}
		}
	}

	@Test
	public void idnInvestigatorsAverageTheDontcaresOfThePreconditionsOnly() throws Exception {
		// seven genes with 6, 6, 5, 5, 5, 5 and 5 don't-care neighbours: 37 in all
		DNA dna = dna();
		for (int i = 0; i < 7; i++) {
			Enum<?> last = i < 2 ? ANY : Celltype.b;
			Precondition pre = new Precondition(new PreconditionNeigbourhood(ANY, ANY, ANY, ANY, ANY, last),
					new PreconditionChemicalthresholds(new float[] {0.5f}));
			dna.add(gene("p" + i, "TranscribeGeneProtein", new TranscribeGeneProteinActionParameters("p"), 3, pre));
		}
		ArrayList<String> text = new ArrayList<String>(Arrays.asList(dna.toString().split("\n")));
		for (Class<?> tool : new Class<?>[] {DataOrganisationHelperSerie3IDNInvestigator.class, DataOrganisationHelperSerie3IDNInvestigator2.class}) {
			// Both investigator tools must return 37/7, about 5.2857, from the same DNA text.
			assertEquals(tool.getName(), 37.0 / 7, (Double) call(tool, "findAverageDontcareNeighbours", text), 1e-9);
		}
	}

	@Test
	public void rescaleFitnessScoresEmptyAndFilledPositionsApart() throws Exception {
		ArrayList<String> target = IO.loadPhenotype(Experiment.TARGET);
		ArrayList<String> best = new ArrayList<String>(target);
		best.remove("1 1 2 0");   // a filled position left empty
		best.set(best.indexOf("1 1 0 0"), "1 1 0 5");   // a cell of another type
		best.add("0 0 0 1");   // a cell where the target is empty
		float fitness = (Float) call(RescaleFitness.class, "calculateFitness", new GPphenotype(target), new GPphenotype(best));
		// 19 of 20 empty positions kept; 5 exact cells of 7 score 10, the changed one 1, of 14
		assertEquals((19f / 20 + 11f / 14) / 2, fitness, 1e-6f);
	}

	@Test
	public void fitnessFilesReadThousandsOfTimesLeaveNoFileOpen() throws Exception {
		// the fitness-progress tool reads every [N]fitnessData.csv once per generation
		File csv = tmp.newFile("[1]fitnessData.csv");
		IO.saveAs("0,1\n0,2\n0,3", csv.getPath());
		// This cast works only on JVMs whose bean implements the Unix interface of
		// com.sun.management; elsewhere it throws ClassCastException.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long before = os.getOpenFileDescriptorCount();
		double sum = 0;
		// 3000 rounds of two reads each; leaking one descriptor per read would raise the count by
		// thousands, far past the margin of 100.
		for (int i = 0; i < 3000; i++) {
			// Line i % 3 is "0,1", "0,2" or "0,3". Turning the comma into a point gives 0.1, 0.2
			// and 0.3, each read 1000 times, so the mean is 0.2.
			sum += Double.parseDouble(IO.loadTextfile(csv.getPath()).get(i % 3).replace(',', '.'));
			// The phenotype is discarded; the call is made only to open and close the file.
			IO.loadPhenotype(csv.getPath());
		}
		assertTrue(os.getOpenFileDescriptorCount() - before < 100);
		assertEquals(0.2, sum / 3000, 1e-9);
	}
}
