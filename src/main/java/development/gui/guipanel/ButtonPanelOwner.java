/*
 * Callback the button panel uses to ask its owner to load DNA.
 */
package development.gui.guipanel;

public interface ButtonPanelOwner
{
	public abstract void buttonPanelActionLoad();
}
