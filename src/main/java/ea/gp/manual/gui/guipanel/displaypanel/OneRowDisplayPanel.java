/*
 * Shows one row of organism views, one OrganismDisplayPanel per column, each drawn at 45 degree
 * rotations on all three axes. update pairs the panels with the given individuals in order and
 * displays each individual's GP phenotype organism. It also points the panel's key and mouse
 * listeners at that individual, so keys and clicks on a panel act on whatever the panel currently
 * shows. Listeners are created on first use and cached per panel.
 */
package ea.gp.manual.gui.guipanel.displaypanel;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanel;
import development.model.framework.organism.Organism;

import ea.framework.Individual;
import ea.gp.GPphenotype;
import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.adapter.CustomKeyListener;
import ea.gp.manual.gui.adapter.CustomMouseListener;

import global.swingutil.layout.OneRowJPanel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class OneRowDisplayPanel extends OneRowJPanel {
	private static final long serialVersionUID = 3258688819036436787L;
	private final ArrayList<OrganismDisplayPanel> pOrganismDisplayer;
	private final int noOrganismPanel;
	private final Dimension panelSize;
	private final float xRot = 45, yRot = 45, zRot = 45;
	private Gui gui;
	
	/**
	 * One listener of each kind per panel; the cache keeps repeated updates from registering
	 * another listener on the same panel, which would deliver each event several times.
	 */
	private Hashtable<OrganismDisplayPanel, CustomKeyListener> keyListeners;
	private Hashtable<OrganismDisplayPanel, CustomMouseListener> mouseListeners;

	public OneRowDisplayPanel(Gui gui, int noPanels, Dimension panelSize) {
		ArrayList<OrganismDisplayPanel> table = new ArrayList<OrganismDisplayPanel>();
		
		keyListeners = new Hashtable<OrganismDisplayPanel, CustomKeyListener>();
		mouseListeners = new Hashtable<OrganismDisplayPanel, CustomMouseListener>();
		
		for (int i = 0; i < noPanels; i++) {
			OrganismDisplayPanel odp = new OrganismDisplayPanel(panelSize, xRot, yRot, zRot);
			table.add(odp);
			add(odp);
		}
		
		this.gui = gui;
		pOrganismDisplayer = table;
		this.noOrganismPanel = noPanels; 
		this.panelSize = panelSize;
	}
	
	public void update(ArrayList individuals) {
		Iterator<OrganismDisplayPanel> odpIt = pOrganismDisplayer.iterator();
		Iterator individualIt = individuals.iterator();
		
		// Stops at the shorter of the panel list and the individual list, so with 5 panels and 3
		// individuals the last two panels keep their previous organisms.
		while (odpIt.hasNext() && individualIt.hasNext()) {
			OrganismDisplayPanel pOrganismDisplayPanel = odpIt.next();
			Individual individual = (Individual)individualIt.next();
			// Requires every individual's phenotype to be a GPphenotype; the cast throws
			// otherwise.
			Organism organism = ((GPphenotype)individual.getPhenotype()).getOrganism();
			
			CustomKeyListener listener = getKeyListener(pOrganismDisplayPanel);
			CustomMouseListener mouseListener = getMouseListener(pOrganismDisplayPanel);
			
			listener.update(individual);
			mouseListener.update(individual);
			pOrganismDisplayPanel.update(organism);
		}
	}
	
	private CustomMouseListener getMouseListener(OrganismDisplayPanel listenedPanel) {
		CustomMouseListener mouseListener;
		
		if (!mouseListeners.containsKey(listenedPanel)) {
			mouseListener = new CustomMouseListener(gui);
			listenedPanel.addMouseListener(mouseListener);
			mouseListeners.put(listenedPanel, mouseListener);
		}
		else {
			mouseListener = mouseListeners.get(listenedPanel);
		}
		
		return mouseListener;
	}
	
	private CustomKeyListener getKeyListener(OrganismDisplayPanel pOrganismDisplayPanel) {
		CustomKeyListener listener = null;
		if (!keyListeners.containsKey(pOrganismDisplayPanel)) {
			listener = new CustomKeyListener(gui);
			pOrganismDisplayPanel.addKeyListener(listener);
			keyListeners.put(pOrganismDisplayPanel, listener);
		}
		else {
			listener = keyListeners.get(pOrganismDisplayPanel);
		}
		return listener;
	}
}
