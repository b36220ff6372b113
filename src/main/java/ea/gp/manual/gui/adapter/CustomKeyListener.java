/*
 * Forwards the 'f' and 's' keys typed on a display panel to Gui, together with the individual last
 * passed to update, which OneRowDisplayPanel calls whenever the panel shows a new individual.
 */
package ea.gp.manual.gui.adapter;

import ea.framework.Individual;
import ea.gp.manual.gui.Gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class CustomKeyListener implements KeyListener {
	private Gui gui;
	/**
	 * Null until update is first called, so keys typed before then pass null.
	 */
	private Individual individual;
	
	public CustomKeyListener(Gui gui) {
		this.gui = gui;
	}
	
	public void keyTyped(KeyEvent e) {
		Gui gui = this.gui;
		Individual individual = this.individual;
		
		switch (e.getKeyChar()) {
		case 'f':
			gui.keyFpressedOnIndividual(individual);
			break;
		case 's':
			gui.keySpressedOnIndividual(individual);
			break;
		}
	}
	
	public void keyPressed(KeyEvent e) {

	}
	
	public void keyReleased(KeyEvent e) {
		
	}
	
	public void update(Individual individual) {
		this.individual = individual;
	}
}
