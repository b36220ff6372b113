/*
 * Defines twelve cell types, each with a fixed display colour and a mass, with a as the default.
 * valueOf(int) maps a position to a type and falls back to the default for any out-of-range
 * number.
 */
package development.model.framework.cell;

import java.awt.Color;

public enum Celltype {
	
	a,
	b,
	c,
	d,
	e,
	f,
	g,
	h,
	i,
	j,
	k,
	l;

	/**
	 * Example: 3 gives d, while -1 or 12 give a, since there are twelve constants.
	 */
	public static Celltype valueOf(int value) {
		Celltype result = getDefault();
		Celltype[] values = values();
		
		if (value < 0 || value >= values.length) {
			result = getDefault();
		} else {
			result = values[value];
		}
		
		return result;
	}

	public static Color getColor(Celltype cellType) {
		Color color = null;
		switch(cellType) {
			case a:
				color = Color.blue;
				break;
			case b:
				color = Color.cyan;
				break;
			case c:
				color = Color.darkGray;
				break;
			case d:
				color = Color.gray;
				break;
			case e:
				color = Color.green;
				break;
			case f:
				color = Color.lightGray;
				break;
			case g:
				color = Color.magenta;
				break;
			case h:
				color = Color.orange;
				break;
			case i:
				color = Color.pink;
				break;
			case j:
				color = Color.red;
				break;
			case k:
				color = Color.white;
				break;
			case l:
				color = Color.yellow;
				break;
		}
		
		return color;
	}

	/**
	 * Mass runs from 1 for a to 12 for l, one more than the constant's position.
	 */
	public static float getMass(Celltype cellType) {
		float mass = 0;
		switch(cellType) {
			case a:
				mass = 1;
				break;
			case b:
				mass = 2;
				break;
			case c:
				mass = 3;
				break;
			case d:
				mass = 4;
				break;
			case e:
				mass = 5;
				break;
			case f:
				mass = 6;
				break;
			case g:
				mass = 7;
				break;
			case h:
				mass = 8;
				break;
			case i:
				mass = 9;
				break;
			case j:
				mass = 10;
				break;
			case k:
				mass = 11;
				break;
			case l:
				mass = 12;
				break;
		}
		
		return mass;
	}

	public static Celltype getDefault() {
		return Celltype.a;
	}
}
