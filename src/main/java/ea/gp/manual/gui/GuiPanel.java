/*
 * Places a display panel and a control panel in one column and routes calls between them and the
 * window. Generation data goes to the control panel and populations go to the display panel. The
 * getters read the control panel's text fields and parse them into numbers for breeding and
 * development.
 */
package ea.gp.manual.gui;

import ea.framework.Population;
import ea.gp.manual.gui.guipanel.ControlPanel;
import ea.gp.manual.gui.guipanel.DisplayPanel;

import global.swingutil.layout.OneColumnJPanel;

/**
 * The class that initiate and holds the top front panel for the manual
 * selection of GP algorithm. The panel is simply constructed by a top panel
 * holding two panels: {@link DisplayPanel} and {@link ControlPanel}.
 */
public class GuiPanel extends OneColumnJPanel {
	
	/** Serialization ID. */
	private static final long serialVersionUID = 3256718502789395764L;
	
	/** The panel holding this class. */
	private final Gui gui;
	
	/** The panel that displays organisms. */
	private final DisplayPanel pDisplay;
	
	/** The panel that controls the manual GP algorithm and displays data from this
	 * algorithm. */
	private final ControlPanel pControl;

	
	/**
	 * Represents this front panel created by the data given in constructor and
	 * is updated with new data if specified by constructor and methods.
	 */
	public GuiPanel(Gui gui, GuiData guiData) {
		// Both subpanels receive the window so their events can call its handlers; the control
		// panel also receives the initial settings.
		DisplayPanel displayPanel = new DisplayPanel(gui);
		ControlPanel controlPanel = new ControlPanel(gui, guiData);
		
		// The add order sets the position in the column: display first, control second.
		super.add(displayPanel);
		super.add(controlPanel);
		
		this.gui = gui;
		this.pDisplay = displayPanel;
		this.pControl = controlPanel;
		
		
	}

	/**
	 * Updates the front panel.
	 */
	public void update(GuiData guiData) {
		// Only the control panel receives GuiData; the display panel changes only through the
		// population overload.
		pControl.update(guiData);
	}
	
	/**
	 * Updates the display panel with a new population.
	 */
	public void update(Population population) {
		pDisplay.update(population);
	}
	
	
	////// Methods for getting data values displayed in the front panel //////
	
	public float getCrossoverRate() {
		// Parses the control panel's text; a blank or non-numeric entry throws
		// NumberFormatException.
		return Float.parseFloat(pControl.getCrossoverRate());
	}
	
	public float getMutationRate() {
		return Float.parseFloat(pControl.getMutationRate());
	}
	
	public int getDevelopmentTime() {
		// Integer.parseInt rejects decimals, so an entry such as "10.5" throws instead of being
		// rounded.
		return Integer.parseInt(pControl.getDevelopmentTime());
	}
	
	public int getOrganismWidth() {
		return Integer.parseInt(pControl.getOrganismWidth());
	}
	
	public int getOrganismHeight() {
		return Integer.parseInt(pControl.getOrganismHeight());
	}
	
	public int getOrganismDepth() {
		return Integer.parseInt(pControl.getOrganismDepth());
	}
}
