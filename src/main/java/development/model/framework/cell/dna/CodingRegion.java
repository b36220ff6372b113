/*
 * Holds the recipe for one protein: the protein class name, its action parameters, its
 * precondition and its starting time to live. convertToProtein passes these to ProteinFactory, so
 * each call builds a protein from the same stored values. When the legacy parameter array holds
 * values, they are first turned into a typed ProteinActionParameters object chosen by class name,
 * and that object replaces the stored parameters. toString(int) prints the precondition indented
 * two spaces deeper than the region's own lines.
 */
package development.model.framework.cell.dna;

import development.model.framework.cell.Celltype;
import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeChemicalConcentrationInCellProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeTypeOfCellProteinActionParameters;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;
import development.model.util.factory.ProteinFactory;

import java.io.Serializable;

/**
 * this class represents the coding region of the DNA
 * a coding regoin can be transcribed to a protein
 *
 */
public final class CodingRegion implements Serializable{
	private static final long serialVersionUID = 3762254153703175984L;
	private final Precondition precondition;
	private final int timeToLive;
	private final ProteinActionParameters paParameters;
	private final String className;
	//Backward compatibility
	private final Object[] parameter = null;

	/**
	 * constructor
	 * @param className class name of the protein that will be created
	 * @param paParameters parameters for the protein
	 * @param precondition precondition of the constructed protein
	 * @param timeToLive when timeToLive of the constructed protein drops below zero, it will be deleted
	 */
	public CodingRegion(String className, ProteinActionParameters paParameters, Precondition precondition, int timeToLive){
		this.className  = className;
		this.paParameters = paParameters;
		this.precondition = precondition;
		this.timeToLive = timeToLive;
	}

	/**
	 * use the parameters of this codingregion to construct a protein
	 * @return the constructed protein
	 */
	public Protein convertToProtein(){
		//this should return a protein which is constructed with the entities of this object
		ProteinActionParameters actionParameters = paParameters;
		// A non-null legacy array wins over paParameters, even when paParameters is also set.
		if (parameter != null) //backward compatibility
			actionParameters = convertDeprecatedObjectParamsToProteinActionParams();
		return ProteinFactory.createProtein(className, precondition, timeToLive, actionParameters);
	}

	/**
	 * stringrepresentation
	 */
	@Override
	public String toString(){
		return toString(0);
	}

	/**
	 * For padding 2 the region's lines start with two spaces and the precondition's lines with
	 * four, which is how Gene nests a coding region under its promotor line.
	 */
	public String toString(int padding){
		String pads = "";
		for (int i = 0; i < padding; i++)
			pads = pads + " ";
		// Throws NullPointerException if the region was built with a null precondition.
		return  pads + "Preconditions:\n" + precondition.toString(padding+2)
		+ pads + "Function = " + className + "\n"
		+ pads + "Time to live = " + timeToLive + "\n";
	}
	
	private ProteinActionParameters convertDeprecatedObjectParamsToProteinActionParams(){
		ProteinActionParameters params = null;
		// Class names are compared ignoring case; for this kind and the divide kind every array
		// element must be a Float, otherwise the cast throws ClassCastException.
		if (this.className.equalsIgnoreCase("development.model.implementation.protein.ChangeChemicalConcentrationInCellProtein")){
			float[] values = new float[parameter.length];
			for (int i = 0; i < values.length; i++) {
				values[i] = (Float)parameter[i];
			}
			params = new ChangeChemicalConcentrationInCellProteinActionParameters(values);
		}
		else if (this.className.equalsIgnoreCase("development.model.implementation.protein.DivideCellProtein")){
			float[] values = new float[parameter.length];
			for (int i = 0; i < values.length; i++) {
				values[i] = (Float)parameter[i];
			}
			params = new DivideCellProteinActionParameters(values);
		}
		else if (this.className.equalsIgnoreCase("development.model.implementation.protein.ChangeTypeOfCellProtein")){
			// Expects the new cell type at index 0 and a Float at index 1; any further elements
			// are ignored.
			Celltype typeOfCell = (Celltype)parameter[0];
			float stimuliStrength = (Float)parameter[1];
			params = new ChangeTypeOfCellProteinActionParameters(typeOfCell, stimuliStrength);
		}
		else if (this.className.equalsIgnoreCase("development.model.implementation.protein.TranscribeGeneProtein")){
			String prom = (String)parameter[0];
			params = new TranscribeGeneProteinActionParameters(prom);
		}
		else{
			// With no matching name, params stays null, so convertToProtein then hands null
			// parameters to the factory.
			System.err.println("Error when converting old code!");
		}
		return params;
	}
}
