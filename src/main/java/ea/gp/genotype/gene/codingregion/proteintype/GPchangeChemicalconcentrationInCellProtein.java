/*
 * Holds one change value per chemical type, with the count read from the config key
 * "gp.protein.precondition.chemicaltype.no". The constructor fills each slot from the configured
 * init range and forces it to the neutral value half the time. mutate overwrites one random slot
 * with a value in [-1, 1]. toProteinparams passes the array to the development action parameters,
 * and clone copies the array.
 */
package ea.gp.genotype.gene.codingregion.proteintype;

import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeChemicalConcentrationInCellProteinActionParameters;

import ea.gp.genotype.gene.codingregion.GPprotein;
import ea.gp.util.GPconfig;
import ea.gp.util.GPproteinConfig;

import global.MathHelper;

/**
 * A GP protein for changing the concentration of an amount of chemicals in a
 * cell.
 */
public class GPchangeChemicalconcentrationInCellProtein extends GPprotein {
	
	/** Chemical change values. */
	private final float[] value;
	
	/** Config constants. */
	private static final float STIMULIVALUE_MIN = -1, STIMULIVALUE_MAX = 1;
	/**
	 * Probability passed to MathHelper.chance when deciding whether an initial value is replaced
	 * by NEUTRAL_VALUE.
	 */
	private static final float NEUTRAL_PROP = 0.5f;
	private static final float NEUTRAL_VALUE = 0.0f;

	/** Constructor. */
	public GPchangeChemicalconcentrationInCellProtein() {
		final int CHEMICALTYPE_NO = GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_PRECONDITION_CHEMICALTYPE_NO);
		
		float[] v = new float[CHEMICALTYPE_NO];
		for (int i = 0; i < CHEMICALTYPE_NO; i++)
			v[i] = getInitRndValue();
		value = v;
	}
	
	/** Copy constructor. */
	private GPchangeChemicalconcentrationInCellProtein(GPchangeChemicalconcentrationInCellProtein p) {
		super(p);
		// Array is cloned so the copy and the original can be mutated independently.
		value = p.value.clone();
	}
	
	/** {@inheritDoc} */
	@Override
	public ProteinActionParameters toProteinparams() {
		return new ChangeChemicalConcentrationInCellProteinActionParameters(value);
	}

	/** {@inheritDoc} */
	@Override
	public void mutate() {
		float[] v = value;
		int len = v.length;
		// The length guard skips mutation when the configured chemical type count is zero. Unlike
		// initialisation, mutation draws from the fixed range [-1, 1] and never forces the neutral
		// value.
		if (len != 0) v[MathHelper.getRndBelow(len)] = MathHelper.getRndBetween(STIMULIVALUE_MIN, STIMULIVALUE_MAX);
	}

	/** {@inheritDoc} */
	@Override
	public GPprotein clone() {
		return new GPchangeChemicalconcentrationInCellProtein(this);
	}
	
	
	/**
	 * Returns a random stimuli change value.
	 */
	private float getInitRndValue() {
		GPproteinConfig conf = GPproteinConfig.getInstance();
		float v = MathHelper.getRndBetween(conf.getMinInitStimuliValue(this), conf.getMaxInitStimuliValue(this));
		// The neutral override comes after the draw, so the config range only shapes the values
		// that stay non-neutral.
		if (MathHelper.chance(NEUTRAL_PROP)) v = NEUTRAL_VALUE;
		return v;
	}
}
