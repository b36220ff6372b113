/*
 * Shows one row of editable fields for the crossover and mutation rates, each preset from GuiData
 * (keys cRate and mRate). The getters return the current field text without parsing, so a value
 * typed by the user reaches ControlPanel as a string.
 */
package ea.gp.manual.gui.guipanel.controlpanel;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.GuiData;

import global.swingutil.layout.OneRowJPanel;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class EAPropertiesPanel extends OneRowJPanel {
	private static final long serialVersionUID = 3256999969159198257L;
	private final JTextField tfCrossoverRate;
	private final JTextField tfMutationRate;
	private final static String TEXT_CROSSOVER_RATE = "Crossover rate";
	private final static String TEXT_MUTATION_RATE = "Mutation rate";
	
	public EAPropertiesPanel(Gui aGui, GuiData guiData) {
		String crossoverRate = guiData.getValue(GuiData.CROSSOVER_RATE);
		String mutationRate = guiData.getValue(GuiData.MUTATION_RATE);
		
		JLabel lbCrossoverRate = new JLabel(TEXT_CROSSOVER_RATE);
		JLabel lbMutationRate = new JLabel(TEXT_MUTATION_RATE);
		JTextField tfCrossoverRate = new JTextField(crossoverRate);
		JTextField tfMutationRate = new JTextField(mutationRate);
		
		// Components go in at increasing positions: crossover label and field, then mutation label
		// and field.
		int componentCount = 0;
		add(lbCrossoverRate, componentCount++);
		add(tfCrossoverRate, componentCount++);
		
		add(lbMutationRate, componentCount++);
		add(tfMutationRate, componentCount++);
		
		this.tfCrossoverRate = tfCrossoverRate;
		this.tfMutationRate = tfMutationRate;
	}
	
	public String getCrossoverRate() {
		return tfCrossoverRate.getText();
	}
	
	public String getMutationRate() {
		return tfMutationRate.getText();
	}
}
