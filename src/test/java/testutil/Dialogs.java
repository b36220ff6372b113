/*
 * Test helper: answers the next modal dialog that a job opens, as a person would, from a
 * background thread, so that the call which opens it can block as it does in the program.
 */
package testutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public final class Dialogs {

	/** Types the values into the dialog's text fields, in their order, and presses OK. */
	public static void answer(final String... values) {
		onNextDialog(dialog -> {
			List<JTextField> fields = find(dialog, JTextField.class);
			for (int i = 0; i < values.length; i++) {
				fields.get(i).setText(values[i]);
			}
			find(dialog, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
		});
	}

	/** Picks the file in the dialog's file chooser and approves it. */
	public static void choose(final File file) {
		onNextDialog(dialog -> {
			JFileChooser chooser = find(dialog, JFileChooser.class).get(0);
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	private static void onNextDialog(final Consumer<Container> action) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 600; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						SwingUtilities.invokeLater(() -> action.accept(((JDialog) w).getContentPane()));
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			} else if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
