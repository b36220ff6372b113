/*
 * Keeps a protein's time to live as an integer, drawn at random between 1 and a configured maximum
 * and moved one step per mutation.
 */
package ea.gp.genotype.gene.codingregion;

import ea.gp.util.GPconfig;

import global.MathHelper;

public class GPproteinTimeToLive {
	
	private int ttl;
	private static final int MIN = 1;
	
	public GPproteinTimeToLive() {
		super();
		ttl = MathHelper.getRndBetween(getMin(), getMax());
	}
	
	public GPproteinTimeToLive(GPproteinTimeToLive ptl) {
		super();
		ttl = ptl.ttl;
	}
	
	public void mutate() {
		int min = getMin();
		int max = getMax();
		int mutateUpOrDown = (int) (Math.random() * 2) == 1 ? +1 : -1;
		
		// At or above the maximum the step is forced down, and at or below 1 it is forced up; for
		// example, with maximum 10 and ttl 10 the value becomes 9.
		if (ttl >= max) {
			mutateUpOrDown = -1;
		}
		else if (ttl <= min) {
			mutateUpOrDown = +1;
		}
		ttl += mutateUpOrDown;
	}
	
	public int toProteinTimeToLive() {
		return ttl;
	}
	
	private int getMin() {
		return (MIN < 0) ? 0 : MIN;
	}
	
	private int getMax() {
		return GPconfig.getInstance().getIntValue(GPconfig.PROTEIN_MAX_TIME_TO_LIVE);
	}
}
