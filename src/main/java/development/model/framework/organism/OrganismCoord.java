/*
 * Immutable integer grid position that can step one unit toward a Direction and be compared axis
 * by axis.
 */
package development.model.framework.organism;

import development.model.util.Direction;

public final class OrganismCoord {
	private final int x;
	private final int y;
	private final int z;
	
	public OrganismCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	//------------------------------------------------------------------------

	public OrganismCoord findNeighbourLocation(Direction direction) {
		int x = this.getX();
		int y = this.getY();
		int z = this.getZ();
		
		// Each listed direction changes exactly one axis by one. Any other constant returns a new
		// coordinate equal to this one.
		switch (direction) {
		  case xMinus: x--; break;
		  case xPluss: x++; break;
		  case yMinus: y--; break;
		  case yPluss: y++; break;
		  case zMinus: z--; break;
		  case zPluss: z++; break;
		  default: break;
		}
		
		return new OrganismCoord(x, y, z);
	}
	
	/**
	 * This overloads rather than overrides Object.equals, so it is chosen only when the argument's
	 * static type is OrganismCoord. A null argument throws NullPointerException.
	 */
	public boolean equals(OrganismCoord location) {
		int x = location.getX();
		int y = location.getY();
		int z = location.getZ();
		
		boolean equalX = (this.x == x);
		boolean equalY = (this.y == y);
		boolean equalZ = (this.z == z);
		
		return (equalX && equalY && equalZ);
	}

	//------------------------------------------------------------------------

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getZ() {
		return this.z;
	}
	
	//------------------------------------------------------------------------

	@Override
	public String toString() {
		return "Coordinate = [" + this.x + ", " + this.y + ", " + this.z
				+ 	  "]";
	}
}
