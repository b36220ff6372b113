/*
 * One-row panel that puts the display panel beside the properties panel and joins both to one
 * owner. Playback and speed events from the display panel, and property-edit and view-toggle
 * events from the properties panel, are passed up unchanged under the owner's method names. Going
 * down, a GuiData snapshot reaches both children, while an organism reaches only the display
 * panel.
 */
package development.gui.guipanel.displayandpropertiespanel;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.DisplayPanel;
import development.gui.guipanel.displayandpropertiespanel.displaypanel.DisplayPanelOwner;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.PropertiesPanel;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.PropertiesPanelOwner;
import development.gui.misc.GuiData;
import development.model.framework.organism.Organism;

import global.swingutil.layout.OneRowJPanel;

public class DisplayAndPropertiesPanel
	extends OneRowJPanel
	implements DisplayPanelOwner, PropertiesPanelOwner
{
	private final DisplayAndPropertiesPanelOwner owner;

	private final DisplayPanel pDisplay;

	private final PropertiesPanel pProperties;

	private static final long serialVersionUID = 3257850999832918064L;

	/**
	 * Both children start from the same initial snapshot and receive this panel as their owner.
	 */
	public DisplayAndPropertiesPanel(DisplayAndPropertiesPanelOwner displayAndPropertiesPanelOwner, GuiData guiData) {

		DisplayPanel displayPanel = new DisplayPanel(this, guiData);
		PropertiesPanel propertiesPanel = new PropertiesPanel(this, guiData);

		this.add(displayPanel);
		this.add(propertiesPanel);

		this.owner = displayAndPropertiesPanelOwner;
		this.pDisplay = displayPanel;
		this.pProperties = propertiesPanel;
	}

	/**
	 * The properties panel is updated first, then the display; both get the same snapshot, so
	 * their tick and flags agree.
	 */
	public void update(GuiData guiData) {
		this.pProperties.update(guiData);
		this.pDisplay.update(guiData);
	}

	/**
	 * Only the display panel receives organisms.
	 */
	public void update(Organism organism) {
		this.pDisplay.update(organism);
	}

	@Override
	public void displayPanelActionStart() {
		this.owner.displayAndPropertiesPanelActionStart();
	}

	@Override
	public void displayPanelActionPause() {
		this.owner.displayAndPropertiesPanelActionPause();
	}

	@Override
	public void displayPanelActionResume() {
		this.owner.displayAndPropertiesPanelActionResume();
	}

	@Override
	public void displayPanelActionStepBW() {
		this.owner.displayAndPropertiesPanelActionStepBW();
	}

	@Override
	public void displayPanelActionStepFW() {
		this.owner.displayAndPropertiesPanelActionStepFW();
	}

	@Override
	public void displayPanelActionStop() {
		this.owner.displayAndPropertiesPanelActionStop();
	}

	@Override
	public void displayPanelUpdateSpeed(int speed) {
		this.owner.displayAndPropertiesPanelUpdateSpeed(speed);
	}

	@Override
	public void propertiesPanelActionEditProperties() {
		this.owner.displayAndPropertiesPanelActionEditProperties();
	}

	@Override
	public void propertiesPanelShowBounds(boolean visible) {
		this.owner.displayAndPropertiesPanelShowBounds(visible);
	}

	@Override
	public void propertiesPanelShowExploded(boolean visible) {
		this.owner.displayAndPropertiesPanelShowExploded(visible);
	}

	@Override
	public void propertiesPanelShowTransparent(boolean visible) {
		this.owner.displayAndPropertiesPanelShowTransparent(visible);
	}

	@Override
	public void propertiesPanelShowAnimated(boolean visible) {
		this.owner.displayAndPropertiesPanelShowAnimated(visible);
	}

	@Override
	public void propertiesPanelShowGrid(boolean visible) {
		this.owner.displayAndPropertiesPanelShowGrid(visible);
	}
}
