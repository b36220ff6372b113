/*
 * Routes clicks from the generation buttons to Gui: each button's action command, which for a
 * JButton defaults to its label, is matched against the three labels GenerationControlPanel gives
 * its buttons.
 */
package ea.gp.manual.gui.adapter;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.guipanel.controlpanel.GenerationControlPanel;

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
		
		if (command == GenerationControlPanel.BUTTON_NEXT)
			gui.buttonNextGeneration();
		if (command == GenerationControlPanel.BUTTON_PREVIOUS)
			gui.buttonPreviousGeneration();
		if (command == GenerationControlPanel.BUTTON_RESET)
			gui.buttonReset();
	}
}
