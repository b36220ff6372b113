/*
 * Shows one individual's developed organism in a fixed 400 by 400 display, drawn once at
 * construction; update later forwards the four view flags to that same display.
 */
package ea.gp.manual.gui.organismpopuppanel;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanel;
import development.model.framework.organism.Organism;

import ea.framework.Individual;
import ea.gp.GPphenotype;
import ea.gp.manual.gui.Gui;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.Dimension;

public class DisplayPanel extends OneColumnJPanel {

    private static final long serialVersionUID = 3257565088172224569L;

    private static final Dimension SIZE = new Dimension(400, 400);

    private OrganismDisplayPanel pOrganismDisplayer;

    public DisplayPanel(Gui gui, Individual individual) {
	super();
	// The phenotype must be a GPphenotype; any other type makes this cast throw
	// ClassCastException.
	Organism organism = ((GPphenotype) individual.getPhenotype())
		.getOrganism();

	OrganismDisplayPanel organismDisplayPanel = new OrganismDisplayPanel(
		SIZE);
	organismDisplayPanel.update(organism);

	add(organismDisplayPanel);
	pOrganismDisplayer = organismDisplayPanel;
    }

    /**
     * Only the view options change here; the organism is not redrawn from a new individual.
     */
    public void update(boolean soBounds, boolean sGrid, boolean anim, boolean tran) {
	pOrganismDisplayer.showBounds(soBounds);
	pOrganismDisplayer.showGrid(sGrid);
	pOrganismDisplayer.animate(anim);
	pOrganismDisplayer.showTransparent(tran);
    }
}
