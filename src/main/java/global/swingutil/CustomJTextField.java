/*
 * Labelled text input: a one-row panel holding a JLabel followed by a JTextField, and getValue
 * returns the field's current text.
 */
package global.swingutil;

import global.swingutil.layout.OneRowJPanel;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class CustomJTextField extends OneRowJPanel {

	private final JTextField textField;

	private static final long serialVersionUID = 3977860661676356409L;

	public CustomJTextField(String name, String initValue) {
		JLabel label = new JLabel(name);
		JTextField textField = new JTextField(initValue);

		add(label);
		add(textField);

		// The reference is stored so getValue reads the same component that was added to the
		// panel.
		this.textField = textField;
	}

	public String getValue() {
		return this.textField.getText();
	}
}
