/*
 * Creates cells through Factory.create using a class name and an id counter held in static fields
 * shared by all callers. createZygote must run first: it stores the class name, resets the counter
 * and builds the first cell, after which createCell builds further cells of that class with
 * increasing ids.
 */
package development.model.util.factory;

import development.model.framework.cell.Cell;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.protein.ProteinCollection;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismCoord;

import global.Factory;

/**
 * Use this class to create new cells. New cells should not just be created with <code>new CTYPE();</code>.
 * But always use the methods in this class.
 *
 */
public final class CellFactory extends Factory{

	/**
	 * Next id to hand out; reset to 0 by each createZygote.
	 */
	private static int cellId = 0;
	/**
	 * Stays null until createZygote runs, and createCell fails while it is null.
	 */
	private static String cellClassname = null;
	/**
	 * Use this method to create a new zygote (first cell) of the organism.
	 * @param organism the organism the zygote should belong to.
	 * @param dna DNA to give the zygote.
	 * @param coords coords for the zygotes location within the organism.
	 * @param classname classname for the type of zygote which is going to be created.
	 * @return the newly crated zygote.
	 */
	public static Cell createZygote(Organism organism, DNA dna, OrganismCoord coords, String classname) {

		validateArgs(organism, dna, coords, classname);
		// Setting the class here also changes the class of every later createCell call, even for
		// other organisms.
		CellFactory.cellClassname = classname;
		// Resetting before createCell gives the zygote id 0; the next createCell call then gets 1,
		// then 2.
		CellFactory.cellId = 0;
		ProteinCollection proteins = new ProteinCollection();
		Cell cell = createCell(organism, dna, proteins, coords);
		cell.createAsZygote();
		
		return cell;
	}
	
	public static Cell createCell(Organism organism, DNA dna, ProteinCollection proteins, OrganismCoord coords) {
		
		validateArgs(organism, dna, proteins, coords);
		Cell cell = null;
		
		if (cellClassname != null) {
			int cellId = getNextCellId();
			// Order must match the target cell's constructor, as in BasicCell: organism, DNA,
			// proteins, coordinates, id.
			Object[] args = {organism, dna, proteins, coords , new Integer(cellId)};
			cell = (Cell) Factory.create(cellClassname, args);
		} else {
			throw new NullPointerException(
					"No classname for given for which cell to create. Calling the method " +
					"createZygote(...) with the classname beforecalling this method will" +
					" remedy this.");
		}
		
		return cell;
	}

	private static int getNextCellId() {
		// Post-increment returns the current value then advances it, so counter 3 yields id 3 and
		// leaves 4.
		return CellFactory.cellId++;
	}
	
	private static void validateArgs(Organism organism, DNA dna, OrganismCoord coords, String classname) {
		if (organism == null || dna == null || coords == null || classname == null) {
			throw new NullPointerException(
					"Neither of these parameters may be zero.\n" +
					"Organism: " + organism + "\n" +
					"DNA: " + dna + "\n" +
					"OrganismCoord: " + coords + "\n" +
					"Cell classname: " + classname);
		}
	}
	
	private static void validateArgs(Organism organism, DNA dna, ProteinCollection proteins, OrganismCoord coords) {
		if (organism == null || dna == null || proteins == null || coords == null) {
			throw new NullPointerException(
					"Neither of these parameters may be zero.\n" +
					"Organism: " + organism + "\n" +
					"DNA: " + dna + "\n" +
					"Protein collection: " + proteins + "\n" +
					"OrganismCoord: " + coords);
		}
	}
}
