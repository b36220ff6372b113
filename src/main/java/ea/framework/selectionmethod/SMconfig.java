/*
 * Lazily loaded singleton configuration for the selection method. Its file path comes from the
 * experiment configuration, and it builds the configured SelectionMethod by class name.
 */
package ea.framework.selectionmethod;

import global.Config;
import global.ExperimentConfig;

public class SMconfig extends Config {
	private static SMconfig theInstance = null;
	
	private static final String KEY_SELECTION_METHOD = "sm.classname";
	
	private SMconfig(String filename) {
		super(filename);
	}

	public static SMconfig getInstance() {
		// Built on first use, reading the file path from the experiment configuration key at that
		// moment. Later changes to that key have no effect.
		if (theInstance == null) {
			String filename = ExperimentConfig.getInstance().getStringValue(ExperimentConfig.KEY_EA_CONFIG_FILE_SELECTIONMETHOD);
			theInstance = new SMconfig(filename);
		}
		return theInstance;
	}
	
	public SelectionMethod getSelectionMethod() {
		// Builds a new SelectionMethod on every call from the class name stored under
		// sm.classname.
		return SelectionMethodFactory.getSelectionMethod(getStringValue(KEY_SELECTION_METHOD));
	}
}
