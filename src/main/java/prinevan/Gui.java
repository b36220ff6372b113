/*
 * Runs the phenotype designer window. At startup it asks for a grid size, builds an XY display
 * panel for a phenotype of that size beside a control panel, and adds a file menu. The menu bar
 * and control panel call back into the public menuBarAction and controlPanel methods, which
 * forward to the display panel, open dialogs, or pass the phenotype to IO. The display panel field
 * is the state every callback reads, so it must be set before the control panel is built.
 */
package prinevan;

import development.model.framework.cell.Celltype;

import ea.gp.GPphenotype;

import global.IO;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import zalsaro.GPcompatiblePhenotype;
import zalsaro.MainPanel;

import prinevan.controlpanel.ControlPanel;
import prinevan.menubar.MenuBar;
import prinevan.phenotypexydisplaypanel.PhenotypeXYDisplayPanel;

public class Gui extends JFrame {

	private PhenotypeXYDisplayPanel phenotypeXYDisplayPanel;

	/**
	 * Start values for the first size dialog, so an immediate OK gives a 5 x 5 x 5 phenotype.
	 */
	private final static int DEFAULT_WIDTH = 5;
	private final static int DEFAULT_HEIGHT = 5;
	private final static int DEFAULT_DEPTH = 5;

	private static final long serialVersionUID = 3546074778814132533L;



	public Gui() {
		setDefaultLookAndFeelDecorated(true);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.LINE_AXIS));
		setTitle("Phenotype designer");

		//ask for desired size
		SizeChooserPanel sizeChooserPanel = chooseSizeDialog(DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_DEPTH);
		// A repeated dialog uses the no-argument panel, so its fields start empty instead of
		// showing the defaults.
		while (sizeChooserPanel == null) { //ask again as long as the dialog is canceled
			sizeChooserPanel = chooseSizeDialog();
		}

		// The display panel must exist before the control panel, because ControlPanel's
		// constructor at once reports the selected celltype through controlPanelCelltypeChange,
		// which uses this panel. Being added first, it also sits leftmost in the horizontal
		// layout.
		createPhenotypeXYDisplayPanel(sizeChooserPanel.getSizeX(), sizeChooserPanel.getSizeY(), sizeChooserPanel.getSizeZ());
		createControlPanel();
		
		setJMenuBar(new MenuBar(this));

		pack();
		setVisible(true);
	}

	/**
	 * run this if 'new phenotype' is clicked
	 */
	public void menuBarActionNewPhenotype() {
		GPcompatiblePhenotype p = phenotypeXYDisplayPanel.getPhenotype();
		// Pre-filled with the current phenotype's dimensions; cancelling leaves the phenotype
		// unchanged.
		SizeChooserPanel panel = chooseSizeDialog(p.getWidth(), p.getHeight(), p.getDepth());
		if (panel != null) {
			int sizeX = panel.getSizeX();
			int sizeY = panel.getSizeY();
			int sizeZ = panel.getSizeZ();
			phenotypeXYDisplayPanel.newPhenotype(sizeX, sizeY, sizeZ);
			update();
		}
	}

	/**
	 * run this code if 'load phenotype' is clicked
	 */
	public void menuBarActionLoadPhenotype() {
		ArrayList loadedPhenotype = IO.loadPhenotype();
		if (loadedPhenotype != null) {
			// A null result from IO.loadPhenotype leaves the current phenotype in place.
			GPcompatiblePhenotype phenotypeObject = new GPcompatiblePhenotype(loadedPhenotype);
			phenotypeXYDisplayPanel.changePhenotype(phenotypeObject);
			update();
		}
	}

	/**
	 * run this code if 'save phenotype' is clicked
	 */
	public void menuBarActionSavePhenotype() {
		System.err.println("'Save phenotype' is not implemented, use 'Save phenotype as...' instead");
	}

	/**
	 * run this code if 'save phenotype as...' is clicked
	 */
	public void menuBarActionSavePhenotypeAs() {
		GPcompatiblePhenotype compatiblePhenotype = phenotypeXYDisplayPanel.getPhenotype();
		GPphenotype phenotypeGAobject = new GPphenotype(compatiblePhenotype.toGAphenotype());
		IO.saveAs(phenotypeGAobject);
	}


	public void controlPanelCelltypeChange(Celltype newCelltype) {
		phenotypeXYDisplayPanel.setCurrentCelltype(newCelltype);
	}

	public void controlPanelIncreaseZ() {
		phenotypeXYDisplayPanel.increaseZ();
	}

	public void controlPanelDecreaseZ() {
		phenotypeXYDisplayPanel.decreaseZ();
	}

	public void controlPanel3dView() {
		GPcompatiblePhenotype compactPhenotype = phenotypeXYDisplayPanel.getPhenotype();
		// The dialog has no parent, and the 3D view is built from whatever phenotype the display
		// panel returns at this moment.
		JOptionPane.showMessageDialog(null, new MainPanel(compactPhenotype), "3D view", JOptionPane.PLAIN_MESSAGE);
	}

	private void createPhenotypeXYDisplayPanel(int pwidth, int pheight, int pdepth) {
		PhenotypeXYDisplayPanel panel = new PhenotypeXYDisplayPanel(this, pwidth, pheight, pdepth);
		addPanel(panel);
		phenotypeXYDisplayPanel = panel;
	}

	private void createControlPanel() {
		ControlPanel panel = new ControlPanel(this);
		addPanel(panel);
	}

	/**
	 * ask for desired size
	 */
	private SizeChooserPanel chooseSizeDialog() {
		SizeChooserPanel panel = new SizeChooserPanel();
		return showChooseSizeDialog(panel);
	}

	/**
	 * ask for desired size, show current size as default
	 */
	private SizeChooserPanel chooseSizeDialog(int pwidth, int pheight, int pdepth) {
		SizeChooserPanel panel = new SizeChooserPanel(pwidth, pheight, pdepth);
		return showChooseSizeDialog(panel);
	}

	/**
	 * ask for desired size,
	 * @return SizeChooserPanel, null in case of 'cancel'
	 */
	private SizeChooserPanel showChooseSizeDialog(SizeChooserPanel panel) {
		// Only the Cancel button maps to null; closing the window yields CLOSED_OPTION, which
		// differs from CANCEL_OPTION, so the panel is returned as if OK had been pressed.
		int input = JOptionPane.showConfirmDialog(null, panel, "Choose size", JOptionPane.OK_CANCEL_OPTION);
		if (input == JOptionPane.CANCEL_OPTION) {
			panel = null;
		}
		return panel;
	}

	private void changePhenotypeSize(int sizeX, int sizeY, int sizeZ) {
		phenotypeXYDisplayPanel.changePhenotypeSize(sizeX, sizeY, sizeZ);
		update();
	}

	private void addPanel(JPanel panel) {
		//add margin
		add(Box.createRigidArea(new Dimension(5, 0)));

		add(panel);

		//add margin
		add(Box.createRigidArea(new Dimension(5, 0)));

		// Top alignment keeps panels of different heights lined up along their top edges in the
		// horizontal box.
		panel.setAlignmentY(TOP_ALIGNMENT);
	}

	private void update() {
		pack();
	}




}
