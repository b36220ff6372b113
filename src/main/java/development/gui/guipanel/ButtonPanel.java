/*
 * One-row panel holding a "Load DNA..." button whose clicks are passed to the ButtonPanelOwner
 * given at construction.
 */
package development.gui.guipanel;

import global.swingutil.layout.OneRowJPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonPanel
	extends OneRowJPanel
{
	private static final String TEXT_LOAD_DNA = "Load DNA...";

	private static final long serialVersionUID = 6980336047696920906L;

	public ButtonPanel(final ButtonPanelOwner bpo) {

		JButton bLoad = new JButton(TEXT_LOAD_DNA);

		bLoad.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The owner is captured by the listener and called on each click.
				bpo.buttonPanelActionLoad();
			}
		});

		this.add(bLoad);
	}

}
