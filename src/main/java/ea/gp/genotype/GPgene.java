/*
 * Wraps a gene genotype as a promoter bit region plus a coding region. It copies both deeply,
 * converts them into a development-model Gene, and routes each mutation of one gene element to the
 * part that owns it.
 */
package ea.gp.genotype;

import development.model.framework.cell.dna.CodingRegion;
import development.model.framework.cell.dna.Gene;

import ea.gp.genotype.gene.GPcodingRegion;
import ea.gp.genotype.gene.GPpromotorRegion;

public class GPgene {

	private final GPpromotorRegion pr;
	private final GPcodingRegion cr;

	public GPgene() {
		pr = new GPpromotorRegion();
		cr = new GPcodingRegion();
	}
	
	public GPgene(GPgene gene) {
		pr = new GPpromotorRegion(gene.pr);
		cr = new GPcodingRegion(gene.cr);
	}
	
	public Gene toGene() {
		String p = pr.toPromotor();
		CodingRegion c = cr.toCodingRegion();
		return new Gene(p, c);
	}
	
	/**
	 * Only PROMOTOR_REGION reaches the promoter; the other four elements go to the coding region,
	 * which dispatches them again.
	 */
	public void mutate(final GeneElement ge) {
		switch (ge) {
		case PROMOTOR_REGION:
			pr.mutate();
			break;
		case TIME_TO_LIVE:
			cr.mutate(ge);
			break;
		case CHEMICAL_THRESHOLDS:
			cr.mutate(ge);
			break;
		case NEIGHBOURHOOD:
			cr.mutate(ge);
			break;
		case PROTEINSPECIFIC_PARAMETERS:
			cr.mutate(ge);
			break;
		default:
			// do nothing;
		}
	}
	
}
