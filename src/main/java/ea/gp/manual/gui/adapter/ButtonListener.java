/*
 * Routes clicks from the generation buttons to Gui: each button's action command, which for a
 * JButton defaults to its label, is matched against the three labels GenerationControlPanel gives
 * its buttons.
 */
package ea.gp.manual.gui.adapter;

import ea.gp.manual.gui.Gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Generation button listener. Handles previous generation, next generation
 * and reset button clicks.
 */
public class ButtonListener implements ActionListener {
	private final Gui gui;
	
	public ButtonListener(Gui aGui) {
		gui = aGui;
	}
	
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		Gui gui = this.gui;
		
		if (command == "Next ->")
			gui.buttonNextGeneration();
		if (command == "<- Prev.")
			gui.buttonPreviousGeneration();
		if (command == "Reset")
			gui.buttonReset();
	}
}
