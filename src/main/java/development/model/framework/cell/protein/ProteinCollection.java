/*
 * Holds a cell's proteins and runs them each tick. add enforces a per-class cap through
 * proteinCounter, keyed by each protein's runtime class name, and remove keeps that count in step.
 * tickEvent first removes proteins already dead, then ages every survivor by one, then lets each
 * one whose preconditions hold request its action. setHostCell must be called before a tick, since
 * removal and activation go through the host cell.
 */
package development.model.framework.cell.protein;

import development.model.framework.cell.Cell;

import java.util.ArrayList;
import java.util.Hashtable;

public class ProteinCollection {
	// number of proteins per protein class name
	private final Hashtable<String, Integer> proteinCounter = new Hashtable<String, Integer>();
	private final ArrayList<Protein> proteins = new ArrayList<Protein>();

	public ProteinCollection(){};

	public ProteinCollection(ProteinCollection pc){
		for (Protein p : pc.proteins){
			// Clones are added straight to the list without passing through add, so the per-class
			// cap is not applied here; the counts are copied below instead.
			this.proteins.add(p.clone());
		}
		this.proteinCounter.putAll(pc.proteinCounter);
	}

	public void add(Protein p){
		// Once a class reaches its cap, 127 by default, further proteins of that class are dropped
		// without notice.
		if (getProteinCount(p) < p.getMaxOfThisType()) {
			increaseProteinCount(p);
			proteins.add(p);
		}
	}

	public void remove(Protein p){
		// ArrayList.remove drops the first element equal to p; the count changes only when one was
		// found, so removing an absent protein leaves the count unchanged.
		boolean success = proteins.remove(p);
		if (success)
			decreaseProteinCount(p);
	}

	public void tickEvent(){
		// Removing before aging means a protein that dies during this tick stays in the list,
		// skipped by canActivate, until the next tick.
		this.removeAllDeadProteins();
		this.decreaseAllProteinsTimeToLive();
		this.doAllProteinsAction();
	}
	
	public void setHostCell(Cell c){
		for (Protein p : proteins){
			p.setHostCell(c);
		}
	}
	
	public int getNumberOfProteins(){
		return proteins.size();
	}

	private int getProteinCount(Protein p){
		Integer c = proteinCounter.get(p.getClass().getName());
		return ((c != null) ? c.intValue() : 0);
	}

	private void setProteinCount(Protein p, int count){
		proteinCounter.put(p.getClass().getName(), new Integer(count));
	}

	private void increaseProteinCount(Protein p){
		setProteinCount(p, getProteinCount(p) + 1);
	}

	private void decreaseProteinCount(Protein p){
		setProteinCount(p, getProteinCount(p) - 1);
	}

	private void doAllProteinsAction(){
		for (Protein p : proteins){
			if (p.canActivate())
				p.doAction();
		}
	}

	private void decreaseAllProteinsTimeToLive(){
		for (Protein p : proteins){
			p.decreaseTimeToLive();
		}
	}

	// iterates over a copy, since dead proteins remove themselves from this collection
	private void removeAllDeadProteins(){
		for (Protein p : new ArrayList<Protein>(proteins)){
			p.removeIfDead();
		}
	}

}
