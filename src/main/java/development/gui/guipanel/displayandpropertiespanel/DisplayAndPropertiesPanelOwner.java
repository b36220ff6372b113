/*
 * Callbacks a DisplayAndPropertiesPanel sends upward: playback control and speed from its display
 * side, and property editing plus the five view toggles from its properties side. GuiPanel
 * implements it and passes each call on to the window.
 */
package development.gui.guipanel.displayandpropertiespanel;

public interface DisplayAndPropertiesPanelOwner
{
	public abstract void displayAndPropertiesPanelActionStart();

	public abstract void displayAndPropertiesPanelActionPause();

	public abstract void displayAndPropertiesPanelActionResume();

	public abstract void displayAndPropertiesPanelActionStepBW();

	public abstract void displayAndPropertiesPanelActionStepFW();

	public abstract void displayAndPropertiesPanelActionStop();

	public abstract void displayAndPropertiesPanelUpdateSpeed(int speed);

	public abstract void displayAndPropertiesPanelActionEditProperties();

	public abstract void displayAndPropertiesPanelShowBounds(boolean visible);

	public abstract void displayAndPropertiesPanelShowExploded(boolean visible);

	public abstract void displayAndPropertiesPanelShowTransparent(boolean visible);

	public abstract void displayAndPropertiesPanelShowAnimated(boolean visible);

	public abstract void displayAndPropertiesPanelShowGrid(boolean visible);
}
