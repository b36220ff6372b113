/*
 * Translates a menu item's action command into the matching MenuBar action call.
 */
package prinevan.menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuBarActionAdapter implements ActionListener {
	private MenuBar owner;

	/**
	 * These are the command strings MenuBar.addMenuItem attaches to the items, and actionPerformed
	 * matches against these same constants.
	 */
	final static String AC_NEW_PHENOTYPE = "new";
	final static String AC_LOAD_PHENOTYPE = "load";
	final static String AC_SAVE_PHENOTYPE = "save";
	final static String AC_SAVE_PHENOTYPE_AS = "saveas";


	MenuBarActionAdapter(MenuBar owner) {
		this.owner = owner;
	}

	/**
	 * this code is run when item is selected
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		String ac = e.getActionCommand();

		// A command matching none of the four constants falls through and does nothing.
		if (ac == AC_NEW_PHENOTYPE) {
			owner.actionNewPhenotype();
		} else if (ac == AC_LOAD_PHENOTYPE) {
			owner.actionLoadPhenotype();
		} else if (ac == AC_SAVE_PHENOTYPE) {
			owner.actionSavePhenotype();
		} else if (ac == AC_SAVE_PHENOTYPE_AS) {
			owner.actionSavePhenotypeAs();
		}
	}





}
