/*
 * Creates the phenotype designer Gui directly, without parsing any command-line arguments.
 */
package main;

import prinevan.Gui;

public class PrineVan {

	public static void main(String[] args) {
		new Gui();
	}

}
