/*
 * Collects the best-fitness results of the third experiment series and rewrites them as Matlab
 * scripts. main reads one CSV per experiment setting (shape, colour count, IDN value, chemical
 * count) into a five-dimensional array with one value per run. writeMatlabFormatedFitnesses then
 * walks that array five times, each time nesting the dimensions in a different order. Each pass
 * writes `fitness(...) = [...]` assignments plus label vectors to its own file under
 * COMMON_STARTPATH.
 */
package util;

import global.IO;
import global.Util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class DataOrganisationHelperSerie3 {
	
	/**
	 * Root folder: every experiment folder is read from under it, and writeTextfile writes every
	 * output file into it.
	 */
	private static final String COMMON_STARTPATH		= "\\\\files.example\\user\\My Documents\\Master oppgaven\\eksperimenter\\serie3\\";
	/**
	 * Indexed as [shape][colour], with rows in SHAPES order and columns in COLORS order, e.g.
	 * [2][1] is "h_plane_4".
	 */
	private static final String[][] 	EXPERIMENT_PATH = {{"a_sphere_2",	"b_sphere_4",	"c_sphere_6"}, 
															{"d_tree_2",	"e_tree_4",		"f_tree_6"},
															{"g_plane_2",	"h_plane_4",	"i_plane_6"},
															{"j_cube_2",	"k_cube_4",		"l_cube_6"}};
	private static final String[] COLORS 				= {"2"	,	"4"	,	"6"}; 								// number of colors
	/**
	 * Padded to six characters because Matlab requires char rows of equal length when they are
	 * stacked with ';' into the d5 and desc1 label arrays.
	 */
	private static final String[] SHAPES 				= {"Sphere"			,	"Tree  "		,	"Plane "		,	"Cube  "}; 	// number of shapes
	/**
	 * The IDN and CHEMICALS values are the settings that were run; the writer parses them back to
	 * int and uses each value directly as an array index, not its slot.
	 */
	private static final String[] IDN 					= {"0"		,	"2"		,	"4"		,	"5"		,	"6"}; 				// intermidiate disturbed neurons to model complexity within the eco-system
	private static final String[] CHEMICALS 			= {"0"			,	"1"			,	"2"			,	"4"			,	"8"};			// chemicals to model the energy requirements
	private static final int NO_SHAPES					= EXPERIMENT_PATH.length;											// number of shapes
	private static final int NO_COLORS					= EXPERIMENT_PATH[0].length;										// number of colors
	private static final int NO_IDN						= 6;																// highest number of intermidiate disturbed neurons
	private static final int NO_CHEM					= 8;																// highest number of chemicals
	private static final int NO_GENERATIONS				= 500;																// number generations per run
	private static final int NO_RUNS					= 20;																// number runs per experiment
	
	public static void main(String[] args) {
		// Sized 7 and 9 so that raw IDN values (up to 6) and chemical counts (up to 8) index
		// directly; slots for values not listed in IDN and CHEMICALS are never filled and stay
		// null.
		double[][][][][] results = new double[NO_COLORS][NO_SHAPES][7][9][NO_RUNS];		// results[colors][shapes][idn][cch][runs]
		// Each setting folder keeps its results in text\bestFitnessesData.csv.
		String fileSuffix = "\\text" + "\\" +  "bestFitnessesData" + ".csv";
		
		// load data
		for(int color = 0 ; color < NO_COLORS ; color++){
			for(int shape = 0 ; shape < NO_SHAPES ; shape++){
				String folderPath = COMMON_STARTPATH + EXPERIMENT_PATH[shape][color] + "\\";
				for(int idn = 0 ; idn <= 6 ; idn++){
					// Only the IDN values 0, 2, 4, 5 and 6 and the chemical counts 0, 1, 2, 4 and
					// 8 have data folders, so the other index values are skipped.
					if(idn == 0 || idn == 2 || idn == 4 || idn == 5 || idn == 6){											
						for(int chem = 0 ; chem <= 8 ; chem++){
							if(chem == 0 || chem == 1 || chem == 2 || chem == 4 || chem == 8){	
								// E.g. idn 4, chem 2 for the plane/4-colour experiment loads
								// "...\h_plane_4\4idn_2che\text\bestFitnessesData.csv"; each line
								// is one run's best fitness, and the file needs at least NO_RUNS
								// lines or the writer indexes past the end.
								String[] lines = IO.loadTextfile(folderPath +  idn + "idn_" + chem + "che" + fileSuffix).toArray(new String[0]);
								results[color][shape][idn][chem] = toDouble(lines); // add result to collection	
							}		
						}
					}
				}
			}
		}
		
		writeMatlabFormatedFitnesses(results);		// results[color][shape][idn][chemicals][runs] 
	}
	
	/**
	 * Writes five files, each built with the same pattern: for every combination of three outer
	 * dimensions, one assignment of a matrix whose rows and columns are the two remaining
	 * dimensions. After the matrices come label vectors d3, d4 and d5 (or desc1-desc4 in the last
	 * file) naming the values along each axis.
	 */
	private static void writeMatlabFormatedFitnesses(double[][][][][] dataset){
		// Show each collection as separate matrice for each chem count
		String dataCollection = new String();
		String descH = "d3=[";		// header columns explained
		String descV = "d4=[";		// header columns explained
		String descLines = "d5=[";	// header lines explained		

		for(int shape = 0; shape < NO_SHAPES ; shape++){
			descLines += "'" + SHAPES[shape] + "';";
			for(int color = 0 ; color < NO_COLORS ; color++){
				// Each label vector lists its axis once, so it is filled on the first pass of the
				// loops around it only.
				if(shape == 0) descV += "'" + COLORS[color] + "';";
				
				// access the arrays for idn in slot 1-5
				for(int idnSlot = 0; idnSlot < 5 ; idnSlot++){					
					int idn = Integer.parseInt(IDN[idnSlot]);
					if(shape == 0 && color == 0) descH += "'" + IDN[idnSlot] + "';";
					// Writes e.g. "fitness(:,:,3,2,1) = [" for IDN slot 3, colour slot 2, shape
					// slot 1; the matrix has one row per run and one column per chemical count.
					dataCollection += "fitness(:,:," + (idnSlot+1) + "," + (color+1) + "," + (shape+1) + ") = [";
					for(int run = 0; run < NO_RUNS; run++){
						for(int chemSlot = 0; chemSlot < 5 ; chemSlot++){								
							int cCh = Integer.parseInt(CHEMICALS[chemSlot]);
							// replace , with . as matlab uses . instead of , 
							String s = String.valueOf(dataset[color][shape][idn][cCh][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";
						}
						// Each run's row ends with ";" after the space left by the last value.
						dataCollection += ";";			
					}
					// The block ends with " ;", so cutting two characters and appending "];" turns
					// "... 0.9 ;" into "... 0.9];".
					dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";
				}
			}
		}
		// Drops the last ';' separator before closing each label vector.
		descH = descH.substring(0, descH.length()-1) + "];"; 
		descV = descV.substring(0, descV.length()-1) + "];"; 
		descLines = descLines.substring(0, descLines.length()-1) + "];"; 
		dataCollection = dataCollection + descH + "\n" + descV + "\n" + descLines  + "\n"; 	

		// Written as chemicals.matlab.
		writeTextfile(dataCollection, "chemicals" + ".matlab");
		
		// Show data as separate matrice for each idn count
		dataCollection = new String();
		descH = "d3=[";
		descV = "d4=[";
		descLines = "d5=[";	
		
		for(int shape = 0 ; shape < NO_SHAPES ; shape++){
			descLines += "'" + SHAPES[shape] + "';";
			for(int color = 0 ; color < NO_COLORS ; color++){
				if(shape == 0) descV += "'" + COLORS[color] + "';";
				
				//access the arrays for cch in slot 1-5
				for(int chemSlot = 0; chemSlot < 5 ; chemSlot++){
					int cCh = Integer.parseInt(CHEMICALS[chemSlot]);
					if(shape == 0 && color == 0) descH += "'" + CHEMICALS[chemSlot] + "';";
					// Same layout with IDN and chemicals swapped: rows are runs and columns are
					// the five IDN values; the third index is now the chemical slot.
					dataCollection += "fitness(:,:," + (chemSlot+1) + "," + (color+1) + "," + (shape+1) + ") = [";
					for(int run = 0; run < NO_RUNS; run++){
						for(int idnSlot = 0; idnSlot < 5 ; idnSlot++){	
							int idn = Integer.parseInt(IDN[idnSlot]);
							String s = String.valueOf(dataset[color][shape][idn][cCh][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";
						}
						dataCollection += ";";			
					}
					dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";	
				}
			}
		}
		descH = descH.substring(0, descH.length()-1) + "];"; 
		descV = descV.substring(0, descV.length()-1) + "];"; 
		descLines = descLines.substring(0, descLines.length()-1) + "];"; 
		dataCollection = dataCollection + descH + "\n" + descV + "\n" + descLines  + "\n"; 	
		writeTextfile(dataCollection, "idn" + ".matlab");
		
		
		//Show data as separate matrice for each color count
		dataCollection = new String();
		descH = "d3=[";
		descV = "d4=[";
		descLines = "d5=[";	

		for(int shape = 0 ; shape < NO_SHAPES ; shape++){
			descLines += "'" + SHAPES[shape] + "';";
			for(int idnSlot = 0; idnSlot < 5 ; idnSlot++){	
				int idn = Integer.parseInt(IDN[idnSlot]);
				if(shape == 0) descV += "'" + IDN[idnSlot] + "';";					
				for(int chemSlot = 0; chemSlot < 5 ; chemSlot++){
					int cCh = Integer.parseInt(CHEMICALS[chemSlot]);
					if(shape == 0 && idnSlot == 0) descH += "'" + CHEMICALS[chemSlot] + "';";
					// In this pass colours become the matrix columns, so each row holds the three
					// colour results of one run, and the last two indices are IDN slot and shape.
					dataCollection += "fitness(:,:," + (chemSlot+1) + "," + (idnSlot+1) + "," + (shape+1) + ") = [";
					for(int run = 0 ; run < NO_RUNS ; run ++){
						for(int color = 0 ; color < NO_COLORS ; color ++){
							String s = String.valueOf(dataset[color][shape][idn][cCh][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";		
						}
						dataCollection += ";";
					}		
					dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";	
				}	
			}
		}
		descH = descH.substring(0, descH.length()-1) + "];"; 
		descV = descV.substring(0, descV.length()-1) + "];"; 
		descLines = descLines.substring(0, descLines.length()-1) + "];"; 
		dataCollection = dataCollection + descH + "\n" + descV + "\n" + descLines  + "\n"; 	
		writeTextfile(dataCollection, "colors" + ".matlab");
		
		
		// Show data as separate matrice for each shape count
		dataCollection = new String();
		descH = "d3=[";
		descV = "d4=[";
		descLines = "d5=[";	

		for(int color = 0 ; color < NO_COLORS ; color++){
			descLines += "'" + COLORS[color] + "';";
			for(int idnSlot = 0; idnSlot < 5 ; idnSlot++){	
				int idn = Integer.parseInt(IDN[idnSlot]);
				if(color == 0) descV += "'" + IDN[idnSlot] + "';";					
				for(int chemSlot = 0; chemSlot < 5 ; chemSlot++){
					int cCh = Integer.parseInt(CHEMICALS[chemSlot]);
					if(color == 0 && idnSlot == 0) descH += "'" + CHEMICALS[chemSlot] + "';";
					// Shapes become the four matrix columns here; the outer loop runs over
					// colours, so d5 lists colour counts instead of shapes.
					dataCollection += "fitness(:,:," + (chemSlot+1) + "," + (idnSlot+1) + "," + (color+1) + ") = [";
					for(int run = 0 ; run < NO_RUNS ; run ++){
						for(int shape = 0 ; shape < NO_SHAPES ; shape ++){								
							String s = String.valueOf(dataset[color][shape][idn][cCh][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";		
						}
						dataCollection += ";";
					}		
					dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";	
				}	
			}
		}
		descH = descH.substring(0, descH.length()-1) + "];"; 
		descV = descV.substring(0, descV.length()-1) + "];"; 
		descLines = descLines.substring(0, descLines.length()-1) + "];"; 
		dataCollection = dataCollection + descH + "\n" + descV + "\n" + descLines  + "\n"; 	
		writeTextfile(dataCollection, "shape" + ".matlab");
		
		// Show collections at using run as separate matrice
		dataCollection = new String();	 
		// Fixed label strings repeating SHAPES, COLORS, IDN and CHEMICALS in Matlab syntax for the
		// per-run file.
		String headerColumns = "desc1=['Sphere';'Tree  ';'Plane ';'Cube  ']"; 	
		String headerRows = "desc2=[2;4;6]"; 
		String headerData = "desc3=[0;2;4;5;6]";
		String headerleft = "desc4=[0;1;2;4;8]" ;
		// Starts from an empty Matlab array so the indexed assignments below grow it.
		dataCollection += "fitness=[]\n"; 
		
		//access each array for run
		for(int run = 0; run < NO_RUNS; run++){			
			//access the arrays for cch in slot 1-5
			for(int chemSlot = 0; chemSlot < 5 ; chemSlot++){
				int cCh = Integer.parseInt(CHEMICALS[chemSlot]);
				
				//access the arrays for idn in slot 1-5
				for(int idnSlot = 0; idnSlot < 5 ; idnSlot++){
					int idn = Integer.parseInt(IDN[idnSlot]);
					
					// Each 4x3 matrix has a row per shape and a column per colour, for one IDN
					// slot, chemical slot and run, so index order is (idn, chem, run).
					dataCollection += "fitness(:,:," + (idnSlot+1) + "," + (chemSlot+1) + "," + (run+1) + ") = [";
					for(int shape = 0; shape < NO_SHAPES; shape++){					
						for(int color = 0; color < NO_COLORS; color++){
							String s = String.valueOf(dataset[color][shape][idn][cCh][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";
						}
						dataCollection += ";";
					}
					dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";	
				}
			}
		}
			

		dataCollection = dataCollection + headerColumns + "\n" + headerRows + "\n" + headerData + "\n" + headerleft + "\n"; 
		// The filename records the axis meaning of the data.
		writeTextfile(dataCollection, "fitness(shape,color,idn,chem,run)" + ".matlab");
		
	}

	@SuppressWarnings("unused")
	private static void writeMatlabFormatedAverage3DPlot(double[][][] dataset){
		String dataCollection = new String();
		String path = "\\\\files.example\\user\\My Documents\\Master oppgaven\\eksperimenter\\serie3\\";
		
		dataCollection = createMatlabFormatedVariableString(dataset);																	// variables
		dataCollection += "surfc(idn, chemicals, mean(fitness, 3));\n";																// create the 3D plot
		dataCollection += createMatlabFormatedGraphParams("", "IDN", "Chemicaltypes", "Fitness", -1, -1);							// add graph params with an empty title 	
		dataCollection += "colorbar;\n";																								// add colorbar
		dataCollection += "colormap(jet);\n";																							// add colormap
		dataCollection += "print -dtiff -r200 \'"  + path + "averageFitness3D-Plot\';\n";												// print to file
		dataCollection += "print -depsc2 -r300 \'" + path + "averageFitness3D-Plot\';\n";												// print to file
		dataCollection += "colormap(gray)\n";																							// convert to grey
		dataCollection += "print -dtiff -r200 \'"  + path + "averageFitness3D-Plot(grayscale)\';\n";									// print to file
		dataCollection += "print -depsc2 -r300 \'" + path + "averageFitness3D-Plot(grayscale)\';\n";									// print to file		
		
		writeTextfile(dataCollection, "averageFitness3D-Plot" + ".matlab");
	}
	
	private static void writeMatlabFormatedAverageWithSTDbarPlot(double[][][] dataset){
		String dataCollection = new String();
		String path = "\\\\files.example\\user\\My Documents\\Master oppgaven\\eksperimenter\\serie3\\";
		
		dataCollection = createMatlabFormatedVariableString(dataset);																	// variables
		dataCollection += "fitnessSwapped = swapXY(fitness);\n";
		dataCollection += "groupedBarsWithStd(idn, fitnessSwapped);\n";
		dataCollection += createMatlabFormatedGraphParams("", "IDN", "Fitness", null, 0.75f, 1);										// add graph params with an empty title 		
		dataCollection += "legend(\'0 ct\', \'1 ct\', \'2 ct\', \'4 ct\', \'8 ct\', \'Location\', \'NorthEastOutside\');\n";			// add graph legends
		dataCollection += "print -dtiff -r200 \'"  + path + "averageFitnessWithStd\';\n";												// print to file
		dataCollection += "print -depsc2 -r300 \'" + path + "averageFitnessWithStd\';\n";												// print to file

		dataCollection += "groupedBarsWithStdg(idn, fitnessSwapped);\n";
		dataCollection += createMatlabFormatedGraphParams("", "IDN", "Fitness", null, 0.75f, 1);										// add graph params with an empty title 		
		dataCollection += "legend(\'0 ct\', \'1 ct\', \'2 ct\', \'4 ct\', \'8 ct\', \'Location\', \'NorthEastOutside\');\n";			// add graph legends
		dataCollection += "print -dtiff -r200 \'"  + path + "averageFitnessWithStd(grayscale)\';\n";									// print to file
		dataCollection += "print -depsc2 -r300 \'" + path + "averageFitnessWithStd(grayscale)\';\n";									// print to file		
		
		writeTextfile(dataCollection, "averageFitnessWithStd" + ".matlab");
	}

	/**
	 * Builds Matlab code for the vectors idn and chemicals and, per run, a 5x5 fitness slice whose
	 * rows are chemical counts and columns are IDN values; dataset is indexed [idn][chem][run] by
	 * raw values, so its first two dimensions need sizes of at least 7 and 9.
	 */
	private static String createMatlabFormatedVariableString(double[][][] dataset){
		String dataCollection = new String();
		dataCollection += "idn = [0 2 4 5 6];\n";
		dataCollection += "chemicals = [0 1 2 4 8];\n";
		for(int run = 0; run < NO_RUNS; run++){
			dataCollection += "fitness(:, :, " + (run+1) + ") = [";
			for(int isChem = 0; isChem <= 8; isChem++){
				if(isChem == 0 || isChem == 1 || isChem == 2 || isChem == 4 || isChem == 8){
					for(int isIdn = 0; isIdn <= 6; isIdn++){
						if(isIdn == 0 || isIdn == 2 || isIdn == 4 || isIdn == 5 || isIdn == 6){											
							// replace , with . as matlab uses . instead of , 
							String s = String.valueOf(dataset[isIdn][isChem][run]);
							String tempS = Util.replaceInString(s, ',', '.');
							
							dataCollection += tempS + " ";
						}
					}
					dataCollection += ";";
				}
			}
			// Removes the trailing " ;" of the last row, as in writeMatlabFormatedFitnesses.
			dataCollection = dataCollection.substring(0, dataCollection.length()-2) + "];\n";
		}
		return dataCollection;
	}
	
	/**
	 * Returns Matlab commands for the title and axis labels, leaving out any label passed as null;
	 * the title is set in italics with the TeX \it command.
	 */
	private static String createMatlabFormatedGraphParams(String title, String xLabel, String yLabel, String zLabel, float min, float max){
		String data = new String();
		
		if(title != null) 	data += "title(\'\\it{" + title  + "}','FontSize',20);\n";				// Add graph text
		if(xLabel != null)	data += "xlabel('" + xLabel + "','FontSize',16);\n";					// Add axes text
		if(yLabel != null) 	data += "ylabel('" + yLabel + "','FontSize',16);\n";					// Add axes text
		if(zLabel != null) 	data += "zlabel('" + zLabel + "','FontSize',16);\n";					// Add axes text
		
		// -1 in either bound means no axis limits; e.g. min 0.75f, max 1 gives "axis([0 1 0.75
		// 1.0]);" and then lets Matlab choose the x range again.
		if(min != -1 && max != -1){
			data += "axis([0 1 " + min +  " "  + max + "]);\n";
		 	data += "axis 'auto x';\n";
		}

		return data;
	}
	
	/**
	 * Each line must be text that Double.parseDouble accepts, else a NumberFormatException stops
	 * main; the result has one element per line.
	 */
	private static double[] toDouble(String[] fromArray){
		double[] data = new double[fromArray.length];
		for(int i = 0 ; i < data.length ; i++)	data[i] = Double.parseDouble(fromArray[i]);	
		return data;
	}
	
	// Write the input line by line to a text file
	private static void writeTextfile(String input, String filename){
		// The output is always placed under COMMON_STARTPATH and replaces any existing file of
		// that name.
		try {
			FileOutputStream fout = new FileOutputStream(COMMON_STARTPATH + filename);
			PrintWriter out = new PrintWriter(fout);
			String[] lines = input.split("\n");
			// Splitting on "\n" and using println writes each line with the platform's line
			// separator.
			for(int i = 0; i < lines.length; i++) out.println(lines[i]);
			// close flushes the PrintWriter buffer; without it the file could stay empty.
			out.close();
		} catch(FileNotFoundException e)	{
			// If the file cannot be opened, the trace is printed and nothing is written.
			e.printStackTrace();
		}
	}
}
