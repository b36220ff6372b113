/*
 * Combo box that lists string keys while a Hashtable maps each key to a typed value, so the
 * current selection can be read back as that value.
 */
package global.swingutil;

import java.util.Hashtable;

import javax.swing.JComboBox;

public class CostumJComboBox<Type> extends JComboBox {

	private Hashtable<String, Type> hash = new Hashtable<String, Type>();
	private static final long serialVersionUID = 5037174321476354618L;

	public CostumJComboBox() {

	}

	/**
	 * Adding an existing key again replaces its value in the map but still appends a second,
	 * identical entry to the list.
	 */
	public void addElement(Type element, String key) {
		hash.put(key, element);
		addItem(key);
	}

	/**
	 * The displayed key is the lookup key, so a key shown twice returns the element added last.
	 */
	public Type getSelectedElement() {
		return hash.get(super.getSelectedItem());
	}
}
