/*
 * Gathers the genetic-programming settings into one lazily built instance: the base file named by
 * the experiment config, then every key of a shared common file, then a target phenotype loaded
 * from file. That phenotype initializes the fitness function factory and supplies default organism
 * bounds. The fitness function and selection method are fetched from their own factory and config
 * singletons rather than stored here.
 */
package ea.gp.util;

import ea.framework.fitnessfunction.FitnessFunction;
import ea.framework.fitnessfunction.FitnessFunctionFactory;
import ea.framework.selectionmethod.SMconfig;
import ea.framework.selectionmethod.SelectionMethod;
import ea.gp.GPphenotype;

import global.Config;
import global.ExperimentConfig;
import global.IO;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

public class GPconfig extends Config {
    
    private static GPconfig theInstance;

    // initialization
    public static final String KEY_POPULATION_SIZE = "gp.algorithm.population.size";
    public static final String KEY_MAX_GENERATIONS = "gp.algorithm.termination.generations";
    public static final String KEY_MAX_FITNESS = "gp.algorithm.termination.fitness";
    public static final String KEY_CROSSOVER_PROBABILITY = "gp.algorithm.crossover.probability";
    public static final String KEY_MUTATION_PROBABILITY = "gp.algorithm.mutation.probability";
    /**
     * Names the fitness function class that setTargetPhenotype hands to the factory.
     */
    public static final String KEY_FITNESS_FUNCTION = "gp.algorithm.fitnessfunction.classname";
    public static final String DNA_NUMBER_OF_GENES = "gp.genotype.dna.numberofgenes";
    public static final String GENE_PROMOTOR_LENGTH = "gp.genotype.dna.gene.promotorlength";
    public static final String PROTEIN_MAX_TIME_TO_LIVE = "gp.protein.maxtimetolive";
    public static final String PROTEIN_PRECONDITION_CHEMICALTYPE_NO = "gp.protein.precondition.chemicaltype.no";
    public static final String PROTEIN_PRECONDITION_NEIGHBOUR_DONTCARE_NO = "gp.protein.precondition.neighbour.dontcare.no";
    public static final String PROTEIN_SUBPROMOTOR_LENGTH = "gp.protein.subpromotorlength";
    public static final String PROTEIN_CELLTYPE_NO = "gp.protein.celltype.no";

    // environment
    public static final String DEVELOPMENT_TIME = "development.ticks";
    /**
     * The three bound keys may be left out of the files; setOrganismBounds then fills them from
     * the target phenotype's size.
     */
    public static final String ORGANISMBOUND_WIDTH = "development.organism.width";
    public static final String ORGANISMBOUND_HEIGHT = "development.organism.height";
    public static final String ORGANISMBOUND_DEPTH = "development.organism.depth";
    public static final String CELL_CLASSNAME = "development.cell.class";

    private GPconfig(String filename) {
	super(filename);

	// load shared config file
	filename = ExperimentConfig.getInstance().getStringValue(
		ExperimentConfig.KEY_EA_CONFIG_FILE_COMMON);

	// The common file is optional; when its key is absent only the base file applies. Its entries
	// are copied before the phenotype steps below so that keys it supplies, such as the fitness
	// function class or the organism bounds, are seen by them.
	if (filename != null) {
	    Properties properties = IO.loadProperties(filename);
	    for (Enumeration<Object> e = properties.keys(); e.hasMoreElements();) {
		String key = (String) e.nextElement();
		String value = properties.getProperty(key);
		this.setProperty(key, value);
	    }
	}

	// phenotype init
	String targetGenotypePhenotypeFilename = ExperimentConfig.getInstance()
		.getStringValue(ExperimentConfig.KEY_EA_TARGET_PHENOTYPE);
	ArrayList<String> instructions = IO
		.loadPhenotype(targetGenotypePhenotypeFilename);
	GPphenotype phenotype = new GPphenotype(instructions);
	// Fitness setup must precede any getFitnessFunction call; since that is an instance method,
	// the constructor has run this step before it.
	setTargetPhenotype(phenotype);
	setOrganismBounds(phenotype);
    }

    /**
     * The first call builds the instance and so runs all loading and fitness setup; later calls
     * return the same object.
     */
    public static GPconfig getInstance() {
	if (theInstance == null) {
	    String filename = ExperimentConfig.getInstance().getStringValue(
		ExperimentConfig.KEY_EA_CONFIG_FILE);
	    theInstance = new GPconfig(filename);
	}
	return theInstance;
    }

    public FitnessFunction getFitnessFunction() {
	return FitnessFunctionFactory.getFitnessFunction();
    }

    public SelectionMethod getSelectionMethod() {
	return SMconfig.getInstance().getSelectionMethod();
    }

    private void setTargetPhenotype(GPphenotype phenotype) {
	FitnessFunctionFactory.initFitnessFunction(getStringValue(KEY_FITNESS_FUNCTION), phenotype);
    }

    private void setOrganismBounds(GPphenotype phenotype) {
	if (getStringValue(ORGANISMBOUND_WIDTH) == null) {
	    // A bound is filled only when absent, so a value from the files wins; for example a
	    // missing width with phenotype sizeX 5 is stored as "5".
	    setProperty(ORGANISMBOUND_WIDTH, String.valueOf(phenotype.getSizeX()));
	}
	if (getStringValue(ORGANISMBOUND_HEIGHT) == null) {
	    setProperty(ORGANISMBOUND_HEIGHT, String.valueOf(phenotype.getSizeY()));
	}
	if (getStringValue(ORGANISMBOUND_DEPTH) == null) {
	    setProperty(ORGANISMBOUND_DEPTH, String.valueOf(phenotype.getSizeZ()));
	}
    }
}
