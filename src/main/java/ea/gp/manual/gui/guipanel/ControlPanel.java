/*
 * Stacks the development, EA and generation control subpanels in one column, top to bottom in that
 * order, and gives Gui one place to read the user's settings. The getters return the raw text of
 * the subpanels' fields without parsing, so callers must convert the values themselves. Only the
 * generation panel is refreshed on update; the other fields keep whatever the user typed.
 */
package ea.gp.manual.gui.guipanel;

import ea.gp.manual.gui.Gui;
import ea.gp.manual.gui.GuiData;
import ea.gp.manual.gui.guipanel.controlpanel.DevelopmentPropertiesPanel;
import ea.gp.manual.gui.guipanel.controlpanel.EAPropertiesPanel;
import ea.gp.manual.gui.guipanel.controlpanel.GenerationControlPanel;

import global.swingutil.layout.OneColumnJPanel;

public class ControlPanel extends OneColumnJPanel {
	private static final long serialVersionUID = 3258688806218838835L;
	private final DevelopmentPropertiesPanel developmentPanel;
	private final EAPropertiesPanel eaPanel;
	private final GenerationControlPanel generationPanel;
	private Gui gui;
	
	public ControlPanel(Gui gui, GuiData guiData) {
		DevelopmentPropertiesPanel developmentPanel = new DevelopmentPropertiesPanel(gui, guiData);
		EAPropertiesPanel eaPanel = new EAPropertiesPanel(gui, guiData);
		GenerationControlPanel generationPanel = new GenerationControlPanel(gui, guiData);
		
		add(developmentPanel);
		add(eaPanel);
		add(generationPanel);
		
		this.gui = gui;
		this.developmentPanel = developmentPanel;
		this.eaPanel = eaPanel;
		this.generationPanel = generationPanel;
	}
	
	/**
	 * Refreshes only the generation counter label from the gCount entry of guiData.
	 */
	public void update(GuiData guiData) {
		generationPanel.update(guiData);
	}
	
	public String getDevelopmentTime() {
		return developmentPanel.getDevelopmentTime();
	}
	
	public String getOrganismWidth() {
		return developmentPanel.getOrganismWidth();
	}
	
	public String getOrganismHeight() {
		return developmentPanel.getOrganismHeight();
	}
	
	public String getOrganismDepth() {
		return developmentPanel.getOrganismDepth();
	}
	
	public String getCrossoverRate() {
		return eaPanel.getCrossoverRate();
	}
	
	public String getMutationRate() {
		return eaPanel.getMutationRate();
	}
}
