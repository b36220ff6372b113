/*
 * Holds a 3D grid of cell types, with null meaning empty, and converts it to and from text lines:
 * three 'sizeX=', 'sizeY=', 'sizeZ=' lines, then one 'x y z ordinal' line per filled cell. The
 * size getters read array lengths through ct[0] and ct[0][0], so they need the earlier dimensions
 * to be at least 1.
 */
package zalsaro;

import development.model.framework.cell.Celltype;

import java.util.ArrayList;

public class GPcompatiblePhenotype {
	
	private Celltype[][][] ct;
	
	
	/**
	 * Two passes are needed because the array can only be allocated once all three sizes are
	 * known, and size lines may come after cell lines; a missing size line leaves that dimension
	 * at 0.
	 */
	public GPcompatiblePhenotype(ArrayList<String> gaPhenotype) {
		// Determine size of phenotype from the 'size' elements
		int sizeX = 0;
		int sizeY = 0;
		int sizeZ = 0;
		for (String line : gaPhenotype) {
			if (line.startsWith("sizeX")) {
				sizeX = getIntegerPart(line);
			} else if (line.startsWith("sizeY")) {
				sizeY = getIntegerPart(line);
			} else if (line.startsWith("sizeZ")) {
				sizeZ = getIntegerPart(line);
			}
		}
		
		// Create cell array with correct size
		ct = new Celltype[sizeX][sizeY][sizeZ];
		
		// For each line: get cell elements
		for (String line : gaPhenotype) {
			// Any line starting with 'size' is skipped; every other line must hold at least four
			// space-separated integers that fall inside the grid, or parsing or indexing throws.
			if (!line.startsWith("size")) {
				String[] words = line.split(" ");
				int x = Integer.parseInt(words[0]);
				int y = Integer.parseInt(words[1]);
				int z = Integer.parseInt(words[2]);
				int ordinal = Integer.parseInt(words[3]);
				Celltype celltype = Celltype.valueOf(ordinal);
				ct[x][y][z] = celltype;
			}
		}
	}
	
	
	public GPcompatiblePhenotype(int sizeX, int sizeY, int sizeZ) {
		ct = new Celltype[sizeX][sizeY][sizeZ];
	}
	
	
	public ArrayList<String> toGAphenotype() {
		Celltype[][][] ct = this.ct;
		
		// Phenotype size
		int sizeX = ct.length;
		int sizeY = ct[0].length;
		int sizeZ = ct[0][0].length;
		
		ArrayList<String> gaPhenotype = new ArrayList<String>();
		
		// Add 'size' elements
		gaPhenotype.add("sizeX=" + sizeX);
		gaPhenotype.add("sizeY=" + sizeY);
		gaPhenotype.add("sizeZ=" + sizeZ);
		
		// Add cells in format 'x y z type'
		for (int z = 0; z < sizeZ; z++) {
			for (int y = 0; y < sizeY; y++) {
				for (int x = 0; x < sizeX; x++) {
					Celltype celltype = ct[x][y][z];
					if (celltype != null) {
						gaPhenotype.add(x + " " + y + " " + z + " " + celltype.ordinal());
					}
				}
			}
		}
		
		return gaPhenotype;
	}
	
	
	public void addCell(int x, int y, int z, Celltype type) {
		ct[x][y][z] = type;
	}
	
	public void removeCell(int x, int y, int z) {
		ct[x][y][z] = null;
	}
	
	public Celltype getCellAt(int x, int y, int z) {
		return ct[x][y][z];
	}
	
	
	/**
	 * Copies only the overlapping region: going from 4x4x4 to 2x6x4 keeps x 0-1, y 0-3 and z 0-3,
	 * and leaves the new y 4-5 empty; cells past a shrunken edge are dropped.
	 */
	public void changeSize(int newSizeX, int newSizeY, int newSizeZ) {
		Celltype[][][] newCT = new Celltype[newSizeX][newSizeY][newSizeZ];	// new cell array
		Celltype[][][] oldCT = ct;	// old cell array
		int oldSizeX = oldCT.length;
		int oldSizeY = oldCT[0].length;
		int oldSizeZ = oldCT[0][0].length;
		
		for (int x = 0; x < Math.min(newSizeX, oldSizeX); x++) {
			for (int y = 0; y < Math.min(newSizeY, oldSizeY); y++) {
				for (int z = 0; z < Math.min(newSizeZ, oldSizeZ); z++) {
					// Copy cell
					newCT[x][y][z] = oldCT[x][y][z];
				}
			}
		}
		
		ct = newCT;
	}
	
	
	public boolean cellCoordsWithinBounds(int x , int y) {
		int phenotypeWidth = ct.length;
		int phenotypeHeight = ct[0].length;
		
		boolean posXWithinBounds = x >= 0 && x < phenotypeWidth;
		boolean posYWithinBounds = y >= 0 && y < phenotypeHeight;
		
		return posXWithinBounds && posYWithinBounds;
	}
	
	
	public int getWidth() {
		return ct.length;
	}
	
	public int getHeight() {
		return ct[0].length;
	}
	
	public int getDepth() {
		return ct[0][0].length;
	}
	
	
	/**
	 * Parses everything after the first '=': 'sizeX=12' gives 12.
	 */
	private int getIntegerPart(String line) {
		return Integer.parseInt(line.substring(line.indexOf("=") + 1));
	}
}
