/*
 * Builds average fitness curves over generations for the third experiment series. For each
 * chemical count, and then for each IDN value, it averages the fitness at every generation over
 * all shapes, colours, runs and the other factor's values. It reads every run's per-generation CSV
 * from the experiment folders and writes the curves as Matlab row vectors to a file in
 * COMMON_STARTPATH.
 */
package util;

import global.IO;
import global.Util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class DataOrganisationHelperSerie3FitnessProgress {
	
	/**
	 * Root of the experiment folders, and the folder where writeTextfile puts its output files.
	 */
	private static final String COMMON_STARTPATH		= "c:\\serie3\\";
	private static final String[][] 	EXPERIMENT_PATH = {{"a_sphere_2",	"b_sphere_4",	"c_sphere_6"}, 
															{"d_tree_2",	"e_tree_4",		"f_tree_6"},
															{"g_plane_2",	"h_plane_4",	"i_plane_6"},
															{"j_cube_2",	"k_cube_4",		"l_cube_6"}};
	private static final String[] COLORS 				= {"2"	,	"4"	,	"6"}; 		// number of colors
	private static final String[] SHAPES 				= {"Sphere"	,	"Tree  "	,	"Plane "	,	"Cube  "}; 	// number of shapes
	private static final String[] IDN 					= {"0"			,	"2"			,	"4"			,	"5"			,	"6"}; 			// intermidiate disturbed neurons to model complexity within the eco-system
	private static final String[] CHEMICALS 			= {"0"			,	"1"			,	"2"			,	"4"			,	"8"};			// chemicals to model the energy requirements
	/**
	 * Counts come from the label arrays, so the loops below index those arrays by slot and parse
	 * the value for folder names.
	 */
	private static final int NO_SHAPES					= SHAPES.length;											// number of shapes
	private static final int NO_COLORS					= COLORS.length;											// number of colors
	private static final int NO_IDN						= IDN.length;												// number of intermidiate disturbed neurons to model complexity within the eco-system
	private static final int NO_CHEM					= CHEMICALS.length;											// number chemicals to model the energy requirements
	private static final int NO_GENERATIONS				= 500;														// number generations per run
	private static final int NO_RUNS					= 20;														// number runs per experiment
	
	public static void main(String[] args) {
		// Run files are named like "[3]fitnessData.csv", with the 1-based run number in brackets.
		String fileSuffix = "]fitnessData" + ".csv";				
		String collection = new String();
		
		for(int chem = 0; chem < NO_CHEM; chem++){
			int cChem = Integer.parseInt(CHEMICALS[chem]);
			collection += "fitnessProgressCHT" + cChem + " = [";
			for(int generation = 0; generation < NO_GENERATIONS; generation++){
				// Sum and count are reset for every generation, so each vector element is the mean
				// of one generation only.
				double collectedData = 0; 
				int count = 0;
				// Progress output, one line per chemical count and generation.
				System.out.println("CHT = " + cChem + ", Generation = " + generation);
				for(int shape = 0; shape < NO_SHAPES; shape++){
					for(int color = 0; color < NO_COLORS; color++){				
						String folderPath = COMMON_STARTPATH + EXPERIMENT_PATH[shape][color] + "\\";
						for(int idn = 0; idn < NO_IDN; idn++){
							int cIDN = Integer.parseInt(IDN[idn]);
							for(int run = 0; run < NO_RUNS; run++){
								// E.g. chemical count 2, IDN 4, run index 2 for "a_sphere_2" loads
								// "c:\serie3\a_sphere_2\4idn_2che\text\[3]fitnessData.csv", where
								// line g is the fitness at generation g.
								String[] lines = IO.loadTextfile(folderPath + cIDN + "idn_" + cChem + "che" + "\\text\\[" + (run+1) + fileSuffix).toArray(new String[0]);
								// A run whose file has fewer lines than the current generation
								// counts as fitness 1.
								double data = 1;
								// File values may use ',' as the decimal mark, which
								// Double.parseDouble rejects, so it is turned into '.' first.
								if(generation < lines.length) data = Double.parseDouble(Util.replaceInString(lines[generation], ',', '.'));
								// Each generation's mean therefore covers 4 shapes x 3 colours x 5
								// IDN values x 20 runs = 1200 values.
								count++;
								collectedData += data;
							}
						}
					}
				}
				collection += String.valueOf(collectedData/count) + " ";
			}
			// Replaces the trailing space after the last mean with "];\n", ending the vector for
			// this chemical count.
			collection = collection.substring(0, collection.length()-1) + "];\n";
		}
		
		writeTextfile(collection, "fitnessProgressCHT" + ".matlab");
			
		
		// Second pass: the same averaging with the roles swapped, so the chemical counts are
		// averaged in and one vector is written per IDN value, to a file of its own.
		collection = new String();
		for(int idn = 0; idn < NO_IDN; idn++){
			int cIDN = Integer.parseInt(IDN[idn]);
			collection += "fitnessProgressIDN" + cIDN + " = [";
			for(int generation = 0; generation < NO_GENERATIONS; generation++){
				double collectedData = 0; 
				int count = 0;
				System.out.println("IDN = " + cIDN + ", Generation = " + generation);
				for(int shape = 0; shape < NO_SHAPES; shape++){
					for(int color = 0; color < NO_COLORS; color++){				
						String folderPath = COMMON_STARTPATH + EXPERIMENT_PATH[shape][color] + "\\";
						for(int chem = 0; chem < NO_CHEM; chem++){
							int cChem = Integer.parseInt(CHEMICALS[chem]);
							for(int run = 0; run < NO_RUNS; run++){
								String[] lines = IO.loadTextfile(folderPath + cIDN + "idn_" + cChem + "che" + "\\text\\[" + (run+1) + fileSuffix).toArray(new String[0]);
								double data = 1;
								if(generation < lines.length) data = Double.parseDouble(Util.replaceInString(lines[generation], ',', '.'));
								count++;
								collectedData += data;
							}
						}
					}
				}
				collection += String.valueOf(collectedData/count) + " ";
			}
			collection = collection.substring(0, collection.length()-1) + "];\n";
		}
		
		writeTextfile(collection, "fitnessProgressIDN" + ".matlab");
	}
	
	private static void writeMatlabFormatedFitnessesProgress(char[][][][][][][] data){
		String output = new String();
		// access each array for shape
		for(int shape = 0; shape < data.length; shape++){
			
			// access the arrays for color
			for(int color = 0; color < data[0].length; color++){
				
				// access the arrays for idn
				for(int idn = 0; idn < data[0][0].length; idn++){
					int cIDN = Integer.parseInt(IDN[idn]);
					
					// access the arrays for cch
					for(int chem = 0; chem < data[0][0][0].length; chem++){
						int cChem = Integer.parseInt(CHEMICALS[chem]);
					
						for(int generation = 0; generation < data[0][0][0][0].length; generation++){
							output += "fitness(:," + (shape+1) + "," + (color+1) + "," + (idn+1) + "," + (chem+1) + "," + (generation+1) +") = [";
							// access each array for run
							for(int run = 0; run < data[0][0][0][0][0].length; run++){
								String s = new String(data[shape][color][cIDN][cChem][generation][run]);
								output += Util.replaceInString(s, ',', '.') + " ";
							}
						}						
					}
					output = output.substring(0, output.length()-1) + "];\n";
				}
			}
		}
		
		writeTextfile(output, "fitnessProgress" + ".matlab");
	}
	
	// Write the input line by line to a text file
	private static void writeTextfile(String input, String filename){
		// Output goes to COMMON_STARTPATH + filename; a FileNotFoundException is printed and the
		// file is skipped, and close flushes what was written.
		try {
			FileOutputStream fout = new FileOutputStream(COMMON_STARTPATH + filename);
			PrintWriter out = new PrintWriter(fout);
			String[] lines = input.split("\n");
			for(int i = 0; i < lines.length; i++) out.println(lines[i]);
			out.close();
		} catch(FileNotFoundException e)	{
			e.printStackTrace();
		}
	}
}
