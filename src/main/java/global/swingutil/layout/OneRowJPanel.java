/*
 * Horizontal BoxLayout panel whose add top-aligns each component and wraps it in 5-pixel gaps on
 * both sides, so neighbours end up 10 pixels apart.
 */
package global.swingutil.layout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class OneRowJPanel extends JPanel {

	private static final long serialVersionUID = 9116255223816983461L;

	public OneRowJPanel() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	}

	public void add(JComponent component) {
		// Top alignment keeps components of different heights lined up along their top edges.
		component.setAlignmentY(JComponent.TOP_ALIGNMENT);
		super.add(Box.createRigidArea(new Dimension(5, 0)));
		super.add(component);
		super.add(Box.createRigidArea(new Dimension(5, 0)));
	}
}
