/*
 * Main window of the development viewer. It builds a GuiPanel, receives each user action that
 * panel forwards through GuiPanelOwner, and drives one DevelopmentProsess in response. View flags
 * and speed are kept here. They are packed, together with organism size and tick count read from
 * the shared DevelopmentConfig, into a GuiData snapshot that is pushed down after each change.
 * Loading DNA, from the button or from a drop, builds a new process from the config, starts it and
 * ends the previous one. Start, stop, pause, resume and step act on the current process, so they
 * expect DNA to have been loaded first.
 */
package development.gui;

import development.gui.guipanel.GuiPanel;
import development.gui.guipanel.GuiPanelOwner;
import development.gui.misc.DevelopmentPropertiesEditPanel;
import development.gui.misc.GuiData;
import development.model.DevelopmentProsess;
import development.model.framework.cell.dna.DNA;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismBound;
import development.model.util.DevelopmentConfig;

import global.IO;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

public class Gui
	extends JFrame
	implements GuiPanelOwner
{
	/**
	 * The process being shown; null until the first DNA is loaded, and replaced by each later
	 * load.
	 */
	private DevelopmentProsess development;

	private boolean showBounds;

	private boolean showGrid;

	private boolean showAnimated;

	private boolean showTransparent;

	private boolean showExploded;

	/**
	 * Speed handed to each new process and to the running one; it starts at 100 and keeps the last
	 * value set even while no process exists.
	 */
	private int speed;

	private final GuiPanel guiPanel;

	private static final long serialVersionUID = 3257007657133881401L;

	/**
	 * createGuiData runs before any process exists, so the first snapshot shows tick 0; the
	 * guiPanel field is assigned only after the frame has been packed and shown.
	 */
	public Gui() {

		this.showBounds = false;
		this.showGrid = false;
		this.showAnimated = true;
		this.showTransparent = false;
		this.showExploded = false;
		this.speed = 100;

		JFrame.setDefaultLookAndFeelDecorated(true);
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		GuiData guiData = this.createGuiData();
		GuiPanel guiPanel = new GuiPanel(this, guiData);
		this.add(guiPanel, BorderLayout.CENTER);
		this.pack();
		this.setVisible(true);
		this.guiPanel = guiPanel;
	}

	/**
	 * Passes an organism straight to the display; tick and view flags stay as they are until
	 * update() sends a new snapshot.
	 */
	public void update(Organism organism) {
		this.guiPanel.update(organism);
	}

	public void update() {
		this.guiPanel.update(this.createGuiData());
	}

	@Override
	public void guiPanelActionStart() {
		// Resets the current process and then marks it active, so playback begins again from the
		// reset state.
		this.resetDevelopment();
		this.guiPanelActionResume();
	}

	@Override
	public void guiPanelActionStepBW() {
		this.stepBackOneTick();
	}

	@Override
	public void guiPanelActionStepFW() {
		this.stepForwardOneTick();
	}

	@Override
	public void guiPanelActionStop() {
		// Deactivating before the reset leaves the reset process paused instead of running on.
		this.guiPanelActionPause();
		this.resetDevelopment();
	}

	@Override
	public void guiPanelActionResume() {
		this.development.setActive(true);
	}

	@Override
	public void guiPanelActionPause() {
		this.development.setActive(false);
	}

	@Override
	public void guiPanelActionEditProperties() {
		GuiData guiData = this.createGuiData();
		DevelopmentPropertiesEditPanel p = new DevelopmentPropertiesEditPanel(guiData);

		// Only OK writes anything back, and the four values are stored as the raw strings from the
		// dialog; width, height and depth are read again only by the next develop, while ticks is
		// applied to the running process at once by updateDevelopment.
		int n = JOptionPane.showConfirmDialog(null, p, "Development properties", JOptionPane.OK_CANCEL_OPTION);
		if (n == JOptionPane.OK_OPTION) {
			String sw = p.getOrganismWidth();
			String sh = p.getOrganismHeight();
			String sd = p.getOrganismDepth();
			String st = p.getDevelopmentTime();
			DevelopmentConfig dc = DevelopmentConfig.getInstance();
			dc.setProperty(DevelopmentConfig.KEY_ORGANISM_WIDTH, sw);
			dc.setProperty(DevelopmentConfig.KEY_ORGANISM_HEIGHT, sh);
			dc.setProperty(DevelopmentConfig.KEY_ORGANISM_DEPTH, sd);
			dc.setProperty(DevelopmentConfig.KEY_NUMBER_OF_TICKS, st);
			this.updateDevelopment();
		}
	}

	@Override
	public void guiPanelActionLoad() {
		DNA dna = IO.loadDNA();
		// A null result leaves the current process and display untouched.
		if (dna != null) {
			this.develop(dna);
		}
	}

	@Override
	public void guiPanelDropTargetLoad(String path) {
		DNA dna = IO.loadDNA(path);
		if (dna != null) {
			this.develop(dna);
		}
	}

	@Override
	public void guiPanelShowBounds(boolean showBounds) {
		// Each view toggle stores its flag and pushes a fresh GuiData, since the display panels
		// get flags only through that snapshot.
		this.showBounds = showBounds;
		this.update();
	}

	@Override
	public void guiPanelShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
		this.update();
	}

	@Override
	public void guiPanelShowAnimated(boolean showAnimated) {
		this.showAnimated = showAnimated;
		this.update();
	}

	@Override
	public void guiPanelShowTransparent(boolean showTransparent) {
		this.showTransparent = showTransparent;
		this.update();
	}

	@Override
	public void guiPanelShowExploded(boolean showExploded) {
		this.showExploded = showExploded;
		this.update();
	}

	@Override
	public void guiPanelUpdateSpeed(int speed) {
		this.speed = speed;
		// Without a process the value is only kept, and develop later hands it to the new process.
		if (this.development != null) {
			this.development.updateSpeed(speed);
		}
	}

	/**
	 * Reads bound, duration and cell class from the config at call time; OrganismBound takes
	 * width, height, depth in that order, even though depth is read second. The new process is
	 * started with this frame and the current speed before setDevelopment ends the old one, and a
	 * new snapshot follows.
	 */
	private void develop(DNA dna) {
		DevelopmentConfig dc = DevelopmentConfig.getInstance();
		int width = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_WIDTH);
		int depth = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_DEPTH);
		int height = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_HEIGHT);
		OrganismBound bound = new OrganismBound(width, height, depth);
		int duration = dc.getIntValue(DevelopmentConfig.KEY_NUMBER_OF_TICKS);
		String cellClass = dc.getStringValue(DevelopmentConfig.KEY_CELL_CLASSNAME);
		DevelopmentProsess ds = new DevelopmentProsess(dna, bound, duration, cellClass);
		ds.runDevelopment(this, this.speed);
		this.setDevelopment(ds);
		this.update();
	}

	private void resetDevelopment() {
		DevelopmentProsess dm = this.development;
		dm.reset();
		// The reset organism goes to the display first, then a new GuiData so the shown tick
		// matches it.
		this.update(dm.getOrganism());
		this.update();
	}

	private void updateDevelopment() {
		DevelopmentProsess dm = this.development;
		if (dm != null) {
			DevelopmentConfig dc = DevelopmentConfig.getInstance();
			String sDur = dc.getStringValue(DevelopmentConfig.KEY_NUMBER_OF_TICKS);
			// A missing ticks entry becomes 0; for example "250" sets 250 ticks. update() runs
			// even with no process, so the properties panel still shows the edited values.
			int duration = sDur != null ? Integer.parseInt(sDur) : 0;
			dm.setNumberOfTicks(duration);
		}
		this.update();
	}

	private void setDevelopment(DevelopmentProsess development) {
		DevelopmentProsess prev = this.development;
		if (prev != null) {
			// The replaced process gets end() before its reference is dropped.
			prev.end();
		}
		this.development = development;
	}

	private void stepBackOneTick() {
		this.development.stepBackOneTick();
		this.update();
	}

	private void stepForwardOneTick() {
		this.development.stepForwardOneTick();
		this.update();
	}

	/**
	 * The tick comes from the process, or 0 without one; sizes and total ticks are read from the
	 * config on every call, so edited properties appear on the next update.
	 */
	private GuiData createGuiData() {
		int tick = this.development != null ? this.development.getCurrentTick() : 0;
		int speed = this.speed;
		boolean showBounds = this.showBounds;
		boolean showGrid = this.showGrid;
		boolean showAnimated = this.showAnimated;
		boolean showTransparent = this.showTransparent;
		boolean showExploded = this.showExploded;
		DevelopmentConfig dc = DevelopmentConfig.getInstance();
		int width = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_WIDTH);
		int height = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_HEIGHT);
		int depth = dc.getIntValue(DevelopmentConfig.KEY_ORGANISM_DEPTH);
		int ticks = dc.getIntValue(DevelopmentConfig.KEY_NUMBER_OF_TICKS);
		return new GuiData(width, height, depth, tick, ticks, showBounds, showGrid, showAnimated, showTransparent, showExploded, speed);
	}
}
