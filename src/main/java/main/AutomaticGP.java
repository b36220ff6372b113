/*
 * Command-line entry point for one genetic-programming run. It reads the run number and common
 * options, pulls the algorithm and organism settings from GPconfig, and runs AutomaticGPalgorithm.
 * It then saves the best individual and the run statistics through IO and copies the configuration
 * files used into the "input" folder of the output directory. parseParams must run first, because
 * it sets the run-number system property that main later parses. Each result file name is prefixed
 * with the run number in brackets, so different runs produce distinct file names.
 */
package main;

import development.model.framework.organism.OrganismBound;

import ea.framework.Individual;
import ea.framework.Population;
import ea.framework.TerminationCriteria;
import ea.framework.fitnessfunction.FitnessFunction;
import ea.framework.selectionmethod.SelectionMethod;
import ea.gp.AutomaticGPalgorithm;
import ea.gp.util.GPconfig;

import global.ExperimentConfig;
import global.IO;

import java.io.File;

public class AutomaticGP {

	/*
	 * Command line parameter options
	 */
	private final static String OPTION_RUN_NUMBER = "-run";

	public static void main(String[] args) {

		// Parses the parameters
		parseParams(args);

		// Sets the configuration
		GPconfig config = GPconfig.getInstance();
		// Each setting is read by its property key from the GPconfig singleton.
		int populationSize      = config.getIntValue(GPconfig.KEY_POPULATION_SIZE);
		float crossoverProb     = config.getFloatValue(GPconfig.KEY_CROSSOVER_PROBABILITY);
		float mutationProb      = config.getFloatValue(GPconfig.KEY_MUTATION_PROBABILITY);
		int ticks               = config.getIntValue(GPconfig.DEVELOPMENT_TIME);
		FitnessFunction ff      = config.getFitnessFunction();
		SelectionMethod sm      = config.getSelectionMethod();
		int terminationGens     = config.getIntValue(GPconfig.KEY_MAX_GENERATIONS);
		float terminationFitn   = config.getFloatValue(GPconfig.KEY_MAX_FITNESS);
		// The generation limit and the fitness threshold are bundled into one TerminationCriteria
		// that is handed to the run.
		TerminationCriteria tc  = new TerminationCriteria(terminationGens, terminationFitn);
		int width               = config.getIntValue(GPconfig.ORGANISMBOUND_WIDTH);
		int height              = config.getIntValue(GPconfig.ORGANISMBOUND_HEIGHT);
		int depth               = config.getIntValue(GPconfig.ORGANISMBOUND_DEPTH);
		// Width, height and depth form the organism bound passed to the algorithm together with
		// the tick count and the cell class name.
		OrganismBound organismBound = new OrganismBound(width, height, depth);
		String phenomeType      = config.getStringValue(GPconfig.CELL_CLASSNAME);
		// parseParams always sets this property, defaulting to "1", so it is never null here; a
		// non-numeric value after -run makes parseInt throw NumberFormatException.
		int runNr = Integer.parseInt(System.getProperty(OPTION_RUN_NUMBER));

		// Runs the GA and saves the result
		AutomaticGPalgorithm gp = new AutomaticGPalgorithm();
		// The algorithm object is kept after the run, because its CSV fitness data and its
		// generation count are read when the results are saved.
		Population population = gp.run(sm, ff, tc, populationSize, crossoverProb, mutationProb, organismBound, ticks, phenomeType);

		// Saves the result
		ExperimentConfig expConfig = ExperimentConfig.getInstance();
		// With run 3 the prefix is "[3]", giving files such as "[3]bestOne.dna" and
		// "[3]fitnessData.csv".
		String saveFileNamePrefix = "[" + runNr + "]";
		Individual fittestIndividual = population.findBestIndividual();
		// The DNA and the phenotype are each saved twice: once as the value itself and once as its
		// toString text in a .txt file.
		IO.autoSave(fittestIndividual.convertToDNA(), saveFileNamePrefix + "bestOne.dna");
		IO.autoSave(fittestIndividual.getPhenotype(), saveFileNamePrefix + "bestOne.phenotype");
		IO.autoSave(fittestIndividual.convertToDNA().toString(), saveFileNamePrefix + "bestOneDNA.txt");
		IO.autoSave(fittestIndividual.getPhenotype().toString(), saveFileNamePrefix + "bestOnePhenotype.txt");
		IO.autoSave(gp.getCSVstring(), saveFileNamePrefix + "fitnessData.csv");
		// The generation count is recorded in the file name itself, for example
		// "[3]generations=250", with fixed placeholder content.
		IO.autoSave("- empty -", saveFileNamePrefix + "generations=" + gp.getGeneration());
		// Unlike the other saves, this file name has no run prefix, so every run writes its best
		// fitness to the same bestFitnessesData.csv.
		IO.appendSave(fittestIndividual.getFitness() + "\n", "bestFitnessesData.csv");

		// Save configuration files
		String outputDirectory = expConfig.getStringValue(ExperimentConfig.KEY_OUTPUT_PATH) + "/input/";
		// The experiment configuration path comes from the "experimentconfig" system property,
		// while all the other names come from ExperimentConfig keys.
		String expConfigurationFileName = System.getProperty(IO.KEY_EXPERIMENT_CONFIG);
		String expConfigurationFileNameCommon = expConfig.getStringValue(ExperimentConfig.KEY_EXPERIMENT_CONFIG_FILE_COMMON);
		String gaConfigFileName = expConfig.getStringValue(ExperimentConfig.KEY_EA_CONFIG_FILE);
		String gaConfigFileNameCommon = expConfig.getStringValue(ExperimentConfig.KEY_EA_CONFIG_FILE_COMMON);
		String proteinConfigFileName = expConfig.getStringValue(ExperimentConfig.KEY_EA_CONFIG_FILE_PROTEIN);
		String selectionMethodConfigFileName = expConfig.getStringValue(ExperimentConfig.KEY_EA_CONFIG_FILE_SELECTIONMETHOD);
		String targetPhenotypeFileName = expConfig.getStringValue(ExperimentConfig.KEY_EA_TARGET_PHENOTYPE);

		// Set up source files
		File expConfigFile = new File(expConfigurationFileName);
		File gaConfigFile = new File(gaConfigFileName);
		File proConfigFile = new File(proteinConfigFileName);
		File selectionMethodFile = new File(selectionMethodConfigFileName);
		File targetPhenotypeFile = new File(targetPhenotypeFileName);

		// Set up target files
		File outputExpConfigFile = new File(outputDirectory + expConfigFile.getName());
		File outputGAConfigFile = new File(outputDirectory + gaConfigFileName);
		File outputProConfigFile = new File(outputDirectory + proteinConfigFileName);
		File outputSelectionMethodFile = new File(outputDirectory + selectionMethodConfigFileName);
		File outputTargetPhenotypeFile = new File(outputDirectory + targetPhenotypeFileName);

		// Copy the input files
		IO.copyFile(expConfigFile, outputExpConfigFile, false);
		IO.copyFile(gaConfigFile, outputGAConfigFile, false);
		IO.copyFile(proConfigFile, outputProConfigFile, false);
		IO.copyFile(selectionMethodFile, outputSelectionMethodFile, false);
		IO.copyFile(targetPhenotypeFile, outputTargetPhenotypeFile, false);

		// Copy common configurations
		if (expConfigurationFileNameCommon != null) {
			IO.copyFile(new File(expConfigurationFileNameCommon), new File(outputDirectory+expConfigurationFileNameCommon), false);
		}
		if (gaConfigFileNameCommon != null) {
			IO.copyFile(new File(gaConfigFileNameCommon), new File(outputDirectory+gaConfigFileNameCommon), false);
		}
	}

	/**
	 * IO handles the common options first; then the arguments are scanned for "-run" in any letter
	 * case, and the argument after it is stored as the "-run" system property, with a later
	 * occurrence overwriting an earlier one; a last "-run" without a value is passed over.
	 */
	private static void parseParams(String[] args) {

		// Parses common arguments
		IO.parseParams(args);

		// Checks arguments
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equalsIgnoreCase(OPTION_RUN_NUMBER) && i + 1 < args.length) {
					System.setProperty(OPTION_RUN_NUMBER, args[i + 1]);
					// The extra increment skips the value, so it is not examined as an option
					// itself.
					i++;
				}
			}
		}

		// If some default parameter have not been set, set them here.
		String runParameter = System.getProperty(OPTION_RUN_NUMBER);
		// Without a -run argument, the run number defaults to 1.
		if (runParameter == null) {
			System.setProperty(OPTION_RUN_NUMBER, "1");
		}
	}
}
