/*
 * Callback that receives the slider's new speed on each change.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

public interface SpeedAndTimeDisplayPanelOwner 
{
	public void speedAndTimeDisplayPanelUpdateSpeed(int speed);
}
