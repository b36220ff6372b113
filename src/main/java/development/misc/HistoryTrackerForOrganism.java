/*
 * Keeps a bounded history of Organism snapshots. Each organism is copied with the Organism copy
 * constructor both when it is stored and when it is handed back. Later changes to the caller's
 * organism, or to a returned one, therefore never alter a stored entry.
 */
package development.misc;

import development.model.framework.organism.Organism;

import global.HistoryTracker;

/**
 * <p>
 * Extended from HistoryTracker to allow for deep copyies of organisms to be
 * stored in memory so as to keep extraneous references to indivdual organisms
 * from being held.
 */

public final class HistoryTrackerForOrganism extends HistoryTracker {
	protected HistoryTrackerForOrganism() {

	}

	/**
	 * Create a History Tracker for Organisms only.
	 * 
	 * @param maxHistory
	 *            Max number of valuables to store.
	 */
	public HistoryTrackerForOrganism(int maxHistory) {
		super(maxHistory);
	}

	/**
	 * Add a new organism to history. A deep copy is stored.
	 * 
	 * @param organism
	 *            Organism to add
	 */
	public void add(Organism organism) {
		super.add(new Organism(organism));
	}

	/**
	 * Return stored organism. A deep copy is returned.
	 * 
	 * @return Organism copied from history or null if empty
	 */
	@Override
	public Organism goBack() {
		// previous organism
		Organism org = (Organism) super.goBack();
		Organism newCopy = null;

		// An empty history gives null, which is passed through as it is instead of being copied.
		if (org != null)
			newCopy = new Organism(org);

		return newCopy;
	}

}
