/*
 * Swing file-chooser filter that accepts directories and files whose lowercased extension is
 * "txt", as found by getExtension.
 */
package global.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class TextFileFilter extends FileFilter {

	private static final String DESCRIPTION = "Text files";

	@Override
	public boolean accept(File file) {
		boolean accept = false;
		String extension = getExtension(file);
		if(file.isDirectory() || (extension != null && extension.equals("txt"))) {
			accept = true;
		}
		return accept;
	}

	@Override
	public String getDescription() {
		return DESCRIPTION;
	}

	private String getExtension(File f) {
		String extension = null;
		String name = f.getName();
		int i = name.lastIndexOf('.');
		if(i > 0 && i < name.length() - 1) {
			// For "notes.backup.TXT", lastIndexOf finds the final dot, so the extension is "txt"
			// and the file is accepted.
			extension = name.substring(i+1).toLowerCase();
		}
		return extension;
	}

}
