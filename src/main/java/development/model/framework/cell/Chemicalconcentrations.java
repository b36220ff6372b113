/*
 * Stores one float per chemical type, indexed by Chemicaltype.toInt. Changes add raw deltas that
 * may leave the bounds 0 to 1. normalize writes every value back through MathHelper.range with
 * those bounds, and getConcentration returns the ranged value without storing it.
 */
package development.model.framework.cell;

import global.MathHelper;

public class Chemicalconcentrations implements Cloneable {
	
	private final float[] concentrations;

	private static final float CONCENTRATION_MIN = 0;
	private static final float CONCENTRATION_MAX = 1;
	
	public Chemicalconcentrations() {
		this.concentrations = new float[Chemicaltype.values().length];
	}
	
	public Chemicalconcentrations(Chemicalconcentrations concentrationsToClone) {
		this.concentrations = concentrationsToClone.concentrations.clone();
	}
	
	public void normalize() {
		for (int i = 0; i < concentrations.length; i++) {
			concentrations[i] = normalize(concentrations[i]);
		}
	}
	
	public float getConcentration(Chemicaltype type) {
		int typeAsInt = type.toInt();
		return normalize(concentrations[typeAsInt]);
	}
	
	public void changeConcentration(Chemicaltype type, float delta) {
		int typeAsInt = type.toInt();
		concentrations[typeAsInt] += delta;
	}
	
	private float normalize(float value) {
		return MathHelper.range(value, CONCENTRATION_MIN, CONCENTRATION_MAX);
	}
}
