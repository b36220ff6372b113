/*
 * Callbacks the GuiPanel sends to its owner: loading DNA by dialog or by dropped path, editing
 * properties, playback control (start, pause, resume, step back, step forward, stop), five view
 * toggles and the speed setting. Gui implements it and acts on its development process.
 */
package development.gui.guipanel;

public interface GuiPanelOwner
{
	public abstract void guiPanelActionLoad();

	public abstract void guiPanelActionEditProperties();

	public abstract void guiPanelActionStart();

	public abstract void guiPanelActionPause();

	public abstract void guiPanelActionResume();

	public abstract void guiPanelActionStepBW();

	public abstract void guiPanelActionStepFW();

	public abstract void guiPanelActionStop();

	public abstract void guiPanelShowBounds(boolean visible);

	public abstract void guiPanelShowExploded(boolean visible);

	public abstract void guiPanelShowTransparent(boolean visible);

	public abstract void guiPanelShowAnimated(boolean visible);

	public abstract void guiPanelShowGrid(boolean visible);

	public abstract void guiPanelUpdateSpeed(int speed);

	public abstract void guiPanelDropTargetLoad(String path);
}
