/*
 * Reads protein definitions listed under consecutive indexes, protein[0]., protein[1]. and so on.
 * It turns them into a list weighted by each entry's init.weight, plus settings keyed by protein
 * class name. The constructor does all the reading, and the public getters then look settings up
 * by a protein object's runtime class name.
 */
package ea.gp.util;

import ea.gp.genotype.gene.codingregion.GPprotein;

import global.Config;
import global.ExperimentConfig;

import java.util.ArrayList;
import java.util.Properties;

public class GPproteinConfig extends Config {
    /**
     * Holds each class name repeated weight times; for weights 3 and 1 it is [A, A, A, B], so a
     * uniform pick over it hits A three times in four.
     */
    private ArrayList<String> weightedProteinSet;
    private static GPproteinConfig theInstance;

    private static final String KEY_PROTEIN_PRO_INDEX = "protein[";
    private static final String KEY_PROTEIN_POST_INDEX = "].";

    private static final String KEY_CLASSNAME = "classname";
    private static final String KEY_PROTEIN_TO_PRODUCE_CLASSNAME = "proteintoproduse.classname";
    private static final String KEY_INIT_WEIGHT = "init.weight";
    private static final String KEY_INIT_MIN = "init.stimuli.min";
    private static final String KEY_INIT_MAX = "init.stimuli.max";

    private GPproteinConfig(String filename) {
	super(filename);

	// set weighted proteinset
	ArrayList<String> weightedProteinSet = new ArrayList<String>();

	// init
	Properties initProperties = new Properties();

	int index = 0;
	String proteinClassname = getClassname(index);

	// The scan stops at the first index without a classname, so entries after a gap are never
	// read.
	while (proteinClassname != null) {
	    String minStimuliValue;
	    String maxStimuliValue;
	    int initWeight = getInitWeight(index);
	    String proteinClassnameToProduce = getProteinToProduceClassname(index);
	    minStimuliValue = getMinInitStimuliValue(index);
	    maxStimuliValue = getMaxInitStimuliValue(index);

	    // set weighted proteinset
	    for (int i = 0; i < initWeight; i++) {
		weightedProteinSet.add(proteinClassname);
	    }
	    // store per-class init values
	    String keyValue = getKeyProteinToProduceClassname(proteinClassname);
	    String stimuliKey = getKeyMinInitStimuliValue(proteinClassname);
	    String inhibitingKey = getKeyMaxInitStimuliValue(proteinClassname);
	    // Each entry must give proteintoproduse.classname, because Properties rejects null values,
	    // whereas the min and max readers substitute an empty string when absent.
	    initProperties.setProperty(keyValue, proteinClassnameToProduce);
	    initProperties.setProperty(stimuliKey, minStimuliValue);
	    initProperties.setProperty(inhibitingKey, maxStimuliValue);

	    index++;
	    proteinClassname = getClassname(index);
	}

	this.setProperties(initProperties);
	this.weightedProteinSet = weightedProteinSet;
    }

    public static GPproteinConfig getInstance() {
	if (theInstance == null) {
	    String filename = ExperimentConfig.getInstance().getStringValue(
		    ExperimentConfig.KEY_EA_CONFIG_FILE_PROTEIN);
	    theInstance = new GPproteinConfig(filename);
	}
	return theInstance;
    }

    public float getMinInitStimuliValue(GPprotein protein) {
	// The key uses the runtime class name, so an instance of a subclass is looked up under its own
	// name, not its parent's.
	return getFloatValue(getKeyMinInitStimuliValue(protein.getClass().getName()));
    }

    public float getMaxInitStimuliValue(GPprotein protein) {
	return getFloatValue(getKeyMaxInitStimuliValue(protein.getClass().getName()));
    }

    public String getProteinToProduceClassname(GPprotein protein) {
	return getStringValue(getKeyProteinToProduceClassname(protein.getClass().getName()));
    }

    public ArrayList<String> getWeightedProteinSet() {
	// Returns the held list itself, so changes a caller makes show up in later calls.
	return weightedProteinSet;
    }

    private String getClassname(int index) {
	String keyProtein = getKeyProtein(index);
	String keyValue = keyProtein + KEY_CLASSNAME;
	return getStringValue(keyValue);
    }

    private String getMinInitStimuliValue(int index) {
	String keyProtein = getKeyProtein(index);
	String minKey = keyProtein + KEY_INIT_MIN;
	String minValue = getStringValue(minKey);
	minValue = minValue != null ? minValue : "";
	return minValue;
    }

    private String getMaxInitStimuliValue(int index) {
	String keyProtein = getKeyProtein(index);
	String maxKey = keyProtein + KEY_INIT_MAX;
	String maxValue = getStringValue(maxKey);
	maxValue = maxValue != null ? maxValue : "";
	return maxValue;
    }

    private String getProteinToProduceClassname(int index) {
	String keyProtein = getKeyProtein(index);
	String keyValue = keyProtein + KEY_PROTEIN_TO_PRODUCE_CLASSNAME;
	return getStringValue(keyValue);
    }

    private int getInitWeight(int index) {
	String keyProtein = getKeyProtein(index);
	String keyValue = keyProtein + KEY_INIT_WEIGHT;
	return getIntValue(keyValue);
    }

    private String getKeyProtein(int index) {
	// For index 2 this yields "protein[2].", to which the readers append a suffix such as
	// classname.
	String key = KEY_PROTEIN_PRO_INDEX + index + KEY_PROTEIN_POST_INDEX;
	return key;
    }

    private String getKeyProteinToProduceClassname(String proteinClassname) {
	return proteinClassname + "." + KEY_PROTEIN_TO_PRODUCE_CLASSNAME;
    }

    private String getKeyMinInitStimuliValue(String proteinClassname) {
	return proteinClassname + "." + KEY_INIT_MIN;
    }

    private String getKeyMaxInitStimuliValue(String proteinClassname) {
	return proteinClassname + "." + KEY_INIT_MAX;
    }
}
