/*
 * Holds one cell per Direction, stored at the direction's ordinal; entries never set stay null.
 */
package development.model.framework.cell;

import development.model.util.Direction;

public class Neighbourhood {
	
	private Cell[] cell;
	
	public Neighbourhood() {
		cell = new Cell[Direction.values().length];
	}
	
	public Cell getCell(Direction direction) {
		int directionAsInt = direction.ordinal();
		return cell[directionAsInt];
	}
	
	public void setCell(Direction direction, Cell cellToStore) {
		int directionAsInt = direction.ordinal();
		cell[directionAsInt] = cellToStore;
	}

}
