/*
 * Lazily created single configuration for the development stage, whose file path is read from the
 * experiment configuration on first access; the key constants name the settings other code looks
 * up.
 */
package development.model.util;

import global.Config;
import global.ExperimentConfig;

/**
 * Configures the development part of the simulation, part of the built-in Singleton pattern.
 * 
 */
public class DevelopmentConfig extends Config {

	public static final String KEY_STARTGENE_PROMOTORVALUE = "development.gene.startgene.promotorvalue";
	public static final String KEY_CELL_CLASSNAME = "development.cell.class";
	public static final String KEY_NUMBER_OF_TICKS = "development.ticks";
	public static final String KEY_ORGANISM_WIDTH = "development.organism.width";
	public static final String KEY_ORGANISM_HEIGHT = "development.organism.height";
	public static final String KEY_ORGANISM_DEPTH = "development.organism.depth";

	private static DevelopmentConfig theInstance;

	private DevelopmentConfig(String path) {
		super(path);
	}

	/**
	 * Get hold of the instance in this built-in Singleton implementation.
	 */
	public static DevelopmentConfig getInstance() {

		// Only the first call reads the path, so later changes to the experiment configuration do
		// not reload this one.
		if (theInstance == null) {
			String configurationFile = ExperimentConfig.getInstance().getStringValue(ExperimentConfig.KEY_DEVELOPMENT_CONFIG_FILE);
			theInstance = new DevelopmentConfig(configurationFile);
		}
		
		return theInstance;
	}
}
