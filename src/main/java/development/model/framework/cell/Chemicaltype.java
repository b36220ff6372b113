/*
 * Defines eight chemical types. toInt gives a type's position, which indexes the concentration
 * array of Chemicalconcentrations, and valueOf(int) maps a position back to its type, falling back
 * to the default for any out-of-range number.
 */
package development.model.framework.cell;

public enum Chemicaltype {
	
	a,
	b,
	c,
	d,
	e,
	f,
	g,
	h;

	/**
	 * Example: 3 gives d, while -1 or 8 give a, since there are eight constants.
	 */
	public static Chemicaltype valueOf(int value) {
		Chemicaltype result = getDefault();
		Chemicaltype[] values = values();
		
		if (value >= 0 && value < values.length) {
			result = values[value];
		}
		
		return result;
	}

	public int toInt() {
		return ordinal();
	}

	public static Chemicaltype getDefault() {
		return Chemicaltype.a;
	}
}
