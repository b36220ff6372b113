/*
 * A genome stored as an ordered, growable list of GPgene objects. It supports the segment swap
 * used by crossover, three kinds of mutation, random initialisation to a configured length, and
 * conversion to DNA in list order.
 */
package ea.gp;

import development.model.framework.cell.dna.DNA;

import ea.framework.Genotype;
import ea.gp.genotype.GPgene;
import ea.gp.genotype.GeneElement;
import ea.gp.util.GPconfig;

import global.MathHelper;

import java.util.ArrayList;

public class GPgenotype extends Genotype {
	private final ArrayList<GPgene> genes = new ArrayList<GPgene>();
	
	/**
	 * Half of mutations duplicate or delete a gene. Of those, 70% duplicate. Overall that gives
	 * 35% duplicate, 15% delete and 50% element change.
	 */
	private static final float GENE_MUTATE_DUPLICATE_DELETE_PROBABILITY = 0.5f;
	private static final float GENE_MUTATE_DUPLICATE_PROBABILITY = 0.7f;
	
	public GPgenotype() {
	}
	
	protected GPgenotype(GPgenotype gt) {
		super(gt);
		// Copies each gene with the GPgene copy constructor, so clones do not share gene objects.
		for (GPgene g : gt.genes) {
			genes.add(new GPgene(g));
		}
	}
	
	public void insertGenes(int slot, ArrayList<GPgene> gt) {
		for (int i=0; i < gt.size(); i++) {
			// Inserts at consecutive positions, so the segment keeps its order starting at slot.
			genes.add(slot+i, gt.get(i));
		}
	}
	
	public ArrayList<GPgene> removeGenes(int from, int to) {
		ArrayList<GPgene> g = genes;
		ArrayList<GPgene> subSection = new ArrayList<GPgene>();
		// Removes at from every time, because each removal shifts the next gene down. This yields
		// to-from genes in order. For from 2 and to 5, it removes the genes at 2, 3 and 4.
		for (int i = from; i < to ; i++) {
			subSection.add(g.remove(from));
		}
		return subSection;
	}
	
	public int getNumberOfGenes() {
		return genes.size();
	}
	
	public void mutateGene(int index) {
		ArrayList<GPgene> g = genes;
		GPgene gene = g.get(index);
		
		if (MathHelper.chance(GENE_MUTATE_DUPLICATE_DELETE_PROBABILITY)) { // Duplicate or delete
			if (MathHelper.chance(GENE_MUTATE_DUPLICATE_PROBABILITY)) { // Duplicate
				// The duplicate is appended at the end of the list, not next to the original.
				g.add(new GPgene(gene));
			}
			else if (g.size() > 1) { // Delete
				// Removes by object, so ArrayList takes the first element equal to gene.
				g.remove(gene);
			}
		}
		else {
			GeneElement[] e = GeneElement.values();
			// Mutates the gene with respect to one GeneElement chosen at random.
			gene.mutate(e[MathHelper.getRndBelow(e.length)]);
		}
	}
	
	public DNA convertToDNA() {
		ArrayList<GPgene> g = genes;
		DNA dna = new DNA();
		
		for (GPgene gene : g) {
			dna.add(gene.toGene());
		}
		
		return dna;
	}
	
	public void randomize() {
		int nGenes = GPconfig.getInstance().getIntValue(GPconfig.DNA_NUMBER_OF_GENES);
		
		// Cleared first so randomize replaces any existing genes rather than adding to them.
		genes.clear();
		for (int i = 0; i < nGenes; i++) {
			genes.add(new GPgene());
		}
	}

	@Override
	public Object clone() {
		return new GPgenotype(this);
	}
}
