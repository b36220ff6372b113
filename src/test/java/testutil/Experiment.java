/*
 * Test helper: writes a copy of the shipped experiment set whose file names are absolute, so that
 * it works from any working directory, and whose output folder lies in a temporary folder.
 */
package testutil;

import global.ExperimentConfig;
import global.IO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

public final class Experiment {
	/** The project root, where the shipped experiment.properties and config/ lie */
	public static final File ROOT = new File(System.getProperty("basedir", "."));
	/** The shipped target phenotype */
	public static final String TARGET = new File(ROOT, "config/target.phenotype").getPath();

	/**
	 * Writes dir/experiment.properties, with its output in dir/output/, and hands it to
	 * IO.parseParams as the programs do with "-cfg FILE".
	 * @return the path of the written file
	 */
	public static String use(File dir) throws IOException {
		Properties props = IO.loadProperties(new File(ROOT, "experiment.properties").getPath());
		for (String key : props.stringPropertyNames()) {
			props.setProperty(key, new File(ROOT, props.getProperty(key)).getPath());
		}
		props.setProperty(ExperimentConfig.KEY_OUTPUT_PATH, new File(dir, "output").getPath() + "/");
		File file = new File(dir, "experiment.properties");
		OutputStream out = new FileOutputStream(file);
		props.store(out, null);
		out.close();
		IO.parseParams(new String[] {"-cfg", file.getPath()});
		return file.getPath();
	}

	/** Reads a private field, declared in the object's class or one of its superclasses. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
