/*
 * Drives one Organism through a fixed number of ticks, each starting from a fresh copy of the
 * organism built in the constructor. runDevelopment() runs every tick at once on the calling
 * thread and returns the result. runDevelopment(Gui, int) resets the run, pushes the first frame
 * to the Gui and starts this thread. The thread's run loop then ticks only while the active flag
 * is set, sleeping between ticks according to the speed, until end() clears the running flag.
 * Every tick taken through stepForwardOneTick is copied into a 10-entry history, which
 * stepBackOneTick reads to step back. Stepping and reset are synchronized, since the GUI thread
 * calls them while this thread ticks.
 */
package development.model;

import development.gui.Gui;
import development.misc.HistoryTrackerForOrganism;
import development.model.framework.cell.dna.DNA;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismBound;

import global.Verbose;

/**
 * <p>
 * This should be use to run one development process. This can be run as a
 * thread, this makes it easier and cleaner to run the whole process in the
 * background with a GUI attached as a listner.
 */
public class DevelopmentProsess extends Thread {
	private Organism currentOrganism = null;
	/**
	 * Counts the ticks applied since the last reset. It is raised only by doTick and lowered only
	 * by stepBackOneTick.
	 */
	private int currentTick;
	private int numberOfTicks;
	private int speed;
	private Gui gui;

	/**
	 * active pauses or resumes ticking inside the run loop. running ends that loop once it is
	 * false.
	 */
	private volatile boolean active;
	private volatile boolean running;

	/**
	 * This is the template that reset copies each time; it is never ticked itself.
	 */
	private final Organism initOrganism;
	private final HistoryTrackerForOrganism history;

	private static final int HISTORY_SIZE = 10;

	private final static int SPEED_MIN = 0;
	private final static int SPEED_MAX = 100;

	/**
	 * Create a new Development Prosess thread. This thread action will not
	 * start automatically; runDevelopment(Gui, int) starts it.
	 * 
	 * @param dna
	 *            to use for cell
	 * @param bound
	 *            to keep cell in
	 * @param ticks
	 *            number of ticks to run the prosess for
	 * @param name
	 *            to give to organism
	 */
	public DevelopmentProsess(DNA dna, OrganismBound bound,
							int ticks, String name) {

		// Arguments are checked before any field is assigned, so a bad argument leaves no
		// half-built process.
		validateArgs(dna, bound, ticks, name);

		history = new HistoryTrackerForOrganism(HISTORY_SIZE);

		// store initialize state of organism
		initOrganism = new Organism(dna, bound, name);

		numberOfTicks = ticks;
	}

	/**
	 * Run the development prosess process. Does not return until complete.
	 * Returns the completed organism after all development has finished.
	 * 
	 * @return The complete organism
	 */
	public Organism runDevelopment() {
		int finalTick = numberOfTicks;

		// init organism to default
		reset();

		// for each tick
		for (int tick = 0; tick < finalTick; tick++) {
			// Here doTick is called without updateHistory or updateGui, so this run records no
			// history after the initial entry made by reset.
			doTick();
		}

		return getOrganism();
	}

	/**
	 * Begin a prosess which will run this until DevelopmentProsess.end() is
	 * called.
	 * 
	 * @param gui
	 *            to update
	 * @param speed
	 *            of the prosess, from SPEED_MIN to SPEED_MAX
	 */
	public void runDevelopment(Gui gui, int speed) {

		// init to default
		reset();

		// set data specific fields
		this.gui = gui;
		// The speed is stored without the range check in updateSpeed. A value above 100 makes
		// calcTimeToSleep negative, which Thread.sleep rejects with IllegalArgumentException. The
		// start() below can run only once per Thread, so this method cannot be called a second
		// time.
		this.speed = speed;

		// allow thread to run until end() is called
		setRunning(true);

		// make sure this thread is lower then the UI thread.
		this.setPriority(MIN_PRIORITY);

		// make the Gui draw the organism.
		updateGui();

		// start new thread
		this.start();
	}

	/**
	 * Execute the action of this thread, which is to run the life of the
	 * organism.
	 */
	public void run() {
		// run until end() is called
		while (isRunning()) {
			// reset leaves active false, so until setActive(true) is called the loop keeps
			// checking the flags without sleeping.
			if (isActive()) {
				stepForwardOneTick();

				try {
					// With speed 75 the thread sleeps (100 - 75) * 10 = 250 ms after each tick.
					Thread.sleep(calcTimeToSleep());
				} catch (InterruptedException e) {
					// An interruption only prints the stack trace; the loop keeps going until
					// end() clears running.
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Start prosess from scratch. The current organism and current tick are
	 * reset, the history is cleared and the prosess is set inactive.
	 */
	public synchronized void reset() {
		// get specified development prosess
		currentOrganism = new Organism(initOrganism);
		currentTick = 0;
		history.clear();
		setActive(false);

		// The fresh starting organism becomes the first history entry, so the history is never
		// empty right after a reset.
		updateHistory();
	}

	/**
	 * Move development prosess ahead one unit in time (tick). This also updates
	 * history object.
	 */
	public synchronized void stepForwardOneTick() {
		// History and Gui are updated only when a tick actually ran, so calls made after the last
		// tick add no duplicate entries.
		if (doTick()) {
			updateHistory();
			updateGui();
		}
	}

	/**
	 * Goes back in time to the previous tick. Returns to organism that
	 * currently exsisted at that tick. Can go back in time until history of
	 * last tick is depleted.
	 */
	public synchronized void stepBackOneTick() {
		// previous tick
		Organism prevOrganism = history.goBack();

		// if prevOrganism does not exist, then we cannot not back, do nothing
		// if currentTick is zero then we cannot go back.
		if (prevOrganism != null && currentTick > 0) {
			// set current organism to the previous
			currentOrganism = prevOrganism;
			// dec tabulator
			currentTick--;
		}

		// The Gui is updated even when nothing changed, so gui must already be set by
		// runDevelopment(Gui, int).
		updateGui();
	}

	/**
	 * Stop running thread
	 */
	public void end() {
		setRunning(false);
	}

	/**
	 * Get the current organism. This may be the initial state if not run. Don
	 * not make any changes to the returned organism
	 * 
	 * @return the current organism
	 */
	public Organism getOrganism() {
		// The live reference is returned, not a copy, so later ticks change the object the caller
		// holds.
		return currentOrganism;
	}

	/**
	 * Change the number of ticks to end at.
	 * 
	 * @param ticks
	 *            the tick to end at
	 */
	public void setNumberOfTicks(int ticks) {
		// The value is not checked; a value at or below currentTick makes the next doTick stop at
		// once and clear active.
		numberOfTicks = ticks;
	}

	/**
	 * Get the current tick.
	 * 
	 * @return tick.
	 */
	public int getCurrentTick() {
		return currentTick;
	}

	/**
	 * Set active status of the prosess. If set active it will run the
	 * development prosess as per its speed. Otherwise its simply stop the
	 * development from procedding and disables any tick updates.
	 * 
	 * @param active
	 *            If true then the development prosess will be activdly rung.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Update the speed of this development prosess. Values outside
	 * SPEED_MIN to SPEED_MAX are rejected with an error message.
	 * 
	 * @param speed
	 *            new speed
	 */
	public void updateSpeed(int speed) {
		// validate range
		if ((SPEED_MIN <= speed && speed <= SPEED_MAX)) {
			this.speed = speed;
		} else {
			System.err
					.println("Error - DevelopmentProsess.updateSpeed(int)> Speed value out of range: "
									+ speed);
		}

	}

	/**
	 * Calculate the amount of time to sit between processing ticks. 10ms per
	 * speed unit below SPEED_MAX.
	 * 
	 * @return time in miiliseconds to sleep
	 */
	private int calcTimeToSleep() {
		// Speed 100 gives 0 ms and speed 0 gives 1000 ms.
		return (SPEED_MAX - speed) * 10;
	}

	/**
	 * Update history stack with current organism.
	 */
	private void updateHistory() {
		history.add(currentOrganism);
	}

	/**
	 * Update GL view of organism.
	 */
	private void updateGui() {

		Organism organism = this.getOrganism();

		// gui is assigned only in runDevelopment(Gui, int); before that call gui is null and this
		// line throws NullPointerException.
		gui.update(organism);
		gui.update();
	}

	/**
	 * Run a single tick event on the Development Prosess. The current
	 * tabulator integer is incremented.
	 * 
	 * @return True if a tick was run, False if the Organism is at the end of
	 *         its development.
	 */
	private boolean doTick() {
		// make a local copy
		int tick = getCurrentTick(), end = numberOfTicks;
		boolean ticked = false;

		// With numberOfTicks 3, ticks run at currentTick 0, 1 and 2. At 3 the method returns false
		// and clears active, which stops the run loop from ticking further.
		if (tick < end) {
			Verbose.println("--- Tick event (" + tick + "/" + end + ") ---");

			currentOrganism.tickEvent();

			currentTick++;
			ticked = true;
		} else {
			// turn off active function
			setActive(false);
		}

		return ticked;
	}

	/**
	 * Check status of active field.
	 * 
	 * @return Active status
	 */
	private boolean isActive() {
		return active;
	}

	/**
	 * Check status of running field.
	 * 
	 * @return Running status
	 */
	private boolean isRunning() {
		return running;
	}

	/**
	 * Set status of running field.
	 */
	private void setRunning(boolean running) {
		this.running = running;
	}

	private void validateArgs(DNA dna, OrganismBound bound, int ticks,
							String name) {
		// The null check runs first, so a null argument raises NullPointerException even when
		// ticks is also invalid. Ticks of 0 or below raise IllegalArgumentException.
		if (dna != null && bound != null && name != null) {

			if (!(ticks > 0))
				throw new IllegalArgumentException(
						"The development time must be a positive,non-zero integer (developmentTime = "
											+ ticks + ")");
		} else {
			throw new NullPointerException("All arguments must be non-null");
		}

	}
}
