/*
 * Parses common command-line options through IO, then creates the organism viewer Gui.
 */
package main;

import global.IO;

import zalsaro.Gui;

public class ZalsaRo {


	public static void main(String[] args) {
		// Parses common arguments
		IO.parseParams(args);

		// Gui
		new Gui();
	}

}
