/*
 * Listener type used by each ControlPanel control to turn Swing events into calls on the owning
 * panel.
 */
package prinevan.controlpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ControlPanelAdapter implements ItemListener, ActionListener {
	/**
	 * parent
	 */
	private ControlPanel owner;
	
	final static String AC_INCREASE_Z = "incz";
	final static String AC_DECREASE_Z = "decz";
	final static String AC_3D_VIEW = "3d";
	
	public ControlPanelAdapter(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Reacts to any item event, whatever its state change, by re-reading the current
		// selection.
		owner.celltypeValueChanged();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String ac = e.getActionCommand();
		if (ac == AC_INCREASE_Z) {
			owner.buttonIncreaseZ();
		} else if (ac == AC_DECREASE_Z) {
			owner.buttonDecreaseZ();
		} else if (ac == AC_3D_VIEW) {
			owner.button3dView();
		}
		// Runs after every action, matched or not, so the Gui's current celltype is re-sent from
		// the combo box.
		owner.celltypeValueChanged();
	}





}
