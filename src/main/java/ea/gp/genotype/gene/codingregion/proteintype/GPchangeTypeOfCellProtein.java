/*
 * Pairs one target cell type with one stimulus value as an evolvable protein. The constructor
 * picks the cell type from the first "gp.protein.celltype.no" types and draws the value from the
 * configured init range. mutate changes exactly one of the two, each with even odds, and clone
 * copies both fields.
 */
package ea.gp.genotype.gene.codingregion.proteintype;

import development.model.framework.cell.Celltype;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeTypeOfCellProteinActionParameters;

import ea.gp.genotype.gene.codingregion.GPprotein;
import ea.gp.util.GPconfig;
import ea.gp.util.GPproteinConfig;

import global.MathHelper;

/**
 * A GP protein for changing type of a cell.
 */
public class GPchangeTypeOfCellProtein extends GPprotein {
	
	/** Simuli change value and the cell type the simuli change. */
	private float value;
	private Celltype celltype;
	
	/** Config constants. */
	private static final float INIT_MIN = 0.01f, INIT_MAX = 0.5f;
	private static final float STIMULIVALUE_MIN = 0.0f, STIMULIVALUE_MAX = 1.0f;
	
	/** Constructor. */
	public GPchangeTypeOfCellProtein() {
		int CELLTYPE_NO = GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_CELLTYPE_NO);
		
		// Math.random() is below 1, so the cast yields an index from 0 to CELLTYPE_NO - 1; for
		// example, with 4 types, 0.99 * 4 = 3.96 gives 3.
		Celltype ct = Celltype.valueOf((int) (Math.random() * CELLTYPE_NO));
		
		GPproteinConfig conf = GPproteinConfig.getInstance();
		float v = MathHelper.getRndBetween(conf.getMinInitStimuliValue(this), conf.getMaxInitStimuliValue(this));
		
		value = v;
		celltype = ct;
	}

	/** Copy constructor. */
	private GPchangeTypeOfCellProtein(GPchangeTypeOfCellProtein g) {
		super(g);
		celltype = g.celltype;
		value = g.value;
	}
	
	/** {@inheritDoc} */
	@Override
	public ProteinActionParameters toProteinparams() {
		return new ChangeTypeOfCellProteinActionParameters(celltype, value);
	}

	/** {@inheritDoc} */
	@Override
	public void mutate() {
		// Value mutations draw from [0, 1] rather than the init range. Cell type mutations re-read
		// the type count from config on each call.
		if (Math.random() < 0.5)
			value = MathHelper.getRndBetween(STIMULIVALUE_MIN, STIMULIVALUE_MAX);
		else
			celltype = Celltype.valueOf(MathHelper.getRndBelow(GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_CELLTYPE_NO)));
	}

	/** {@inheritDoc} */
	@Override
	public GPprotein clone() {
		return new GPchangeTypeOfCellProtein(this);
	}
}
