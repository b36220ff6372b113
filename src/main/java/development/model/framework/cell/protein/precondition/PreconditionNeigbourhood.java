/*
 * Holds a pattern of neighbours, one slot per Direction, that a cell's Neighbourhood must fit.
 * Each slot is one of three things: a wildcard (dontCare), a required empty position (noCell), or
 * a Celltype that the neighbouring cell must have. The constructor rejects nulls and stores each
 * argument at its direction's ordinal. matches reads those slots back through getNeighbour, and
 * toString does the same.
 */
package development.model.framework.cell.protein.precondition;

import development.model.framework.cell.Cell;
import development.model.framework.cell.Celltype;
import development.model.framework.cell.Neighbourhood;
import development.model.util.Direction;

import java.io.Serializable;
import java.util.Hashtable;

public class PreconditionNeigbourhood implements Serializable {
	/**
	 * Pattern slots indexed by Direction.ordinal(). Each entry is either a neighbour constant or a
	 * Celltype value.
	 */
	private final Enum[] neighbours;
	private static final long serialVersionUID = 4051328959180781621L;
	private final Hashtable<Direction, Enum> celltype = null;
	
	public PreconditionNeigbourhood(Enum xMinusNeighbour,
									Enum xPlussNeighbour,
									Enum yMinusNeighbour,
									Enum yPlussNeighbour,
									Enum zMinusNeighbour,
									Enum zPlussNeighbour)
	{
		neighbours = new Enum[Direction.values().length];
		
		validateArgs(xMinusNeighbour, xPlussNeighbour,
					 yMinusNeighbour, yPlussNeighbour,
					 zMinusNeighbour, zPlussNeighbour);
		
		setNeighbour(Direction.xMinus, xMinusNeighbour);
		setNeighbour(Direction.xPluss, xPlussNeighbour);
		setNeighbour(Direction.yMinus, yMinusNeighbour);
		setNeighbour(Direction.yPluss, yPlussNeighbour);
		setNeighbour(Direction.zMinus, zMinusNeighbour);
		setNeighbour(Direction.zPluss, zPlussNeighbour);
	}

	//------------------------------------------------------------------------

	public boolean matches(Neighbourhood neighbourhood) {
		validateArgs(neighbourhood);
		
		boolean matches = true;

		for (Direction direction : Direction.values()) {
			Cell neighbourCell = neighbourhood.getCell(direction);
			Enum neighbourPattern = getNeighbour(direction);
			
			// A dontCare slot is skipped, so it never changes the result.
			if (neighbourPattern == PreconditionNeigbourhood.neighbour.dontCare) {
				continue;
			}

			boolean neighbourMatches;
			
			// noCell only matches an empty position. Any other pattern is cast to Celltype, so an
			// enum of another type would throw ClassCastException when a cell is present there. A
			// type pattern with no cell present fails.
			if (neighbourPattern == PreconditionNeigbourhood.neighbour.noCell) {
				neighbourMatches = (neighbourCell == null);
			} else if (neighbourCell != null) {
				Celltype type = (Celltype) neighbourPattern;
				neighbourMatches = neighbourCell.isType(type);
			} else {
				neighbourMatches = false;
			}
			
			// The results are ANDed with no early exit. Example: xMinus set to dontCare, and
			// xPluss set to noCell with a cell present, gives false.
			matches = matches && neighbourMatches;
		}
		
		return matches;
	}
	
	
	@Override
	public String toString() {
		String s = "[";
		
		// Wildcards print as "*", noCell as "-", and cell types by name.
		for (Direction direction : Direction.values()) {
			Enum neighbour = getNeighbour(direction);
			
			if (neighbour == PreconditionNeigbourhood.neighbour.dontCare) {
				s += direction + "=*";
			} else if (neighbour == PreconditionNeigbourhood.neighbour.noCell) {
				s += direction + "=-";
			} else {
				s += direction + "=" + neighbour;
			}
			
			s += ", ";
		}

		// This removes the separator after the last direction.
		s = s.substring(0, s.length() - 2);
		s += "]";
		
		return s;
	}
	
	//------------------------------------------------------------------------
	
	public enum neighbour {dontCare, noCell};

	private Enum getNeighbour(Direction direction) {
		Enum neighbour = null;

		if (celltype == null) {
			neighbour = neighbours[direction.ordinal()];
		} else {
			neighbour = celltype.get(direction);
		}

		return neighbour;
	}
	
	private void setNeighbour(Direction direction, Enum neighbourType) {
		neighbours[direction.ordinal()] = neighbourType; 
	}
	
	//------------------------------------------------------------------------

	private void validateArgs(Enum xMinusNeighbour,
							  Enum xPlussNeighbour,
							  Enum yMinusNeighbour,
							  Enum yPlussNeighbour,
							  Enum zMinusNeighbour,
							  Enum zPlussNeighbour)
	{
		// Every slot must be given explicitly. A wildcard has to be passed as dontCare, never as
		// null, or an NPE is thrown.
		if (	   xMinusNeighbour != null
			  && xPlussNeighbour != null
			  && yMinusNeighbour != null
			  && yPlussNeighbour != null
			  && zMinusNeighbour != null
			  && zPlussNeighbour != null
		) {
			return;
		}
		
		throw new NullPointerException("All arguments must be non-null");
	}

	private void validateArgs(Neighbourhood neighbourhood) {
		if (neighbourhood == null) {
			throw new NullPointerException("The neighbourhood to match must be non-null");
		}
	}
}
