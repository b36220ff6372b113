/*
 * Pairs a promoter string with a coding region; transcribe builds a protein from the coding region
 * only when the requested name matches the promoter, and returns null otherwise.
 */
package development.model.framework.cell.dna;

import development.model.framework.cell.protein.Protein;

import java.io.Serializable;

/**
 * Gene is a part of the DNA
 *
 */
public final class Gene implements Serializable {
	
	/** 
	 * the serialVersionUID of this class
	 */
	private static final long serialVersionUID = 3256999973437651250L;
	private final String promotor;
	private final CodingRegion codingRegion;
	/**
	 * constructor
	 */
	public Gene(final String promotor, final CodingRegion codingRegion) {
		this.promotor=promotor;
		this.codingRegion=codingRegion;
	}
	
	/**
	 * intern method to match the promotor with the given parameter
	 */
	private boolean promotorMatches( final String promotorname){
		// An empty name matches every gene, and a null name throws NullPointerException here.
		if (promotorname.equals("")) return true;
		// A substring test: promoter "ABC" matches "B" and "AB" but not "BA".
		return (promotor.contains(promotorname));
	}
	
	/**
	 * translate this gene with the named promotor
	 * @return the formed protein or null if promotor doesnt match
	 */
	public Protein transcribe(final String promotorname){
		// Each matching call runs a new conversion through the coding region.
		if(this.promotorMatches(promotorname)){
			return codingRegion.convertToProtein();
		}
		return null;
	}

	/**
	 * String representation
	 */
	@Override
	public String toString(){
		return this.toString(0);
	}

	public String toString(int padding){
		String pads = "";
		for (int i = 0; i < padding; i++)
			pads = pads + " ";
		return pads + "Promotor = " + promotor.toString() + "\n" + 
		pads + "Coding region:\n" + codingRegion.toString(padding+2);
	}
}
