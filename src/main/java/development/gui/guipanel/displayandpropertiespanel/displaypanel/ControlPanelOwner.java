/*
 * Callback contract for ControlPanel, with one no-argument method for each button, called when
 * that button is clicked.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

public interface ControlPanelOwner
{
	public void controlPanelActionStop();
	
	public void controlPanelActionStepFW();
	
	public void controlPanelActionStepBW();
	
	public void controlPanelActionResume();
	
	public void controlPanelActionPause();
	
	public void controlPanelActionStart();
}
