/*
 * Builds the control column of an organism popup: a display-properties panel seeded from four
 * flags, then a labelled text field showing the given fitness.
 */
package ea.gp.manual.gui.organismpopuppanel;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.GuiData;
import ea.gp.manual.gui.OrganismPopupPanel;

import global.swingutil.layout.OneColumnJPanel;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class ControlPanel extends OneColumnJPanel {
    private static final long serialVersionUID = 3762256335546298424L;

    private Gui gui;

    private final static String LABEL_FITNESS_TEXT = "Fitness:";

    private JTextField jtFitness;

    public ControlPanel(OrganismPopupPanel organismPopupPanel, float fitness,
	    boolean soBounds, boolean sGrid, boolean anim, boolean tran) {
	super();

	// The four flags reach the properties panel only by way of this GuiData.
	GuiData guiData = new GuiData(soBounds, sGrid, anim, tran);

	DisplayPropertiesPanel dpPanel = new DisplayPropertiesPanel(
		organismPopupPanel, guiData);
	JLabel jLabel = new JLabel(LABEL_FITNESS_TEXT);
	JTextField jtFitness = new JTextField(String.valueOf(fitness));

	add(dpPanel);
	add(jLabel);
	add(jtFitness);

	this.jtFitness = jtFitness;
    }

    /**
     * Returns the field's current text, so it includes any user edits and may not parse as a
     * number.
     */
    public String getFitness() {
	return jtFitness.getText();
    }
}
