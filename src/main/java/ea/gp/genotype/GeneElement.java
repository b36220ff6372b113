/*
 * Names the five parts of a gene that one mutation can target; GPgene, GPcodingRegion and
 * GPproteinPrecondition each switch on it to pass the mutation down.
 */
package ea.gp.genotype;

public enum GeneElement {
	/** mutation is done on the promotor region ({@link ea.gp.genotype.gene.GPpromotorRegion}) */
	PROMOTOR_REGION,
	/** basic time to live ({@link ea.gp.genotype.gene.codingregion.GPproteinTimeToLive}) */
	TIME_TO_LIVE, 
	/** concerns one (and only one!) of the chemical thresholds of the precondition */
	CHEMICAL_THRESHOLDS, 
	/** concerns one (and only one!) of the neighbours of the precondition */
	NEIGHBOURHOOD,
	/** concerns one (and only one!) of the protein specific parameters */
	PROTEINSPECIFIC_PARAMETERS
}
