/*
 * Lazily builds one shared configuration from the file named by the "experimentconfig" system
 * property, then merges an optional common file into it. The system property must be set, normally
 * by IO.parseParams, before the first getInstance call, because the instance is built from it at
 * that moment and reused afterwards. After the main file loads, the constructor reads the path
 * stored under the common-file key and copies every entry from that file in.
 */
package global;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Singleton storing the configuration objects needed for the complete framework.
 * This serves as Facade to all the other singleton config classes
 */
public class ExperimentConfig extends Config {
  // Key to the configuration file to be loaded which contains imporant and needed settings for the experiments.
  /** Key string from property file. Points to another property file, which holds common configuration value across several experiments.  */
  public static final String KEY_EXPERIMENT_CONFIG_FILE_COMMON = "experiment.configurationfile.common";
  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_DEVELOPMENT_CONFIG_FILE = "development.configurationfile";
  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_EA_CONFIG_FILE = "ea.configurationfile";
  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_EA_CONFIG_FILE_COMMON = "ea.configurationfile.common";
  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_EA_CONFIG_FILE_SELECTIONMETHOD = "ea.configurationfile.selectionmethod";
  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_EA_CONFIG_FILE_PROTEIN = "ea.configurationfile.protein";

  /** Key string from property file. Identifier used to access the corresponding property file */
  public static final String KEY_EA_TARGET_PHENOTYPE = "ea.targetphenotype";
  /** Key string from property file. destination where the tools can write their output */
  public static final String KEY_OUTPUT_PATH = "outputdirectory";
  
  /** Singleton instance of the <code>ExperimentConfig</code> class */
  private static ExperimentConfig theInstance;

  /** 
   * Called only from <code>getInstance</code> to restrict object creation.
   * Calls <code>Config</code> constructor with experiment configuration file.
   */  
  private ExperimentConfig(String filename) {
    super(filename);
    
    // Also load the common experiment properties
    String commonExperimentPropertyFile = getStringValue(KEY_EXPERIMENT_CONFIG_FILE_COMMON);
    // The common file is optional; when its key is absent, only the main file's values are used.
    if (commonExperimentPropertyFile != null) {
      Properties props = IO.loadProperties(commonExperimentPropertyFile);
      @SuppressWarnings("rawtypes")
      Enumeration keys = props.keys();
      while (keys.hasMoreElements()) {
        // Properties keys are typed as Object; the cast holds because Properties.load stores only
        // String keys.
        String key = (String) keys.nextElement();
        // setProperty overwrites existing entries, so for duplicate keys the common file's value
        // replaces the main file's.
        setProperty(key, props.getProperty(key));
      }
    }
  }
  
  /**
   * @return Object configuring all experiments
   */
  public static ExperimentConfig getInstance() {
    if(theInstance == null) {
      // If this property is null, loading fails inside IO.loadProperties with a
      // NullPointerException from new File(null).
      String filename = System.getProperty(IO.KEY_EXPERIMENT_CONFIG);
      theInstance = new ExperimentConfig(filename);
    }
    
    return theInstance;
  }

  
}
