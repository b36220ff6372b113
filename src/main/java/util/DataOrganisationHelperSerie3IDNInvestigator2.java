/*
 * Reads the best DNA text of every run for twelve shape-and-colour experiments, five IDN values
 * and five chemical values, and reduces each file to the mean count of '*' marks on its
 * Neighbourhood lines. main walks the experiment folders, loads each file with IO.loadTextfile,
 * averages it through findAverageDontcareNeighbours and keeps the result in a five-level array.
 * After all files are read, writeMatlabFormatedDontcareNeighbours turns that array into Matlab
 * assignment lines and passes them to writeTextfile.
 */
package util;

import global.IO;
import global.Util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Program to organize the data from serie3 idnInvestigator, so it can later be analyzed in Matlab
 */
public class DataOrganisationHelperSerie3IDNInvestigator2 {
	
	/**
	 * Shared root on a network share; input folders and the output file are appended to it
	 * directly, so the trailing backslash is required.
	 */
	private static final String COMMON_STARTPATH = "\\\\fileserver.example\\researcher\\My Documents\\Master oppgaven\\" +
	"eksperimenter\\serie3\\";
	
	/**
	 * Read as [shape][color]: rows are shapes, columns colours; NO_SHAPES and NO_COLORS come from
	 * its dimensions.
	 */
	private static final String[][] EXPERIMENT_PATH = new String[][]{
		{"a_sphere_2", "b_sphere_4", "c_sphere_6"}, 
		{"d_tree_2", "e_tree_4", "f_tree_6"},
		{"g_plane_2", "h_plane_4", "i_plane_6"}, 
		{"j_cube_2", "k_cube_4", "l_cube_6"}
	};
	
	private static final String[] COLORS = new String[]{"2", "4", "6"};
	/**
	 * Printed only as progress in main, padded to six characters like the desc1 rows.
	 */
	private static final String[] SHAPES = new String[]{"Sphere", "Tree  ", "Plane ", "Cube  "};
	
	/**
	 * Parsed to integers by the writer and used as raw array indexes, so each value must fit the
	 * array's 7 IDN and 9 chemical slots.
	 */
	private static final String[] IDN = new String[]{"0", "2", "4", "5", "6"};
	private static final String[] CHEMICALS = new String[]{"0", "1", "2", "4", "8"};
	
	private static final int NO_SHAPES = EXPERIMENT_PATH.length;			//Number of shapes
	private static final int NO_COLORS = EXPERIMENT_PATH[0].length;			//Number of colours
	private static final int NO_IDN = IDN.length+1;
	private static final int NO_CHEM = 8;
	/**
	 * Loaded files are named [1] to [20], one per run index 0-19.
	 */
	private static final int NO_RUNS = 20;					//Number of runs
	
	
	/**
	 * Main method 
	 */
	public static void main(String[] args) {
		
		
		//Indexed directly by the IDN value (0-6) and the chemical value (0-8)
		double[][][][][] meanDcNeighbours = 
			new double[NO_COLORS][NO_SHAPES][7][9][NO_RUNS];	
		
		String extension = "]bestOneDNA.txt";
		
		//Go through all experiemtnts
		for (int color=0; color < NO_COLORS; color++) {
			System.out.println("color="+COLORS[color]);
			for (int shape=0; shape < NO_SHAPES; shape++) {
				System.out.println("shape="+SHAPES[shape]);
				
				// Example: color 2 and shape 0 give c_sphere_6; IDN 0, chemical 8 and run 19 then
				// load c_sphere_6\0idn_8che\text\[20]bestOneDNA.txt.
				String shapePath = COMMON_STARTPATH+EXPERIMENT_PATH[shape][color]+"\\";
				
				for (int idnI=0; idnI <= 6; idnI++) {		//For all IDN
					// Skips IDN values 1 and 3, whose array slots keep the default 0.0.
					if (idnI==0 || idnI==2 || idnI==4 || idnI==5 || idnI==6) {
						for (int chem=0; chem <= 8; chem++) {
							// Skips chemical values 3, 5, 6 and 7; their slots keep 0.0 and are
							// not output.
							if (chem==0 || chem==1 || chem==2 || chem==4 || chem==8) {
								for (int run=0; run < NO_RUNS; run++) {
									
									String loadFrom = shapePath+idnI+"idn_"+chem+"che"+"\\"+"text"+"\\"+
										"["+(run+1)+extension;
									
									ArrayList<String> text = IO.loadTextfile(loadFrom);
									
									
									double avgNeighbours = findAverageDontcareNeighbours(text);
									
									// Indexed by the IDN and chemical values themselves, not by
									// their positions in IDN and CHEMICALS.
									meanDcNeighbours[color][shape][idnI][chem][run] = avgNeighbours;
									
								}
							}
						}
					}
				}
			}
		}
		// Runs once all 6000 averages (3 x 4 x 5 x 5 x 20) are in the array.
		writeMatlabFormatedDontcareNeighbours(meanDcNeighbours);
	}
	
	
	
	/**
	 * Method that finds the average number of dont care neighbours in the best one DNA.
	 * 
	 * @param bestOneDNAtext	Text file with bestOneDNA
	 * @return					Avg. number of dontcare neighbours in best one DNA pre-cnds
	 */
	private static double findAverageDontcareNeighbours(ArrayList<String> bestOneDNAtext) {
		int sumNeighbours = 0;
		int numberOfPreconditions = 0;

		// Each outer pass jumps to the next line at or after i whose trimmed text begins with
		// Neighbourhood, adds that line's '*' count to the sum and counts one precondition; a
		// pass that finds no such line ends the loop.
		for (int i = 0; i < bestOneDNAtext.size(); i++) {
			boolean foundNewPrecondition = false;
			for (int line=i; (line < bestOneDNAtext.size()) && !foundNewPrecondition; line++) {
				if (bestOneDNAtext.get(line).trim().startsWith("Neighbourhood")) {
					foundNewPrecondition = true;
					// Setting i to the found line makes the outer loop continue after it, so no
					// Neighbourhood line is counted twice.
					i = line;
				}
			}
			if (!foundNewPrecondition) {
				break;
			}
			//Line with precondition found
			String text = bestOneDNAtext.get(i);
			sumNeighbours += parseDontcares(text);
			numberOfPreconditions++;
		}
		// Example: lines with 2, 4 and 6 marks give 12 / 3 = 4.0; with no lines at all the
		// division is 0.0 / 0, giving NaN.
		double avg = (double) sumNeighbours / numberOfPreconditions;
		return avg;
	}
	
	
	/**
	 * Method that counts the number of dontcares in the preconditions
	 * @param text
	 */
	private static int parseDontcares(String text) {
		int dontcares = 0;
		
		//Turn String into an char[]
		char[] array = text.toCharArray();
		
		// Counts every '*' anywhere on the line; "Neighbourhood: 0 * * *" gives 3.
		for (char c : array)
			if (c == '*')
				dontcares++;
		
		return dontcares;
	}

	
	/**
	 * Method that saves the data in Matlab format in a text file
	 * 
	 * @param meanStdDev
	 */
	private static void writeMatlabFormatedDontcareNeighbours(double[][][][][] meanStdDev) {
		
		// Saved under COMMON_STARTPATH; the name records the index order of the Matlab array.
		String filename = "dcNeighbours(shape,color,idn,chem,run).matlab";
		
		String instructs = "% Average number of dontcare neighbours in precondition\n" +
			"% in the best DNA evolved in each run\n\n";
		// desc1 to desc4 record, in output order, the shape names and the colour, IDN and chemical
		// values that each Matlab index stands for.
		String desc1 = "desc1=['Sphere';'Tree  ';'Plane ';'Cube  ']";		//Shapes
		String desc2 = "desc2=[2;4;6]";										//Colors
		String desc3 = "desc3=[0;2;4;5;6]";									//IDN
		String desc4 = "desc4=[0;1;2;4;8]";									//Diffusity
		
		String text = instructs+
			"dcNeighbours=[]\n";	

		
		//for entire run
		for (int run=0; run < NO_RUNS; run++) {
			System.out.println("run="+run);
			//new chem
			for (int chem=0; chem < 5; chem++) {
				//new IDN
				for (int idnI=0; idnI < 5; idnI++) {
					
					// Turns positions 0-4 into stored values: idnI 2 reads IDN "4" and chem 4
					// reads CHEMICALS "8", so [color][shape][4][8][run] becomes Matlab
					// (:,:,3,5,run+1).
					int chemType = Integer.parseInt(CHEMICALS[chem]);
					int idnType = Integer.parseInt(IDN[idnI]);
					
					text += "dcNeighbours(:,:,"+(idnI+1)+","+(chem+1)+","+(run+1)+
					") = [";
					
					// One Matlab row per shape with one column per colour, a 4-by-3 block, even
					// though the array's first index is colour.
					for (int shape=0; shape < NO_SHAPES; shape++) {
						for (int color=0; color < NO_COLORS; color++) {
							String num = meanStdDev[color][shape][idnType][chemType][run]+"";
							num = Util.replaceInString(num, ',', '.');
							text += num+" ";
						}
						text += ";";
					}
					// The last row leaves a trailing space and ";", two characters in all, which
					// are cut before "];" closes the block.
					text = text.substring(0, text.length()-2);				//remove last " ;"
					text += "];\n";
				}
			}
		}
		
		
		
		
		//Extra info
		text += desc1+"\n"+desc2+"\n"+desc3+"\n"+desc4+"\n";
		
		writeTextfile(text, filename);
		
	}
	
	
	/**
	 * Convenient method for converting a String[] to double[]
	 * 
	 * @param arr	Strings to convert
	 * @return		Parsed double values
	 */
	private static double[] toDouble(String[] arr) {
		double[] x = new double[arr.length];
		for (int i=0; i < x.length; i++) {
			// Any non-numeric entry makes Double.parseDouble throw NumberFormatException.
			x[i] = Double.parseDouble(arr[i]);
		}
		return x;
	}
	
	
	/**
	 * Method that saves a text file
	 * 
	 * @param text		String to be saved in the text file
	 * @param filename	Name of the text file
	 */
	private static void writeTextfile(String text, String filename) {
		FileOutputStream fout;
		
		try {
			fout = new FileOutputStream(COMMON_STARTPATH+filename);
			PrintWriter pout = new PrintWriter(fout);
			
			// split keeps the inner empty string, so the blank header line is written, but drops
			// the trailing one left by the final newline.
			String[] arr = text.split("\n");
			
			for (int i=0; i < arr.length; i++) {
				pout.println(arr[i]);
			}
			pout.close();
			
		} catch (FileNotFoundException e) {
			// An unopenable output file only prints the stack trace; no file is written and no
			// exception reaches the caller.
			e.printStackTrace();
		}
	}
	
}
