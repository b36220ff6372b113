/*
 * Holds one stimulus value per Direction constant as an evolvable cell-division protein. Values
 * start in the configured init range, and each is replaced by the neutral value half the time.
 * mutate redraws one random direction with the same rule. The array index follows the order of
 * Direction.values(), and toProteinparams passes the array on.
 */
package ea.gp.genotype.gene.codingregion.proteintype;

import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;
import development.model.util.Direction;

import ea.gp.genotype.gene.codingregion.GPprotein;
import ea.gp.util.GPproteinConfig;

import global.MathHelper;

/**
 * A GP protein for doing cell divisions.
 */
public class GPdivideCellProtein extends GPprotein {
	
	/** Stimuli values. */
	private float[] value;
	
	/** Config constants. */
	private static final float NEUTRAL_PROP = 0.5f;
	private static final float NEUTRAL_VALUE = 0.0f;
	
	/** Constructor. */
	public GPdivideCellProtein() {
		float[] v = new float[Direction.values().length];
		for (int i = 0; i < v.length; i++) v[i] = getRndValue();
		value = v;
	}
	
	/** Copy constructor. */
	private GPdivideCellProtein(GPdivideCellProtein p) {
		super(p);
		// Array is cloned so mutating the copy leaves the original's values intact.
		value = p.value.clone();
	}
	
	/** {@inheritDoc} */
	@Override
	public ProteinActionParameters toProteinparams() {
		return new DivideCellProteinActionParameters(value);
	}
	
	/** {@inheritDoc} */
	@Override
	public void mutate() {
		float[] v = value;
		// Index runs from 0 to length - 1; for example, with six entries, 0.7 * 6 = 4.2 gives 4.
		// Mutation reuses the init rule, so it can also reset a direction to neutral.
		v[(int) (Math.random() * v.length)] = getRndValue();
	}
	
	/** {@inheritDoc} */
	@Override
	public GPprotein clone() {
		return new GPdivideCellProtein(this);
	}

	/**
	 * Returns a random stimuli value, set to the neutral value with the
	 * neutral probability.
	 */
	private float getRndValue() {
		GPproteinConfig conf = GPproteinConfig.getInstance();
		float v = MathHelper.getRndBetween(conf.getMinInitStimuliValue(this), conf.getMaxInitStimuliValue(this));
		if (MathHelper.chance(NEUTRAL_PROP)) v = NEUTRAL_VALUE;
		return v;
	}
}
