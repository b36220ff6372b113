/*
 * Vertical BoxLayout panel whose add left-aligns each component and pads it with 3-pixel gaps
 * above and below. The protected helpers limit text fields and combo boxes to 25 pixels high so
 * they fill the width without stretching vertically.
 */
package global.swingutil.layout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OneColumnJPanel extends JPanel {

	private static final long serialVersionUID = -1720546283643749352L;

	public OneColumnJPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	protected void addLabel(String text) {
		add(new JLabel(text));
	}

	protected void addTextField(JTextField field) {
		// Unbounded maximum width with a fixed height of 25 lets the field widen with the column
		// but never grow taller.
		field.setMaximumSize(new Dimension(Integer.MAX_VALUE, 25));
		field.setPreferredSize(new Dimension(100, 25));
		add(field);
	}

	protected void addComboBox(JComboBox combo) {
		combo.setMaximumSize(new Dimension(Integer.MAX_VALUE, 25));
		add(combo);
	}

	public void add(JComponent component) {
		component.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// Each component brings its own gap on each side, so two neighbours end up 6 pixels apart.
		super.add(Box.createRigidArea(new Dimension(0, 3)));
		super.add(component);
		super.add(Box.createRigidArea(new Dimension(0, 3)));
	}
}
