/*
 * Runs ClustISHelper's main in the working directory, where it turns the entries of ./experiments
 * into job files in ./experiments/jobs; each test starts from two fresh entries and the folder is
 * removed afterwards.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import global.IO;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** ClustISHelper works under ./experiments of the working directory (target/ in the tests). */
public class ClustISHelperTest {
	private final File experiments = new File("experiments");

	@Before
	public void layOutExperiments() throws Exception {
		// The cleanup deletes everything ./experiments holds, so an existing folder stops the
		// test.
		assertFalse("./experiments is in the way", experiments.exists());
		new File(experiments, "jobs").mkdirs();
		new File(experiments, "alpha").createNewFile();
		new File(experiments, "beta").createNewFile();
	}

	@After
	public void removeExperiments() {
		// Files go first because File.delete does not remove a directory that still has entries.
		for (File f : new File(experiments, "jobs").listFiles()) {
			f.delete();
		}
		new File(experiments, "jobs").delete();
		for (File f : experiments.listFiles()) {
			f.delete();
		}
		experiments.delete();
	}

	@Test
	public void writesOneJobPerRunForEachExperiment() {
		ClustISHelper.main(new String[] {"2"});
		// With a run count of 2, each experiment gets name(1).job and name(2).job, and the jobs
		// folder itself gets none.
		assertArrayEquals(new String[] {"alpha(1).job", "alpha(2).job", "beta(1).job", "beta(2).job"}, jobs());
		List<String> job = IO.loadTextfile("experiments/jobs/beta(2).job");
		assertEquals("./runGA.sh -cfg ./experiments/beta -run 2", job.get(job.size() - 1));
	}

	@Test
	public void writesOnlyTheNamedExperiment() {
		ClustISHelper.main(new String[] {"3", "alpha"});
		assertArrayEquals(new String[] {"alpha(1).job", "alpha(2).job", "alpha(3).job"}, jobs());
	}

	private String[] jobs() {
		String[] names = new File(experiments, "jobs").list();
		// File.list gives no fixed order, hence the sort.
		Arrays.sort(names);
		return names;
	}
}
