/*
 * Dialog body with three labelled text fields for width, height and depth, read back as ints after
 * the user confirms.
 */
package prinevan;

import global.swingutil.CustomJTextField;
import global.swingutil.layout.OneColumnJPanel;

public class SizeChooserPanel extends OneColumnJPanel {
	private final CustomJTextField sizeX;
	private final CustomJTextField sizeY;
	private final CustomJTextField sizeZ;

	private final static String TEXT_SIZE_X = "Width (size X):";
	private final static String TEXT_SIZE_Y = "Height (size Y):";
	private final static String TEXT_SIZE_Z = "Depth (size Z):";

	private static final long serialVersionUID = 5496676788300212541L;

	public SizeChooserPanel() {
		// Empty fields, used when the size dialog is shown again after a cancel.
		this("", "", "");
	}

	public SizeChooserPanel(int width, int height, int depth) {
		this(String.valueOf(width), String.valueOf(height), String.valueOf(depth));
	}

	public SizeChooserPanel(String width, String height, String depth) {
		sizeX = new CustomJTextField(TEXT_SIZE_X, width);
		sizeY = new CustomJTextField(TEXT_SIZE_Y, height);
		sizeZ = new CustomJTextField(TEXT_SIZE_Z, depth);
		add(sizeX);
		add(sizeY);
		add(sizeZ);
	}

	public int getSizeX() {
		// Integer.valueOf throws NumberFormatException for empty or non-numeric text, so callers
		// get an exception rather than a default when a field is blank.
		return Integer.valueOf(sizeX.getValue());
	}

	public int getSizeY() {
		return Integer.valueOf(sizeY.getValue());
	}

	public int getSizeZ() {
		return Integer.valueOf(sizeZ.getValue());
	}



}
