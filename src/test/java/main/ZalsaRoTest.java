/*
 * Checks that the ZalsaRo viewer turns the shipped target phenotype into a DeadOrganism of
 * DeadCells, whether loaded through Gui or dropped as a file on a MainPanel, reaching the private
 * organism through Experiment.field.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import development.model.framework.cell.Cell;
import development.model.framework.organism.Organism;

import ea.gp.GPphenotype;

import global.IO;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Experiment;

import zalsaro.DeadCell;
import zalsaro.DeadOrganism;
import zalsaro.GPcompatiblePhenotype;
import zalsaro.Gui;
import zalsaro.MainPanel;

public class ZalsaRoTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void loadedPhenotypeBecomesADeadOrganism() throws Exception {
		Experiment.use(tmp.getRoot());
		Gui gui = new Gui();
		gui.loadOrganism(Experiment.TARGET);

		Organism organism = Experiment.field(Experiment.field(Experiment.field(gui, "mainPanel"), "organismDP"), "organism");
		assertTrue(organism instanceof DeadOrganism);
		List<Cell> cells = Experiment.field(organism, "cells");
		// The shipped target holds seven cells.
		assertEquals(7, cells.size());
		for (Cell cell : cells) {
			assertTrue(cell instanceof DeadCell);
		}
		// each cell at its place, of its type, as the phenotype text has it
		String shown = new GPphenotype(organism).toString();
		// Both sides are compared as sets of lines, so the order of the cells does not matter,
		// only the size lines and each cell's place and type.
		assertEquals(new HashSet<String>(IO.loadPhenotype(Experiment.TARGET)), new HashSet<String>(Arrays.asList(shown.split("\n"))));
	}

	@Test
	public void fileDroppedOnAPanelWithoutAViewerWindowIsShown() throws Exception {
		// the panel PrineVan's 3D view shows
		MainPanel panel = new MainPanel((GPcompatiblePhenotype) null);
		final List<File> files = Arrays.asList(new File(Experiment.TARGET));
		// getTransferable is overridden to offer the target file as a Java file list, so drop runs
		// without a real drag.
		panel.drop(new DropTargetDropEvent(panel.getDropTarget().getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
			@Override
			public Transferable getTransferable() {
				return new Transferable() {
					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] {DataFlavor.javaFileListFlavor};
					}
					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return DataFlavor.javaFileListFlavor.equals(flavor);
					}
					public Object getTransferData(DataFlavor flavor) {
						return files;
					}
				};
			}
		});
		Organism organism = Experiment.field(Experiment.field(panel, "organismDP"), "organism");
		// The dropped file gives the same seven cells as loading it through Gui.
		assertEquals(7, ((List<?>) Experiment.field(organism, "cells")).size());
	}
}
