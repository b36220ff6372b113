/*
 * Base for cell proteins: a subclass supplies the action, while this class tracks the
 * precondition, the remaining time to live and the host cell. ProteinCollection drives each tick
 * through the package-private methods, and removeIfDead, doAction and canActivate can dereference
 * hostCell, so setHostCell must run before them.
 */
package development.model.framework.cell.protein;

import development.model.framework.cell.Cell;

public abstract class Protein implements Cloneable {

	/**
	 * Null until setHostCell is called; the copy constructor leaves it null as well.
	 */
	private Cell hostCell = null;

	private final Precondition precondition;
	
	private enum type {defaultProtein};

	private int timeToLive;

	private final ProteinActionParameters parameters;

	/**
	 * ProteinCollection refuses more proteins of the same runtime class once this many are held;
	 * subclasses may override getMaxOfThisType to change the limit.
	 */
	private static final int MAX_OF_THIS_TYPE = 127;

	protected Protein(Precondition precondition, int timeToLive, ProteinActionParameters parameters) {
		this.precondition = precondition;
		this.timeToLive = timeToLive;
		this.parameters = parameters;
	}
	
	protected Protein(Protein prot){
		this.precondition=prot.precondition;
		this.timeToLive=prot.timeToLive;
		this.parameters = prot.parameters;
		
	}

	protected abstract ProteinAction getAction();

	@Override
	public abstract Protein clone();

	public static Enum getType(){
		return type.defaultProtein;
	}

	public final void setHostCell(Cell c) {
		hostCell = c;
	}

	public int getMaxOfThisType(){
		return MAX_OF_THIS_TYPE;
	}
	
	/**
	 * this method checks if the preconditions of this protein are met
	 * @return indicates if its possible to make an action with it
	 */
	private boolean preconditionsMet() {
		return precondition.isFulfilled(hostCell);
	}

	/**
	 * removes this protein if timeToLive is below zero
	 */
	final void removeIfDead() {
		if(isDead()) {
			hostCell.removeProtein(this);
		}
	}

	/**
	 * indicates if this protein is dead
	 * @return true if timeToLive is below zero
	 */
	private boolean isDead() {
		// A time to live of 0 still counts as alive; with ProteinCollection's tick order, a
		// protein starting at 1 is decremented to 0 and may act, is decremented to -1 and skipped,
		// then is removed on the third tick.
		return (timeToLive < 0);
	}

	/**
	 * request an action based on this protein
	 */
	final void doAction() {
		ProteinAction toDo = getAction();
		hostCell.requestAction(toDo);
	}

	/**
	 * checks if requirements are satisfied to make an action
	 */
	final boolean canActivate(){
		// The precondition is checked only for living proteins, because && stops at a dead one.
		return !this.isDead() && this.preconditionsMet();
	}

	/**
	 * timeToLive is decreasing by 1
	 */
	final void decreaseTimeToLive(){
		this.timeToLive--;
	}
	
	protected ProteinActionParameters getParameters(){
		return this.parameters;
	}

	@Override
	public String toString(){
		return "  Precondition: "+precondition+"\n"
		+"  Time to live: "+timeToLive;
	}
	
}
