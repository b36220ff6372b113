/*
 * Parses common command-line options through IO, then creates the manual evolution Gui and titles
 * it "Manual GA".
 */
package main;

import ea.gp.manual.gui.Gui;

import global.IO;

public class ManualGP {

	public static void main(String[] args) {
		// Parses common arguments
		IO.parseParams(args);

		Gui gui = new Gui();
		gui.setTitle("Manual GA");
	}

}
