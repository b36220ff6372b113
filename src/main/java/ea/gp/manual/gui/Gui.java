/*
 * Top-level window for interactive evolution that keeps the current population, its generation
 * number and a history tracker, and refreshes the display after each change. The button handlers
 * replace the population (reset, step back, breed next) and then call update. update develops
 * every individual's DNA into an organism, using the sizes and tick count currently entered in the
 * control panel, before showing them. The key and mouse handlers act on one individual: they save
 * its DNA or assign it a fitness, either from FitnessAdministrator or from a popup dialog.
 * Breeding uses the configured selection method on the current population.
 */
package ea.gp.manual.gui;

import development.model.DevelopmentProsess;
import development.model.framework.cell.dna.DNA;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismBound;

import ea.framework.Individual;
import ea.framework.Population;
import ea.framework.selectionmethod.SelectionMethod;
import ea.gp.GPphenotype;
import ea.gp.ManualGPalgorithm;
import ea.gp.manual.util.FitnessAdministrator;
import ea.gp.util.GPconfig;
import ea.util.HistoryTrackerForPopulation;

import global.IO;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The class that initiate and holds the top GUI JFrame panel for the manual
 * selection of GP algorithm. The frame consists of one front panel class
 * {@link GuiPanel} that hold two other panel classes DisplayPanel and
 * ControlPanel.
 */
public class Gui extends JFrame {
	
	/** Serialization ID. */
	private static final long serialVersionUID = 3546358448485905206L;
	
	/** The panel holding the front panel class. */
	private final GuiPanel guiPanel;
	
	/** Data for the population class used in this class. */
	private Population population;
	
	/** The number of the generation of the current population. */
	private int generationCount = 0;
	
	/** Size of a randomly created population. */
	private static final int POPULATION_SIZE = 20;
	
	/** A history class keeping track of former populations manually evolved. */
	private final HistoryTrackerForPopulation history = new HistoryTrackerForPopulation(10);

	
	/** Represents a new GUI. */
	public Gui() {
		JFrame.setDefaultLookAndFeelDecorated(true);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Initial control values come from GPconfig; the panel must exist before update runs,
		// since update writes to it.
		GuiData initData = createInitGuiData();
		GuiPanel guiPanel = new GuiPanel(this, initData);
		super.add(guiPanel, BorderLayout.CENTER);
		this.guiPanel = guiPanel;
		pack();
		setVisible(true);
		// The population is still null here, so this call only shows generation 0; individuals
		// appear after a reset.
		update();
	}
	
	/**
	 * Set a random population.
	 */
	private void createRndPopulation() {
		population = new ManualGPalgorithm().createRndPopulation(POPULATION_SIZE);
	}
	
	/**
	 * Update GUI data and call method for updating guiPanels.
	 */
	private void update() {
		GuiData data = createGuiData();
		Population population = this.population;
		// Generation data goes to the control panel first, then the population, if any, is
		// developed and shown.
		updateGuiPanel(data);
		updateGuiPanel(population);
	}
	
	/**
	 * Returns a initial GUI data object.
	 */
	private GuiData createInitGuiData() {
		GPconfig conf = GPconfig.getInstance();
		String crossoverProb = conf.getStringValue(GPconfig.KEY_CROSSOVER_PROBABILITY);
		String mutationProb = conf.getStringValue(GPconfig.KEY_MUTATION_PROBABILITY);
		String x = conf.getStringValue(GPconfig.ORGANISMBOUND_WIDTH);
		String y = conf.getStringValue(GPconfig.ORGANISMBOUND_HEIGHT);
		String z = conf.getStringValue(GPconfig.ORGANISMBOUND_DEPTH);
		String tMax = conf.getStringValue(GPconfig.DEVELOPMENT_TIME);
		return new GuiData(x, y, z, tMax, crossoverProb, mutationProb);
	}
	
	/**
	 * Returns an updated GUI data object.
	 */
	private GuiData createGuiData() {
		String gen = "" + generationCount;
		return new GuiData(gen);
	}
	
	/**
	 * Update front panel with new GUI data.
	 */
	private void updateGuiPanel(GuiData guiData) {
		guiPanel.update(guiData);
	}

	/**
	 * Updates display panel with new population.
	 */
	private void updateGuiPanel(Population population) {
		// Skips development while no population has been created yet.
		if (population != null) {
			GuiPanel guiPanel = this.guiPanel;
			
			for (Individual i : population) {
				// Every individual is developed again on each update, including after stepping
				// back, so changed size or tick settings take effect for the shown population.
				Organism o = develop(i.convertToDNA());
				i.setPhenotype(new GPphenotype(o));
			}
			
			guiPanel.update(population);
		}
	}
	
	/**
	 * Reset program to empty history tracker and a new initial population is
	 * created at random.
	 */
	public void buttonReset() {
		generationCount = 0;
		history.clear();
		createRndPopulation();
		// The fresh random population is recorded in the history so later generations can step
		// back to it.
		history.add(population);
		update();
	}
	
	/**
	 * The previous population is set as the current population and it is
	 * displayed in the GUI.
	 */
	public void buttonPreviousGeneration() {
		// A null result means there is no earlier entry; the counter and population then stay
		// unchanged.
		Population historyPopulation = history.goBack();
		
		// If there is a previous generation: Do...
		if (historyPopulation != null) {
			generationCount--;
			population = historyPopulation;
			update();
		}
	}
	
	/**
	 * The next generation is created and set as the current population and it
	 * is displayed in the GUI.
	 */
	public void buttonNextGeneration() {
		GuiPanel guiPanel = this.guiPanel;
		
		// Rates are parsed from the control panel text, so a non-numeric entry throws
		// NumberFormatException before any breeding.
		float crossoverRate = guiPanel.getCrossoverRate();
		float mutationRate = guiPanel.getMutationRate();
		Population currentPopulation = population;
		
		SelectionMethod selection = getSelectionMethod();
		// The current population, with the fitnesses assigned through the key and mouse handlers,
		// is the input to selection.
		Population nextPopulation = new ManualGPalgorithm().run(currentPopulation, selection, crossoverRate, mutationRate);
		history.add(nextPopulation);
		population = nextPopulation;
		
		generationCount++;
		update();
		
		// Reset after the new generation is shown; keyFpressedOnIndividual reads its fitness from
		// this same singleton.
		FitnessAdministrator.getInstance().reset();
	}
	
	/**
	 * The genotype of the individual is converted to a DNA and saved under
	 * the string representation of the individual.
	 */
	public void keySpressedOnIndividual(Individual i) {
		// The individual's string form is used as the save name, so individuals with equal string
		// forms share a name.
		IO.autoSave(i.convertToDNA(), "" + i);
		System.out.println("Saving individual " + i + " as DNA");
	}
	
	/**
	 * The fitness score held by the "FitnessAdministrator singleton" is set
	 * to the individual.
	 */
	public void keyFpressedOnIndividual(Individual i) {
		float fitness = FitnessAdministrator.getInstance().getFitness();
		i.setFitness(fitness);
		System.out.println("Give fitness " + fitness + " to individual " + i);
	}
	
	/**
	 * The individual is selected to be shown in a separate pop-up dialog.
	 * On closing the pop-up dialog, if "Ok", the fitness is administrated,
	 * and if "Cancel" the fitness is not administrated.
	 */
	public void mouseDoubleClickOnIndividual(Individual i) {
		OrganismPopupPanel displayPanel =
								new OrganismPopupPanel(this, i);
		int confirmedOrCanceled = JOptionPane.showConfirmDialog(null,
									displayPanel,"Organism display",JOptionPane.OK_CANCEL_OPTION);
		
		// If "Ok": Do...
		if (confirmedOrCanceled == JOptionPane.OK_OPTION) {
			// Fitness is parsed from the popup's field and applied only on OK; Cancel or closing
			// keeps the old fitness.
			i.setFitness(displayPanel.getFitness());
		}
	}
	

	/**
	 * Reads width, height, depth and tick count from the control panel, so all individuals
	 * developed in one update share the same bounds; the cell class name comes from config.
	 */
	private Organism develop(final DNA dna) {
		GuiPanel guiPanel = this.guiPanel;
		
		int tMax = guiPanel.getDevelopmentTime();
		int x = guiPanel.getOrganismWidth();
		int y = guiPanel.getOrganismHeight();
		int z = guiPanel.getOrganismDepth();
		
		OrganismBound bounds = new OrganismBound(x, y, z);
		String classname = GPconfig.getInstance().getStringValue(GPconfig.CELL_CLASSNAME);
		return new DevelopmentProsess(dna,bounds,tMax,classname).runDevelopment();
	}
	
	/**
	 * Read from config on each breeding step.
	 */
	private SelectionMethod getSelectionMethod() {
		return GPconfig.getInstance().getSelectionMethod();
	}
}
