/*
 * Column of controls: Z++ and Z-- buttons, a celltype chooser and a 3D view button. Each control
 * reports through a ControlPanelAdapter to one of this panel's methods, which forwards to the
 * owning Gui. The chosen celltype, or null for the delete entry, is pushed to the Gui once at
 * construction and again after every adapter event.
 */
package prinevan.controlpanel;

import development.model.framework.cell.Celltype;

import global.Util;
import global.swingutil.CostumJComboBox;
import global.swingutil.layout.OneColumnJPanel;

import javax.swing.JButton;

import prinevan.Gui;

public class ControlPanel extends OneColumnJPanel {
	private final CostumJComboBox<Object> cbCelltype;
	//listens to this object
	private final Gui owner;

	private static final String DELETE_ELEMENT = "delete";

	private static final String TEXT_BUTTON_Z_INCREMENT = "Z++";
	private static final String TEXT_BUTTON_Z_DECREMENT = "Z--";
	private static final String TEXT_BUTTON_3D_VIEW = "View in 3D";

	private static final long serialVersionUID = 5496676788300212541L;

	public ControlPanel(Gui owner) {
		//'Z++' and 'Z--' buttons
		JButton increment = new JButton(TEXT_BUTTON_Z_INCREMENT);
		JButton decrement = new JButton(TEXT_BUTTON_Z_DECREMENT);
		increment.setActionCommand(ControlPanelAdapter.AC_INCREASE_Z);
		decrement.setActionCommand(ControlPanelAdapter.AC_DECREASE_Z);
		increment.addActionListener(new ControlPanelAdapter(this));
		decrement.addActionListener(new ControlPanelAdapter(this));
		add(increment);
		add(decrement);


		//choose celltype
		CostumJComboBox<Object> cbCelltype = new CostumJComboBox<>();
		cbCelltype.addElement(DELETE_ELEMENT, "- Delete cell -");
		for (Celltype c : Celltype.values()) {
			// Each label shows ordinal, name and colour string, e.g. the constant with ordinal 0
			// appears as "0: NAME (colour)", while the Celltype itself is the stored element.
			cbCelltype.addElement(c, String.valueOf(c.ordinal()) + ": " + c.name() + " (" + Util.color2String(Celltype.getColor(c)) + ")");
		}
		cbCelltype.addItemListener(new ControlPanelAdapter(this));
		add(cbCelltype);

		//3D view
		JButton viewIn3dButton = new JButton(TEXT_BUTTON_3D_VIEW);
		viewIn3dButton.setActionCommand(ControlPanelAdapter.AC_3D_VIEW);
		viewIn3dButton.addActionListener(new ControlPanelAdapter(this));
		add(viewIn3dButton);

		this.cbCelltype = cbCelltype;
		// Both fields are assigned before the call below, which uses both of them.
		this.owner = owner;

		//set initial celltype according to the element selected by default
		celltypeValueChanged();
	}


	public void celltypeValueChanged() {
		Object newCellType = cbCelltype.getSelectedElement();
		Celltype c;
		// The delete entry maps to a null celltype, which the Gui hands to the display panel as
		// the current celltype.
		if (newCellType.toString() == DELETE_ELEMENT) {
			c = null;
		} else {
			c = (Celltype) newCellType;
		}
		owner.controlPanelCelltypeChange(c);
	}

	public void buttonIncreaseZ() {
		owner.controlPanelIncreaseZ();
	}

	public void buttonDecreaseZ() {
		owner.controlPanelDecreaseZ();
	}

	public void button3dView() {
		owner.controlPanel3dView();
	}




}
