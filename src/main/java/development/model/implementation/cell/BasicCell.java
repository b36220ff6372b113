/*
 * Concrete cell type that adds nothing to Cell and hands every constructor argument straight to
 * it.
 */
package development.model.implementation.cell;

import development.model.framework.cell.Cell;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.protein.ProteinCollection;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismCoord;

/**
 * Decides which and when proteins shall be expressed from the DNA.
 * Manage a collection of proteins which continuously be fed with input and produce output.
 *
 */
public class BasicCell extends Cell {

	/**
	 * The parameter order matches the argument array CellFactory passes to Factory.create with the
	 * configured class name.
	 */
	public BasicCell(Organism myOrganism, DNA myDNA,
			ProteinCollection proteins, OrganismCoord coords, Integer id) {
		super(myOrganism, myDNA, proteins, coords, id);
	}

}
