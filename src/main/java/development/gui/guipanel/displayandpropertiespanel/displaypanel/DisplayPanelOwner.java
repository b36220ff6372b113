/*
 * Receives the display panel's control actions and speed changes. Each method mirrors one
 * ControlPanel button or the speed slider.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

public interface DisplayPanelOwner
{
	public void displayPanelActionStart();
	
	public void displayPanelActionPause();
	
	public void displayPanelActionResume();
	
	public void displayPanelActionStepBW();
	
	public void displayPanelActionStepFW();
	
	public void displayPanelActionStop();
	
	public void displayPanelUpdateSpeed(int speed);
}
