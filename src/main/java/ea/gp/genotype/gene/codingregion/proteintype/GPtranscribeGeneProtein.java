/*
 * Holds a random bit pattern, with its length taken from "gp.protein.subpromotorlength", and turns
 * it into a '1'/'0' string for the transcription action parameters. Each bit starts true with
 * probability one half, and mutate flips exactly one randomly chosen bit.
 */
package ea.gp.genotype.gene.codingregion.proteintype;

import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;

import ea.gp.genotype.gene.codingregion.GPprotein;
import ea.gp.util.GPconfig;

/**
 * A GP protein for transcribing other genes.
 */
public class GPtranscribeGeneProtein extends GPprotein {
	
	/** A list indicating which subpromotor to add to the DNA transcribed from this
	 * gene. */
	private final boolean[] subpromotor;
	
	/** Constructor. */
	public GPtranscribeGeneProtein() {
		final int SUBPROMOTOR_LEN = GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_SUBPROMOTOR_LENGTH);
		
		boolean[] s = new boolean[SUBPROMOTOR_LEN];
		for (int i = 0; i < SUBPROMOTOR_LEN; i++)
			s[i] = Math.random() < 0.5;
		subpromotor = s;
	}
	
	/** Copy constructor. */
	private GPtranscribeGeneProtein(GPtranscribeGeneProtein p) {
		super(p);
		// Cloned so flips on the copy do not alter the original's pattern.
		subpromotor = p.subpromotor.clone();
	}
	
	/** {@inheritDoc} */
	@Override
	public ProteinActionParameters toProteinparams() {
		final boolean[] s = subpromotor;
		
		char[] sString = new char[s.length];
		// Bit i becomes character i; for example, {true, false, true} gives "101".
		for (int i = 0; i < s.length; i++) sString[i] = s[i] ? '1' : '0';
		
		String subpromString = new String(sString);
		return new TranscribeGeneProteinActionParameters(subpromString);
	}
	
	/** {@inheritDoc} */
	@Override
	public void mutate() {
		final boolean[] s = subpromotor;
		
		// Precondition: the pattern has at least one bit, otherwise index 0 would not exist.
		int index = (int) (Math.random() * s.length);
		s[index] = !s[index];
	}
	
	/** {@inheritDoc} */
	@Override
	public GPprotein clone() {
		return new GPtranscribeGeneProtein(this);
	}
}
