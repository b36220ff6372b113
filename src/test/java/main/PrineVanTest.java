/*
 * Drives the PrineVan designer: creates a 3x3x3 design, places cells on two z layers by clicking,
 * erases one with a null cell type, saves it and loads it back into a fresh 2x2x2 design.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import development.model.framework.cell.Celltype;

import global.IO;

import java.io.File;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prinevan.Gui;
import prinevan.phenotypexydisplaypanel.PhenotypeXYDisplayPanel;

import testutil.Dialogs;
import testutil.Experiment;

import zalsaro.GPcompatiblePhenotype;

public class PrineVanTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void designedPhenotypeIsSavedAndLoadedBack() throws Exception {
		Dialogs.answer("3", "3", "3");
		Gui gui = new Gui();
		PhenotypeXYDisplayPanel panel = Experiment.field(gui, "phenotypeXYDisplayPanel");

		// cells are 10 pixels wide, y counted upwards; the middle layer z=1 is shown first
		gui.controlPanelCelltypeChange(Celltype.c);
		// The click at (5, 25) is the cell x=0, y=0 on layer z=1, saved as "0 0 1 2" with type c
		// written as 2.
		panel.eventMouseClickedAt(5, 25);
		// just right of the grid: no cell there
		panel.eventMouseMoved(35, 25);
		JLabel coords = Experiment.field(Experiment.field(panel, "coordDisplayer"), "label");
		assertEquals("x=#, y=#, z=1", coords.getText());
		gui.controlPanelIncreaseZ();
		gui.controlPanelCelltypeChange(Celltype.l);
		panel.eventMouseClickedAt(25, 5);
		panel.eventMouseClickedAt(15, 5);
		// A null cell type erases, so the cell at x=1, y=2, z=2 is gone again and only the one at
		// x=2 is saved, with l written as 11.
		gui.controlPanelCelltypeChange(null);
		panel.eventMouseClickedAt(15, 5);

		File file = new File(tmp.getRoot(), "designed.phenotype");
		Dialogs.choose(file);
		gui.menuBarActionSavePhenotypeAs();
		assertEquals(Arrays.asList("sizeX=3", "sizeY=3", "sizeZ=3", "0 0 1 2", "2 2 2 11"), IO.loadPhenotype(file.getPath()));

		Dialogs.answer("2", "2", "2");
		gui.menuBarActionNewPhenotype();
		Dialogs.choose(file);
		gui.menuBarActionLoadPhenotype();
		GPcompatiblePhenotype loaded = panel.getPhenotype();
		// The loaded file sets the depth back to 3, replacing the 2x2x2 of the new design.
		assertEquals(3, loaded.getDepth());
		assertEquals(Celltype.c, loaded.getCellAt(0, 0, 1));
		assertEquals(Celltype.l, loaded.getCellAt(2, 2, 2));
		assertNull(loaded.getCellAt(1, 2, 2));
	}
}
