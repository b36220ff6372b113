/*
 * Shows a population as a grid of four rows of five organism panels, each row a
 * OneRowDisplayPanel. update walks the population in iteration order and hands it out five
 * individuals at a time, so the first twenty individuals fill the grid row by row and later ones
 * are not shown.
 */
package ea.gp.manual.gui.guipanel;

import ea.framework.Individual;
import ea.framework.Population;
import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.guipanel.displaypanel.OneRowDisplayPanel;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

public class DisplayPanel extends OneColumnJPanel {
	private static final long serialVersionUID = 3257569524856336436L;
	private final ArrayList<OneRowDisplayPanel> pOneRowOrganismDisplayer;
	private static final int NO_ORGANISM_PANELS = 20;
	private static final int NO_ROWS = 4;
	private static final int NO_COLUMNS = 5;
	private Gui gui;
	
	public DisplayPanel(Gui gui) {
		// All row panels share one cell size, computed once before any row is built.
		Dimension oDPSize = calculateODPSize();
		ArrayList<OneRowDisplayPanel> table = new ArrayList<OneRowDisplayPanel>(); 
		
		// Add organism display panels
		for (int i = 0; i < NO_ROWS; i++) {
			OneRowDisplayPanel odp = new OneRowDisplayPanel(gui, NO_COLUMNS, oDPSize);
			table.add(odp);
			add(odp);
		}
		
		// Save variables
		this.gui = gui;
		this.pOneRowOrganismDisplayer = table;
	}
	
	public void update(Population population) {
		Iterator<OneRowDisplayPanel> odpIt = pOneRowOrganismDisplayer.iterator();
		Iterator<Individual> pIt = population.iterator();
		
		// Stops after the last row, or when the population has no individual left at the start of
		// a row.
		while (odpIt.hasNext() && pIt.hasNext()) {
			OneRowDisplayPanel odp = odpIt.next();
			ArrayList<Individual> individuals = new ArrayList<Individual>();
			
			// Takes NO_COLUMNS individuals per row, so a population of 20 puts individuals 1–5,
			// 6–10, 11–15 and 16–20 in rows one to four; a last row may get fewer.
			for (int i = 0; i < NO_COLUMNS && pIt.hasNext(); i++) {
				Individual individual = pIt.next();
				individuals.add(individual);
			}
			odp.update(individuals);
		}
	}
	
	private Dimension calculateODPSize() {
		int dpWidth = getWidth();
		int dpHeight = getHeight();
		int len = Math.min(dpWidth / NO_COLUMNS - 5,
				dpHeight / NO_ROWS - 5);
		@SuppressWarnings("unused")
		Dimension panelSize = new Dimension(len, len);
		
		// The computed size is overridden by a fixed size
		panelSize = new Dimension(80, 80);
		
		return panelSize;
	}
}
