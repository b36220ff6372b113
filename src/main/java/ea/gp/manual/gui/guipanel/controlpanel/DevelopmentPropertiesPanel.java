/*
 * Lays out one row of editable fields for the development settings: the development time and the
 * organism's width, height and depth. Each field starts with the matching GuiData value (keys
 * tMax, oWidth, oHeight, oDepth). The getters return the field's current text as typed, unparsed,
 * and ControlPanel passes it on to Gui.
 */
package ea.gp.manual.gui.guipanel.controlpanel;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.GuiData;

import global.swingutil.layout.OneRowJPanel;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class DevelopmentPropertiesPanel extends OneRowJPanel {
	private static final long serialVersionUID = 3978993171487143220L;
	/**
	 * Kept so the getters can read what the user has typed after construction.
	 */
	private JTextField tfDevelopmentTime, tfOrganismWidth, tfOrganismHeight, tfOrganismDepth;
	
	public DevelopmentPropertiesPanel(Gui gui, GuiData guiData) {
		String devTime = guiData.getValue(GuiData.TIME_MAX);
		String oWidth = guiData.getValue(GuiData.ORGANISM_WIDTH);
		String oHeight = guiData.getValue(GuiData.ORGANISM_HEIGHT);
		String oDepth = guiData.getValue(GuiData.ORGANISM_DEPTH);
		
		JLabel lDevelopmentTime = new JLabel("Development time: ");
		JLabel lOrganismWidthHeightDepth = new JLabel("Organism w/h/d: ");
		JTextField tfDevelopmentTime = new JTextField(devTime);
		JTextField tfOrganismWidth = new JTextField(oWidth);
		JTextField tfOrganismHeight = new JTextField(oHeight);
		JTextField tfOrganismDepth = new JTextField(oDepth);
		
		// Build up the panel
		int componentIterator = 0;
		
		//   Development time: __
		add(lDevelopmentTime, componentIterator++);
		add(tfDevelopmentTime, componentIterator++);
		
		//   Organism w/h/d: __/__/__
		add(lOrganismWidthHeightDepth, componentIterator++);
		add(tfOrganismWidth, componentIterator++);
		add(tfOrganismHeight, componentIterator++);
		add(tfOrganismDepth, componentIterator++);
		
		// publish components to be able to use them in other actions
		this.tfDevelopmentTime = tfDevelopmentTime;
		this.tfOrganismWidth = tfOrganismWidth;
		this.tfOrganismHeight = tfOrganismHeight;
		this.tfOrganismDepth = tfOrganismDepth;
	}
	
	public String getDevelopmentTime() {
		return tfDevelopmentTime.getText();
	}
	
	public String getOrganismWidth() {
		return tfOrganismWidth.getText();
	}
	
	public String getOrganismHeight() {
		return tfOrganismHeight.getText();
	}
	
	public String getOrganismDepth() {
		return tfOrganismDepth.getText();
	}
}
