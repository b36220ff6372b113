/*
 * Swing file-chooser filter that accepts directories and files whose extension, taken by
 * getExtension and lowercased, is "dna".
 */
package global.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DNAFileFilter extends FileFilter {

	private static final String DESCRIPTION = "DNA files";

	@Override
	public boolean accept(File file) {
		boolean accept = false;
		String extension = getExtension(file);
		// Directories pass so the chooser can browse into them; a file with no usable extension
		// gets null and is rejected.
		if(file.isDirectory() || (extension != null && extension.equals("dna"))) {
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
		// A dot at index 0 (".dna") or at the end ("run.") yields no extension, while "Best.DNA"
		// gives "dna".
		if(i > 0 && i < name.length() - 1) {
			extension = name.substring(i+1).toLowerCase();
		}
		return extension;
	}
}
