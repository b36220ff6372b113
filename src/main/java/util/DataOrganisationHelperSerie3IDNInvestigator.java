/*
 * Collects, for each of the twelve shape-and-colour experiments, five IDN settings, five chemical
 * settings and 20 runs, the average number of '*' don't-care marks on the Neighbourhood lines of
 * each run's best DNA text file. main builds every file path, loads the text through
 * IO.loadTextfile and stores the result of findAverageDontcareNeighbours in a five-level array.
 * writeMatlabFormatedDontcareNeighbours then reads that array back in a different loop order,
 * builds Matlab assignments and hands the text to writeTextfile.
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
public class DataOrganisationHelperSerie3IDNInvestigator {
	
	/**
	 * Root folder on a network share; every input path in main and the Matlab output file are
	 * built under it, so it must end with a backslash.
	 */
	private static final String COMMON_STARTPATH = "\\\\fileserver.example\\researcher\\My Documents\\Master oppgaven\\" +
	"eksperimenter\\serie3\\";
	
	/**
	 * Rows are shapes and columns are colours, so it is read as [shape][color]; its row count and
	 * first-row length set NO_SHAPES and NO_COLORS.
	 */
	private static final String[][] EXPERIMENT_PATH = new String[][]{
		{"a_sphere_2", "b_sphere_4", "c_sphere_6"}, 
		{"d_tree_2", "e_tree_4", "f_tree_6"},
		{"g_plane_2", "h_plane_4", "i_plane_6"}, 
		{"j_cube_2", "k_cube_4", "l_cube_6"}
	};
	
	private static final String[] COLORS = new String[]{"2", "4", "6"};
	/**
	 * Used only for progress output in main; the names are padded to six characters, like the rows
	 * of the desc1 string.
	 */
	private static final String[] SHAPES = new String[]{"Sphere", "Tree  ", "Plane ", "Cube  "};
	
	/**
	 * The IDN and chemical values in use; the writer parses them to integers and uses them as
	 * direct indexes into the result array, so they must stay within 0-6 and 0-8.
	 */
	private static final String[] IDN = new String[]{"0", "2", "4", "5", "6"};
	private static final String[] CHEMICALS = new String[]{"0", "1", "2", "4", "8"};
	
	private static final int NO_SHAPES = EXPERIMENT_PATH.length;			//Number of shapes
	private static final int NO_COLORS = EXPERIMENT_PATH[0].length;			//Number of colours
	private static final int NO_IDN = IDN.length+1;
	private static final int NO_CHEM = 8;
	/**
	 * Run files are numbered from 1, so run index r reads file [r+1].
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
				
				// Example: color 1 and shape 2 give the folder h_plane_4; with IDN 4, chemical 2
				// and run 0 the load path ends in h_plane_4\4idn_2che\text\[1]bestOneDNA.txt.
				String shapePath = COMMON_STARTPATH+EXPERIMENT_PATH[shape][color]+"\\";
				
				for (int idnI=0; idnI <= 6; idnI++) {		//For all IDN
					// Only the five listed IDN values pass; the other slots of the size-7
					// dimension stay 0.0 and are never written out.
					if (idnI==0 || idnI==2 || idnI==4 || idnI==5 || idnI==6) {
						for (int chem=0; chem <= 8; chem++) {
							// Only the five listed chemical values pass, leaving four of the nine
							// slots at 0.0.
							if (chem==0 || chem==1 || chem==2 || chem==4 || chem==8) {
								for (int run=0; run < NO_RUNS; run++) {
									
									String loadFrom = shapePath+idnI+"idn_"+chem+"che"+"\\"+"text"+"\\"+
										"["+(run+1)+extension;
									
									ArrayList<String> text = IO.loadTextfile(loadFrom);
									
									
									double avgNeighbours = findAverageDontcareNeighbours(text);
									
									// Stored under the raw IDN and chemical values rather than
									// their positions in IDN and CHEMICALS; the writer maps
									// positions back to these values with Integer.parseInt.
									meanDcNeighbours[color][shape][idnI][chem][run] = avgNeighbours;
									
								}
							}
						}
					}
				}
			}
		}
		// Called once, after all 3 x 4 x 5 x 5 x 20 = 6000 averages are stored.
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

		// Each pass scans forward from i to the next line whose trimmed text starts with
		// Neighbourhood, counts that line's '*' marks and adds one to the line count; when no
		// further such line is found, the loop ends.
		for (int i = 0; i < bestOneDNAtext.size(); i++) {
			boolean foundNewPrecondition = false;
			for (int line=i; (line < bestOneDNAtext.size()) && !foundNewPrecondition; line++) {
				if (bestOneDNAtext.get(line).trim().startsWith("Neighbourhood")) {
					foundNewPrecondition = true;
					// Moving i to the match lets the outer i++ resume just past it, so the same
					// line is not counted twice.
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
		// Example: two Neighbourhood lines with 3 and 5 marks give 8 / 2 = 4.0; an empty list
		// gives 0.0 / 0, which is NaN in double division.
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
		
		// Every '*' on the line counts; for example "Neighbourhood: * 1 * 0" gives 2.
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
		
		// Written under COMMON_STARTPATH by writeTextfile; the parentheses name the index order
		// used in the output.
		String filename = "dcNeighbours(shape,color,idn,chem,run).matlab";
		
		String instructs = "% Average number of dontcare neighbours in precondition\n" +
			"% in the best DNA evolved in each run\n\n";
		// desc3 and desc4 list the same values as IDN and CHEMICALS in the same order, so Matlab
		// index k in those dimensions means the k-th value.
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
					
					// Positions become stored values: chem 3 reads CHEMICALS "4" and idnI 3 reads
					// IDN "5", so cell [color][shape][5][4][run] is written as Matlab index
					// (:,:,4,4,run+1).
					int chemType = Integer.parseInt(CHEMICALS[chem]);
					int idnType = Integer.parseInt(IDN[idnI]);
					
					text += "dcNeighbours(:,:,"+(idnI+1)+","+(chem+1)+","+(run+1)+
					") = [";
					
					// Each shape becomes one Matlab row and each colour one column, giving a
					// 4-by-3 block per IDN, chemical and run, although the array stores colour
					// first.
					for (int shape=0; shape < NO_SHAPES; shape++) {
						for (int color=0; color < NO_COLORS; color++) {
							String num = meanStdDev[color][shape][idnType][chemType][run]+"";
							num = Util.replaceInString(num, ',', '.');
							text += num+" ";
						}
						text += ";";
					}
					// Every row ends with a space after its last number and then ";", so cutting
					// two characters leaves the last number before the closing "];".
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
			// Double.parseDouble throws NumberFormatException for any entry that is not a number.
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
			
			// split drops trailing empty strings but keeps inner ones, so the blank line after the
			// header survives while the final newline adds no empty line; println ends each line
			// with the platform line separator.
			String[] arr = text.split("\n");
			
			for (int i=0; i < arr.length; i++) {
				pout.println(arr[i]);
			}
			pout.close();
			
		} catch (FileNotFoundException e) {
			// If the file cannot be opened, the stack trace is printed, nothing is written and the
			// method returns normally.
			e.printStackTrace();
		}
	}
	
}
