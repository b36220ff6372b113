/*
 * Immutable box of integer coordinates, centred on the origin and given by its width, height and
 * depth. It stores inclusive minimum and maximum corners and computes the sizes back from them.
 */
package development.model.framework.organism;

public final class OrganismBound {
	private final int xMin;
	private final int xMax;
	private final int yMax;
	private final int yMin;
	private final int zMin;
	private final int zMax;
	
	public OrganismBound(int width, int height, int depth) {
		validateArgs(width, height, depth);
		
		// Integer division puts odd sizes symmetric about zero, while even sizes extend one
		// further on the positive side. Width 4 gives xMin = -(3/2) = -1 and xMax = 2. Width 1
		// gives 0..0.
		int xMin =  -((width-1) / 2);
		int yMin = -((height-1) / 2);
		int zMin = -((depth-1) / 2);
		
		int xMax = xMin + width - 1;
		int yMax = yMin + height - 1;
		int zMax = zMin + depth - 1;
		
		this.xMin = xMin;
		this.yMin = yMin;
		this.zMin = zMin;
		
		this.xMax = xMax;
		this.yMax = yMax;
		this.zMax = zMax;
	}
	
	public boolean withinBounds(OrganismCoord coord) {
		int x = coord.getX();
		int y = coord.getY();
		int z = coord.getZ();
		
		// Both ends are inclusive.
		boolean withinX = (xMin <= x && x <= xMax);
		boolean withinY = (yMin <= y && y <= yMax);
		boolean withinZ = (zMin <= z && z <= zMax);
		
		return (withinX && withinY && withinZ);
	}
	
	public int getWidth() {
		return xMax - xMin + 1;
	}
	
	public int getHeight() {
		return yMax - yMin + 1;
	}
	
	public int getDepth() {
		return zMax - zMin + 1;
	}

	public OrganismCoord getMinimumCoord() {
		return new OrganismCoord(xMin, yMin, zMin);
	}
	
	//------------------------------------------------------------------------
	
	private void validateArgs(int width, int height, int depth) {
		// A zero or negative size is rejected. So every box holds at least the origin.
		if (width > 0 && height > 0 && depth > 0) {
			return;
		}
		
		throw new IllegalArgumentException("All dimensions must be greater than 0");
	}
}
