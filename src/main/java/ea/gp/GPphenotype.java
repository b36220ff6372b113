/*
 * Snapshot of a developed organism as a 3D grid of cell types, where null marks an empty position.
 * The grid can also be rebuilt from the text that toString writes. That text is a sizeX, sizeY and
 * sizeZ header followed by one "x y z type" line per filled cell.
 */
package ea.gp;

import development.model.framework.cell.Celltype;
import development.model.framework.organism.Organism;

import ea.framework.Phenotype;

import java.util.ArrayList;

public class GPphenotype extends Phenotype {
	private final Celltype ct[][][];
	
	public GPphenotype(Organism o) {
		super(o);
		// Copies the organism into an array once, so the getters read the snapshot and not the
		// live organism.
		ct = o.convertToArray();
	}
	
	/**
	 * Makes two passes over the lines. The first reads the sizes so the array can be allocated,
	 * and the second fills cells. The Organism is null for phenotypes built this way.
	 */
	public GPphenotype(ArrayList<String> textRepresentation) {
		super(null);
		
		int sizeX = 0, sizeY = 0, sizeZ = 0;
		for (String line : textRepresentation) {
			if (line.startsWith("sizeX")) {
				sizeX = getIntegerPart(line);
			}
			else if (line.startsWith("sizeY")) {
				sizeY = getIntegerPart(line);
			}
			else if (line.startsWith("sizeZ")) {
				sizeZ = getIntegerPart(line);
			}
		}
		
		Celltype[][][] c = new Celltype[sizeX][sizeY][sizeZ];
		
		for (String line : textRepresentation) {
			// Every line not starting with "size" must hold four space-separated integers. For
			// example, "3 0 1 2" sets cell x=3, y=0, z=1 to type 2.
			if (!line.startsWith("size")) {
				String splitLine[] = line.split(" ");
				
				int x = Integer.parseInt(splitLine[0]);
				int y = Integer.parseInt(splitLine[1]);
				int z = Integer.parseInt(splitLine[2]);
				int type = Integer.parseInt(splitLine[3]);
				
				// Reverses toString, which writes ordinal values.
				c[x][y][z] = Celltype.valueOf(type);
			}
		}
		
		ct = c;
	}
	
	public Celltype getCelltype(int x, int y, int z) {
		return ct[x][y][z];
	}
	
	public int getSizeX() {
		return ct.length;
	}
	
	public int getSizeY() {
		return ct[0].length;
	}
	
	public int getSizeZ() {
		return ct[0][0].length;
	}
	
	public String toString() { // size header, then one "x y z type" line per non-empty cell
		Celltype ct[][][] = this.ct;
		int sizeX = ct.length,
			sizeY = ct[0].length,
			sizeZ = ct[0][0].length;
		String text = "sizeX="+sizeX+"\n"+
					  "sizeY="+sizeY+"\n"+
					  "sizeZ="+sizeZ+"\n";
		
		// Writes z outermost and x innermost. Parsing does not depend on this order.
		for (int z = 0; z < sizeZ; z++) {
			for (int y = 0; y < sizeY; y++) {
				for (int x = 0; x < sizeX; x++) {
					Celltype st = ct[x][y][z];
					if (st != null) {
						text += (x+" "+y+" "+z+" "+st.ordinal()+"\n");
					}
				}
			}
		}
		
		return text;
	}
	
	private int getIntegerPart(String line) {
		// Parses everything after the first "=", so "sizeX=12" gives 12.
		int pos = line.indexOf("=");
		String integerPart = line.substring(pos+1);
		return Integer.parseInt(integerPart);
	}
}
