/*
 * Swing file-chooser filter that accepts directories and files whose lowercased extension is
 * "phenotype", as found by getExtension.
 */
package global.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class PhenotypeFileFilter extends FileFilter {

	private static final String DESCRIPTION = "Phenotype files";

	@Override
	public boolean accept(File file) {
		boolean accept = false;
		String extension = getExtension(file);
		// Only the text after the last dot counts, so "a.phenotype.bak" gives "bak" and is
		// rejected even though "phenotype" appears in its name.
		if(file.isDirectory() || (extension != null && extension.equals("phenotype"))) {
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
		// The bounds check keeps hidden-style names such as ".phenotype" from counting as an
		// extension.
		if(i > 0 && i < name.length() - 1) {
			extension = name.substring(i+1).toLowerCase();
		}
		return extension;
	}
}
