/*
 * Checks IO's handling of configuration files and DevelopmentConfig's reading of integers from the
 * shipped experiment.
 */
package global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import development.model.util.DevelopmentConfig;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

public class ConfigTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test(expected = IllegalStateException.class)
	public void missingPropertiesFileIsAnIllegalState() {
		IO.loadProperties(tmp.getRoot() + "/missing.properties");
	}

	@Test
	public void configurationCopiedToABareFileNameLandsInTheWorkingDirectory() throws Exception {
		File source = new File(Experiment.ROOT, "experiment.properties");
		// A name without a folder has no parent, so the copy lands in the working directory, where
		// delete must find and remove it.
		File bare = new File("copied.properties");
		IO.copyFile(source, bare, true);
		assertTrue(bare.delete());
	}

	@Test
	public void integersAreReadAndAMissingOneIsANumberFormatError() throws Exception {
		Experiment.use(tmp.getRoot());
		DevelopmentConfig config = DevelopmentConfig.getInstance();
		assertEquals(8, config.getIntValue(DevelopmentConfig.KEY_NUMBER_OF_TICKS));
		try {
			// An absent key gives NumberFormatException rather than a default value.
			config.getIntValue("development.no.such.key");
			fail();
		} catch (NumberFormatException e) {
			// the path the code has
		}
	}
}
