/*
 * Models a coding region as a protein, its precondition and its time to live. Each part mutates on
 * its own, and the three are assembled into one CodingRegion for the development model.
 */
package ea.gp.genotype.gene;

import development.model.framework.cell.dna.CodingRegion;
import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.ProteinActionParameters;

import ea.gp.genotype.GeneElement;
import ea.gp.genotype.gene.codingregion.GPprotein;
import ea.gp.genotype.gene.codingregion.GPproteinFactory;
import ea.gp.genotype.gene.codingregion.GPproteinPrecondition;
import ea.gp.genotype.gene.codingregion.GPproteinTimeToLive;
import ea.gp.util.GPproteinConfig;

import java.util.ArrayList;

public class GPcodingRegion {
	private final GPproteinPrecondition prec;
	private final GPproteinTimeToLive ttl;
	private final GPprotein p;

	public GPcodingRegion() {
		super();
		// pick a random protein class from the weighted protein set
		ArrayList<String> f = GPproteinConfig.getInstance().getWeightedProteinSet();
		int length = f.size();
		// The index is uniform over the list, so a class name that appears several times is picked
		// more often; for example, a list of A, A, B gives A two chances in three.
		int choose = (int) (Math.random() * length);
		p = GPproteinFactory.create(f.get(choose));
		prec = new GPproteinPrecondition();
		ttl = new GPproteinTimeToLive();
	}
	
	public GPcodingRegion(GPcodingRegion cr) {
		super();
		prec = new GPproteinPrecondition(cr.prec);
		ttl = new GPproteinTimeToLive(cr.ttl);
		// The concrete protein type is only known at run time, so the copy goes through that
		// subclass's clone.
		p = cr.p.clone();
	}
	
	/**
	 * TIME_TO_LIVE and PROTEINSPECIFIC_PARAMETERS are handled here; both precondition elements are
	 * passed on unchanged so the precondition can pick its own part.
	 */
	public void mutate(final GeneElement ge) {
		switch (ge) {
		case PROMOTOR_REGION:
			// this is the responsibility of GPpromotorRegion
			break;
		case TIME_TO_LIVE:
			ttl.mutate();
			break;
		case CHEMICAL_THRESHOLDS:
			prec.mutate(ge);
			break;
		case NEIGHBOURHOOD:
			prec.mutate(ge);
			break;
		case PROTEINSPECIFIC_PARAMETERS:
			p.mutate();
			break;
		default:
			// do nothing;
		}
	}
	
	public CodingRegion toCodingRegion() {
		String proteintype = p.toProteintype();
		ProteinActionParameters proteinparams = p.toProteinparams();
		Precondition proteinprecondition = prec.toProteinprecondition();
		int proteinTimeToLive = ttl.toProteinTimeToLive();
		return new CodingRegion(proteintype, proteinparams, 
					proteinprecondition, proteinTimeToLive);
	}

}
