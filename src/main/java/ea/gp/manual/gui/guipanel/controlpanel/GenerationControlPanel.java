/*
 * Builds the row of generation controls: Reset, previous and next buttons, then a label showing
 * the generation count from the GuiData key gCount. Each button gets its own ButtonListener, which
 * identifies the click by the button's label, so the TEXT_ strings here and the command strings in
 * ButtonListener must stay identical. update rewrites the label from a fresh gCount value.
 */
package ea.gp.manual.gui.guipanel.controlpanel;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.GuiData;
import ea.gp.manual.gui.adapter.ButtonListener;

import global.swingutil.layout.OneRowJPanel;

import javax.swing.JButton;
import javax.swing.JLabel;

public class GenerationControlPanel extends OneRowJPanel {
	private static final long serialVersionUID = 3689072828716495669L;
	private final static String TEXT_PREVIOUS = "<- Prev.";
	private final static String TEXT_NEXT = "Next ->";
	private final static String TEXT_GENERATION = "Generation ";
	private final static String TEXT_RESET = "Reset";
	private final JLabel lGenerationCount;
	/**
	 * Expose the button labels, which are also the buttons' action commands.
	 */
	public static final String BUTTON_PREVIOUS = TEXT_PREVIOUS;
	public static final String BUTTON_NEXT = TEXT_NEXT;
	public static final String BUTTON_RESET = TEXT_RESET;
	
	public GenerationControlPanel(Gui gui, GuiData guiData) {
		String generationCount = guiData.getValue(GuiData.GENERATION_COUNT);
		
		JButton bPrevious = new JButton(TEXT_PREVIOUS);
		JButton bNext = new JButton(TEXT_NEXT);
		JButton bReset = new JButton(TEXT_RESET);
		JLabel lGenerationCount = new JLabel(TEXT_GENERATION + generationCount);
		
		// Add action listeners
		bPrevious.addActionListener(new ButtonListener(gui));
		bNext.addActionListener(new ButtonListener(gui));
		bReset.addActionListener(new ButtonListener(gui));
		
		// Add components
		int componentIterator = 0;
		add(bReset, componentIterator++);
		add(bPrevious, componentIterator++);
		add(bNext, componentIterator++);
		add(lGenerationCount, componentIterator++);
		
		// publish components to class to be able to use them for text updates
		this.lGenerationCount = lGenerationCount;
	}
	
	public void update(GuiData guiData) {
		String generationCountText = guiData.getValue(GuiData.GENERATION_COUNT);
		// For example, a gCount of 7 gives the text "Generation 7".
		lGenerationCount.setText(TEXT_GENERATION + generationCountText);
	}
}
