/*
 * Creates a SelectionMethod by class name through the shared Factory.
 */
package ea.framework.selectionmethod;

import global.Factory;

public class SelectionMethodFactory extends Factory {
	public static SelectionMethod getSelectionMethod(String s) {
		return (SelectionMethod)create(s);
	}
}
