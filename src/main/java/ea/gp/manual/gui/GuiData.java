/*
 * A string key-value bundle passed from the window to its panels. Each constructor fills a
 * different subset of keys: the initial settings, the generation counter, or the popup display
 * flags. Keys that a bundle never set make getValue return null.
 */
package ea.gp.manual.gui;

import java.util.ArrayList;
import java.util.Properties;

/**
 * A data class carrying data related to GUI initialization data.
 */
public class GuiData {
	
	/** Data instances for this class. */
	public static final String ORGANISM_WIDTH = "oWidth";
	public static final String ORGANISM_HEIGHT = "oHeight";
	public static final String ORGANISM_DEPTH = "oDepth";
	public static final String	TIME_CURRENT = "tCurrent";
	public static final String TIME_MAX = "tMax";
	public static final String GENERATION_COUNT = "gCount";
	public static final String SHOW_ORGANISM_BOUNDS = "soBounds";
	public static final String SHOW_GRID = "sGrid";
	public static final String ANIMATE = "anim";
	public static final String TRANSPARENT = "tran";
	public static final String BUTTON_ENABLED_STOP = "beStop";
	public static final String BUTTON_ENABLED_STEPBACK = "besBack";
	public static final String CROSSOVER_RATE = "cRate";
	public static final String MUTATION_RATE = "mRate";
	public static final String BUTTON_ENABLED_STEPFORWARD = "besForward";
	public static final String BUTTON_ENABLED_PAUSE = "bePause";
	public static final String BUTTON_ENABLED_PLAY = "bePlay";
	public static final String ORGANISM_DISPLAYER = "oDisplayer";

	/** Data storage for this class. */
	private final Properties p = new Properties();
	
	
	/**
	 * Construct a GUI data object with the data used in this class.
	 */
	public GuiData(String x, String y, String z, String tMax, String crossoverRate, String mutationRate) {
		// Concatenating with "" stores a null argument as the text "null" rather than passing null
		// to Properties, which would throw NullPointerException.
		p.put(ORGANISM_WIDTH, "" + x);
		p.put(ORGANISM_HEIGHT, "" + y);
		p.put(ORGANISM_DEPTH, "" + z);
		p.put(TIME_MAX, "" + tMax);
		p.put(CROSSOVER_RATE, "" + crossoverRate);
		p.put(MUTATION_RATE, "" + mutationRate);
	}
	
	/**
	 * Construct a GUI data object with the data used in this class.
	 */
	public GuiData(String generation) {
		// Only the generation key is set, so a bundle built here answers null for every setting
		// key.
		p.put(GENERATION_COUNT, "" + generation);
	}
	
	/** 
	 * Construct a GUI data object with the data used in this class.
	 */
	public GuiData(boolean showBounds, boolean showGrid, boolean animate,boolean transparent) {
		// Booleans are stored as "true" or "false" text, which Boolean.parseBoolean can read back.
		p.put(SHOW_ORGANISM_BOUNDS,""+showBounds);
		p.put(SHOW_GRID,""+showGrid);
		p.put(ANIMATE,""+animate);
		p.put(TRANSPARENT,""+transparent);
	}
	
	/**
	 * Returns a value from the data storage for this class referred to by its
	 * name instance.
	 */
	public String getValue(String instance) {
		// getProperty returns null for any key this bundle never set.
		return p.getProperty(instance);
	}
	
	public ArrayList getAsArrayList(String data) {
		return (ArrayList) p.get(data);
	}
}
