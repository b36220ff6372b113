/*
 * Popup content that shows one individual's organism beside a control panel with a fitness field
 * and four view checkboxes. The four flags are kept here. Each checkbox callback sets its flag and
 * pushes all four flags to the display panel. getFitness parses the field's text, and the window
 * reads it when the dialog closes with OK.
 */
package ea.gp.manual.gui;

import ea.framework.Individual;
import ea.gp.manual.gui.organismpopuppanel.ControlPanel;
import ea.gp.manual.gui.organismpopuppanel.DisplayPanel;

import global.swingutil.layout.OneRowJPanel;

public class OrganismPopupPanel extends OneRowJPanel {
	
	private static final long serialVersionUID = 4121136939559629369L;
	
	private final DisplayPanel pDisplay;
	private final ControlPanel pControl;
	
	private boolean showBounds = false;
	private boolean showGrid = false;
	private boolean animate = true;
	private boolean transparent = true;
	
	public OrganismPopupPanel(Gui gui, Individual i) {
		float fitness = i.getFitness();
		
		DisplayPanel displayPanel = new DisplayPanel(gui, i);
		// The control panel starts from the individual's current fitness and the same flag
		// defaults that the display receives next.
		ControlPanel controlPanel = new ControlPanel(this,fitness,showBounds,showGrid,animate,transparent);
		
		// Pushes the defaults once so the display matches the checkboxes before any of them is
		// toggled.
		displayPanel.update(showBounds, showGrid, animate, transparent);

		super.add(displayPanel);
		super.add(controlPanel);

		pDisplay = displayPanel;
		pControl = controlPanel;
	}
	
	public float getFitness() {
		// Throws NumberFormatException if the field text is not a number.
		return Float.parseFloat(pControl.getFitness());
	}
	
	public void checkBoxShowBounds(boolean isSelected) {
		showBounds = isSelected;
		update();
	}
	
	private void update() {
		pDisplay.update(showBounds, showGrid, animate, transparent);
		
	}

	public void checkBoxShowGrid(boolean isSelected) {
		showGrid = isSelected;
		update();
	}

	public void checkBoxAnimate(boolean isSelected) {
		animate = isSelected;
		update();
	}
	
	public void checkBoxTransparent(boolean isSelected) {
		transparent = isSelected;
		update();
	}
}
