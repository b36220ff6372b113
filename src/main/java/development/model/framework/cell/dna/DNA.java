/*
 * Holds an ordered list of genes and transcribes them by promoter: transcribeGene asks each gene
 * in insertion order and collects every protein it returns, so one promoter can yield several
 * proteins and an empty promoter yields one from each gene.
 */
package development.model.framework.cell.dna;

import development.model.framework.cell.protein.Protein;

import java.io.Serializable;
import java.util.ArrayList;

public final class DNA implements Serializable {
	
	/** 
	 * the serialVersionUID of this class
	 */
	private static final long serialVersionUID = 3256443616242119989L;
	private final ArrayList<Gene> genes = new ArrayList<Gene>();
	
	/**
	 * default constructor,
	 * creates a dna without any genes
	 */
	public DNA() {	}
	/**
	 * constructor which copies
	 */
	public DNA(DNA dna) {
		// Adds the same Gene objects rather than copies; later additions to either DNA do not
		// change the other's list.
		for (Gene g:dna.genes){
			this.add(g);
		}
	}
	
	/**
	 * transcribe all genes with the given promotor
	 * @return list of the proteins of all matching genes,
	 * empty if no gene matches
	 */
	public ArrayList<Protein> transcribeGene(final String prom) {
		Protein p;
		ArrayList<Protein> out = new ArrayList<Protein>();
		for(Gene g:this.genes) {
			p=g.transcribe(prom);
			if (p != null) out.add(p);
		}
		return out;
	}

	/**
	 * add a gene to this dna,
	 * which defines what the cell can do
	 * @param pro the gene which should be added
	 */
	public void add(Gene pro) {
		// Duplicates are kept, so a gene added twice is transcribed twice.
		genes.add(pro);
	}

	/**
	 * String representation
	 */
	@Override
	public String toString(){
		String out = "";
		for(Gene p : genes){
			out+="Gene\n"+p.toString(2);
		}
		return out;
	}
}
