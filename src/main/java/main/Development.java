/*
 * Starts the development GUI: common options are parsed through IO, the DevelopmentConfig
 * singleton is created, and then a Gui is built and titled "Development".
 */
package main;

import development.gui.Gui;
import development.model.util.DevelopmentConfig;

import global.IO;

public class Development {

	public static void main(String[] args) {
		parseParams(args);
		runWithGUI();
	}

	private static void runWithGUI(){
		// Config
		DevelopmentConfig.getInstance();

		// Gui
		Gui gui = new Gui();
		gui.setTitle("Development");
	}

	private static void parseParams(String[] args) {
		IO.parseParams(args);
	}
}
