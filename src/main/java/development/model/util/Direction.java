/*
 * Six axis directions in an organism, each paired with its opposite on the same axis.
 */
package development.model.util;

/**
 * For directing from which direction to go in an organism.
 *
 */
public enum Direction {
	xMinus, xPluss,
	yMinus, yPluss,
	zMinus, zPluss;
	
	/**
	 * Every constant has a case, so the result is non-null; a null argument throws
	 * NullPointerException at the switch.
	 */
	public static Direction getOpposite(Direction dir) {
		Direction result = null;
		switch (dir) {
		case xMinus:
			result = xPluss;
			break;
		case xPluss:
			result = xMinus;
			break;
		case yMinus:
			result = yPluss;
			break;
		case yPluss:
			result = yMinus;
			break;
		case zMinus:
			result = zPluss;
			break;
		case zPluss:
			result = zMinus;
			break;
		}
		
		return result;
	}
}
