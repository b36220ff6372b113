/*
 * Single-row panel with one button that asks its Gui owner to load an organism when pressed; the
 * owner does the loading and display.
 */
package zalsaro;

import global.swingutil.layout.OneRowJPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonPanel extends OneRowJPanel {
	
	private static final long serialVersionUID = -7863440684507815055L;
	
	private static final String TEXT_LOAD_ORGANISM = "Load organism...";
	
	
	/**
	 * The owner is captured by the listener, so it must be non-null by the time the button is
	 * clicked.
	 */
	public ButtonPanel(final Gui owner) {
		JButton buttonLoadOrganism = new JButton(TEXT_LOAD_ORGANISM);
		buttonLoadOrganism.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				owner.loadOrganism();
			}
		});
		add(buttonLoadOrganism);
	}
}
