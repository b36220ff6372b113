/*
 * Drives the development viewer's Gui as a user would: load a DNA file, step forward and back, run
 * to the configured tick count, then change the properties in the edit dialog and run again. The
 * Gui's private development process is read again after the second load.
 */
package main;

import static org.junit.Assert.assertEquals;
import static testutil.Genes.dna;
import static testutil.Genes.gene;
import static testutil.Genes.layout;
import static testutil.Genes.when;

import development.gui.Gui;
import development.model.DevelopmentProsess;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;
import development.model.util.DevelopmentConfig;

import global.IO;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testutil.Dialogs;
import testutil.Experiment;

public class DevelopmentTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void loadedDnaGrowsStepsBackAndTakesEditedProperties() throws Exception {
		Experiment.use(tmp.getRoot());
		DevelopmentConfig.getInstance();
		Gui gui = new Gui();

		// one gene: divide towards x+ and y+
		File file = new File(tmp.getRoot(), "grow.dna");
		IO.saveAs(dna(gene("g", "DivideCellProtein", new DivideCellProteinActionParameters(new float[] {0, 1, 0, 1, 0, 0}), 100, when())), file.getPath());
		gui.guiPanelDropTargetLoad(file.getPath());
		DevelopmentProsess development = Experiment.field(gui, "development");

		gui.guiPanelActionStepFW();
		gui.guiPanelActionStepFW();
		String twoTicks = "sizeX=3\nsizeY=3\nsizeZ=3\n1 1 1 0\n2 1 1 0\n1 2 1 0\n2 2 1 0\n";
		assertEquals(twoTicks, layout(development.getOrganism()));
		// One step back returns to tick 1, where the first cell and the two cells it divided into
		// exist.
		gui.guiPanelActionStepBW();
		assertEquals(1, development.getCurrentTick());
		assertEquals("sizeX=3\nsizeY=3\nsizeZ=3\n1 1 1 0\n2 1 1 0\n1 2 1 0\n", layout(development.getOrganism()));

		gui.guiPanelActionStart();
		awaitTick(development, 8);
		// Division only towards x+ and y+ from the middle of a 3x3x3 bound fills at most a 2x2
		// square, so after eight ticks the layout is still the one of two ticks.
		assertEquals(twoTicks, layout(development.getOrganism()));

		// The answers are queued before the dialog opens: 5, 5 and 1 become the bound and 3 the
		// tick count, as the layout and awaitTick below show.
		Dialogs.answer("5", "5", "1", "3");
		gui.guiPanelActionEditProperties();
		gui.guiPanelDropTargetLoad(file.getPath());
		development = Experiment.field(gui, "development");
		gui.guiPanelActionStart();
		awaitTick(development, 3);
		assertEquals("sizeX=5\nsizeY=5\nsizeZ=1\n2 2 0 0\n3 2 0 0\n4 2 0 0\n2 3 0 0\n3 3 0 0\n4 3 0 0\n2 4 0 0\n3 4 0 0\n",
				layout(development.getOrganism()));
		development.end();
	}

	private static void awaitTick(DevelopmentProsess development, int tick) throws InterruptedException {
		// Polls for up to ten seconds, then waits a little longer so that the exact check below
		// also catches a process that runs past the tick.
		for (int i = 0; i < 200 && development.getCurrentTick() < tick; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		assertEquals(tick, development.getCurrentTick());
	}
}
