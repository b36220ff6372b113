/*
 * Maps checkbox toggles to the setter methods of an OrganismPopupPanel: the source checkbox's
 * action command picks the option, and whether the new state is selected is passed along.
 */
package ea.gp.manual.gui.adapter;

import ea.gp.manual.gui.OrganismPopupPanel;
import ea.gp.manual.gui.organismpopuppanel.DisplayPropertiesPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class JCheckBoxActionListener implements ItemListener {
	private final OrganismPopupPanel pOrganismPopup;
	
	public JCheckBoxActionListener(OrganismPopupPanel aPanel) {
		pOrganismPopup = aPanel;
	}
	
	public void itemStateChanged(ItemEvent e) {
		JCheckBox checkbox = (JCheckBox)e.getSource();
		String command = checkbox.getActionCommand();
		
		OrganismPopupPanel panel = pOrganismPopup;
		boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		
		// Matching ignores case, and a command matching none of the four labels is ignored.
		if (command.equalsIgnoreCase(DisplayPropertiesPanel.AC_BOUNDS))
			panel.checkBoxShowBounds(selected);
		else if (command.equalsIgnoreCase(DisplayPropertiesPanel.AC_GRID))
			panel.checkBoxShowGrid(selected);
		else if (command.equalsIgnoreCase(DisplayPropertiesPanel.AC_ANIMATE))
			panel.checkBoxAnimate(selected);
		else if (command.equalsIgnoreCase(DisplayPropertiesPanel.AC_TRANSPARENT))
			panel.checkBoxTransparent(selected);
	}
}
