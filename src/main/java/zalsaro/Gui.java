/*
 * Creates the viewer window with the organism display panel above the button panel, and turns
 * loaded phenotype text into a GPcompatiblePhenotype that the main panel shows. Both panels call
 * back into this object to trigger loading.
 */
package zalsaro;

import global.IO;

import java.awt.Container;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

public class Gui {
	
	private final MainPanel mainPanel;
	
	
	private static final String TEXT_FRAME_TITLE = "Organism viewer";
	
	
	public Gui() {
		mainPanel = new MainPanel(this);
		ButtonPanel buttonPanel = new ButtonPanel(this);
		
		// Set before the frame is made, since it applies to frames created afterwards.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JFrame frame = new JFrame(TEXT_FRAME_TITLE);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		Container pane = frame.getContentPane();
		// PAGE_AXIS stacks the two panels from top to bottom in the order they are added.
		pane.setLayout(new BoxLayout(pane, BoxLayout.PAGE_AXIS));
		frame.add(mainPanel);
		frame.add(buttonPanel);
		
		frame.pack();
		frame.setVisible(true);
	}
	
	
	
	// ===== Public methods =====
	public void loadOrganism() {
		loadPhenotype(IO.loadPhenotype());
	}
	
	public void loadOrganism(String filePath) {
		loadPhenotype(IO.loadPhenotype(filePath));
	}
	
	
	
	// ===== Private methods =====
	private void loadPhenotype(ArrayList<String> organismPhenotype) {
		// A null result from IO leaves the current display unchanged.
		if (organismPhenotype != null) {
			GPcompatiblePhenotype gpPhenotype = new GPcompatiblePhenotype(organismPhenotype);
			mainPanel.update(gpPhenotype);
		}
	}
}
