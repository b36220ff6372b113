/*
 * Menu bar with one File menu whose four items each carry an action command. A
 * MenuBarActionAdapter maps the command back to one of the package-private action methods here,
 * which forward to the owning Gui's menuBarAction methods.
 */
package prinevan.menubar;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import prinevan.Gui;

public class MenuBar extends JMenuBar {
	private Gui owner;

	private static final String TEXT_NEW_PHENOTYPE = "New phenotype...";
	private static final String TEXT_LOAD_PHENOTYPE = "Load phenotype...";
	private static final String TEXT_SAVE_PHENOTYPE = "Save phenotype";
	private static final String TEXT_SAVE_PHENOTYPE_AS = "Save phenotype as...";

	private static final String TEXT_MENU_FILE = "File";

	private static final long serialVersionUID = 5256652389601805496L;

	public MenuBar(Gui owner) {
		//file menu
		JMenu mFile = new JMenu(TEXT_MENU_FILE);

		this.add(mFile);

		addMenuItem(mFile, TEXT_NEW_PHENOTYPE, MenuBarActionAdapter.AC_NEW_PHENOTYPE);
		addMenuItem(mFile, TEXT_LOAD_PHENOTYPE, MenuBarActionAdapter.AC_LOAD_PHENOTYPE);
		addMenuItem(mFile, TEXT_SAVE_PHENOTYPE, MenuBarActionAdapter.AC_SAVE_PHENOTYPE);
		addMenuItem(mFile, TEXT_SAVE_PHENOTYPE_AS, MenuBarActionAdapter.AC_SAVE_PHENOTYPE_AS);

		// Items reach owner only when selected, after construction returns, so setting it last is
		// enough.
		this.owner = owner;
	}

	private void addMenuItem(JMenu menu, String title, String actionCommand) {
		JMenuItem menuItem = new JMenuItem(title);
		menuItem.setActionCommand(actionCommand);
		// Each item gets its own adapter instance, and all of them point back at this bar.
		menuItem.addActionListener(new MenuBarActionAdapter(this));
		menu.add(menuItem);
	}

	void actionSavePhenotype() {
		owner.menuBarActionSavePhenotype();
	}

	void actionSavePhenotypeAs() {
		owner.menuBarActionSavePhenotypeAs();
	}

	void actionLoadPhenotype() {
		owner.menuBarActionLoadPhenotype();
	}

	void actionNewPhenotype() {
		owner.menuBarActionNewPhenotype();		
	}
}
