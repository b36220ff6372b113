/*
 * Forwards a double click on a display panel to Gui, together with the individual last passed to
 * update, which OneRowDisplayPanel calls whenever the panel shows a new individual.
 */
package ea.gp.manual.gui.adapter;

import ea.framework.Individual;
import ea.gp.manual.gui.Gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CustomMouseListener implements MouseListener {
	private Gui gui;
	/**
	 * Null until update is first called.
	 */
	private Individual individual;
	
	public CustomMouseListener(Gui gui) {
		this.gui = gui;
	}
	
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			gui.mouseDoubleClickOnIndividual(individual);
		}
	}
	
	public void mousePressed(MouseEvent e) {

	}
	
	public void mouseReleased(MouseEvent e) {

	}
	
	public void mouseEntered(MouseEvent e) {

	}
	
	public void mouseExited(MouseEvent e) {

	}
	
	public void update(Individual individual) {
		this.individual = individual;
	}
}
