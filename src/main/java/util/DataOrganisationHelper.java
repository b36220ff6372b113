/*
 * Reads per-run best-fitness CSV files for a grid of experiments, with idn values 0, 2, 4, 5 and 6
 * crossed with chemical type counts 0, 1, 2, 4 and 8. It parses every line as a double into an
 * array indexed [idn][chemical types][run]. It then writes a text report giving the highest
 * fitness and each experiment that reached it. Further helpers compute statistics over lists of
 * runs, format lists as text, and build MATLAB scripts for a surface plot and a grouped bar plot
 * from the same array. Every file is read and written relative to one common base path.
 */
package util;

import global.IO;
import global.Util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

public class DataOrganisationHelper
	{
	/**
	 * Base directory prefix for every file read and written. It ends in a separator, so names are
	 * appended directly.
	 */
	private static final String COMMON_STARTPATH = "\\\\fileserver.example\\user1\\My Documents\\Master oppgaven\\eksperimenter\\serie3\\l_cube_6\\";
	/**
	 * A run with fewer data lines than this is given fitness 1 by getBest.
	 */
	private static final int NO_GENERATIONS = 500;
	/**
	 * getValues reads exactly this many runs, so the list passed to it must hold at least this
	 * many.
	 */
	private static final int NO_RUNS = 20;

	private static final String MATLAB_GRAPH_TITLE = "Sphere, 2 Colors";

	
	public static void main(String[] args)
		{
		// The array is sized 7 by 9 by 20 because the idn and chemical type values are used
		// directly as indices, so a value of 8 needs 9 slots. Slots that are never loaded stay
		// 0.0.
		double[][][] averageFitness = new double[7][9][20];

		for (int idn = 0; idn < 7; ++idn)
			{
			if (idn != 0 && idn != 2 && idn != 4 && idn != 5 && idn != 6)
				{
				continue;
				}
			
			String startFilePath = "\\text\\bestFitnessesData.csv";
			
			// The path is built as base + idn + "idn_" + count + "che" + the CSV path. For idn 2
			// with 4 chemical types, that is "2idn_4che\text\bestFitnessesData.csv" under the
			// base.
			String[] fitnessLines0che = IO.loadTextfile(COMMON_STARTPATH + idn + "idn_0che" + startFilePath).toArray(new String[0]);
			String[] fitnessLines1che = IO.loadTextfile(COMMON_STARTPATH + idn + "idn_1che" + startFilePath).toArray(new String[0]);
			String[] fitnessLines2che = IO.loadTextfile(COMMON_STARTPATH + idn + "idn_2che" + startFilePath).toArray(new String[0]);
			String[] fitnessLines4che = IO.loadTextfile(COMMON_STARTPATH + idn + "idn_4che" + startFilePath).toArray(new String[0]);
			String[] fitnessLines8che = IO.loadTextfile(COMMON_STARTPATH + idn + "idn_8che" + startFilePath).toArray(new String[0]);

			// Assigning replaces the preallocated row of length 20 with an array as long as the
			// file. The later loops read 20 runs, so every file needs at least 20 lines.
			averageFitness[idn][0] = toDouble(fitnessLines0che);
			averageFitness[idn][1] = toDouble(fitnessLines1che);
			averageFitness[idn][2] = toDouble(fitnessLines2che);
			averageFitness[idn][4] = toDouble(fitnessLines4che);
			averageFitness[idn][8] = toDouble(fitnessLines8che);
			}

		// write the best fitnesses achieved
		writeBestFitnessesAchieved(averageFitness);
		}


	private static double[] toDouble(String[] fitnessLines)
		{
		double[] parsedDoubles = new double[fitnessLines.length];
		
		for (int i = 0; i < parsedDoubles.length; ++i)
			{
			// Double.parseDouble throws on an empty line, a non-numeric line or a comma decimal,
			// and that ends the program.
			parsedDoubles[i] = Double.parseDouble(fitnessLines[i]);
			}
		
		return parsedDoubles;
		}
	
	
	private static void writeBestFitnessesAchieved(double[][][] fitnesses)
		{
		String infoString = new String();
		// Starting at 0 means that if all values are zero or negative, only exact zeros get
		// listed.
		double maxVal = 0;
		
		for (int idn = 0; idn < 7; ++idn)
			{
			if (idn == 0 || idn == 2 || idn == 4 || idn == 5 || idn == 6)
				{
				for (int chemicaltypes = 0; chemicaltypes < 11; ++chemicaltypes)
					{
					if (chemicaltypes == 0 ||
							chemicaltypes == 1 ||
							chemicaltypes == 2 ||
							chemicaltypes == 4 ||
							chemicaltypes == 8)
						{
						for (int runno = 0; runno < 20; ++runno)
							{
							// A new maximum discards the experiments collected so far, and the
							// equality test below then records the current one. For runs of 0.9,
							// 0.95 and 0.95, the second run resets the list and the third is
							// appended, so both 0.95 runs are listed.
							if (fitnesses[idn][chemicaltypes][runno] > maxVal)
								{
								maxVal = fitnesses[idn][chemicaltypes][runno];
								infoString = new String();
								}
							if (fitnesses[idn][chemicaltypes][runno] == maxVal)
								{
								String info = "Neighbours (initial no dontCare's) = " + idn + 
													", Chemicaltypes = " + chemicaltypes + 
													", Run number = " + (runno + 1) + "\n";
								infoString += info;
								}
							}
						}
					}
				}
			}

		// Report layout: a heading, the maximum, then one line per experiment that reached it.
		String inneHoldToWrite = "Best fitness achieved:\n\n" + maxVal + "\n\n" + 
											"This fitness was achieved in the following" +
											" experiments:\n\n" + infoString;
		
		// write to the file
		writeTextfile(inneHoldToWrite, "bestFitnessesAchieved.txt");
		}

	
	private static float getAverageOfBest(ArrayList<String[]> bestGenerations)
		{
		float retValue = 0;
		
		for (String[] data : bestGenerations)
			{
			float bestFitness = getBest(data);
			retValue += bestFitness;
			}
		// With an empty list this is 0/0, which gives NaN.
		retValue /= bestGenerations.size();
		
		return retValue;
		}

	private static float[] getValues(ArrayList<String[]> bestGenerations)
		{
		float[] values = new float[NO_RUNS];
		for (int i = 0; i < values.length; ++i)
			{
			values[i] = getBest(bestGenerations.get(i));
			}
		
		return values;
		}

	/**
	 * calculates the standard deviation of the last generation of a series of runs
	 * 
	 * @param bestGenerations all the best generations of the series
	 * @param bestGenAverage the calculated average used for the deviation
	 * 
	 * @return the standard deviation of these series
	 */
	private static float getStDevOfBest(ArrayList<String[]> bestGenerations, float bestGenAverage)
		{
		// stdev = [(1/(n-1)) * sum((values - mean).^2)]^1/2
		int noValues = bestGenerations.size();
		float[] values = new float[noValues];
		for (int i = 0; i < noValues; ++i)
			{
			values[i] = getBest(bestGenerations.get(i));
			}
		
		// This is the sample deviation, dividing by n - 1. Values 0.8 and 1.0 with mean 0.9 give a
		// sum of 0.02, a factor of 1, and a result of about 0.1414.
		float fdn = 1f / (noValues -1f);
		float sum = 0;
		for (int i = 0; i < values.length; ++i)
			{
			sum += Math.pow(values[i] - bestGenAverage, 2);
			}
		sum = (float) Math.pow(fdn * sum, 0.5f);
		return sum;
		}
	
	private static float getLowestOfBest(ArrayList<String[]> bestGenerations)
		{
		// The list must not be empty, because get(0) throws otherwise.
		float retValue = getBest(bestGenerations.get(0));
		
		for (String[] data : bestGenerations)
			{
			float bestFitness = getBest(data);
			if (bestFitness < retValue)
				{
				retValue = bestFitness;
				}
			}
		
		return retValue;
		}

	
	private static float getHighestOfBest(ArrayList<String[]> bestGenerations)
		{
		float retValue = getBest(bestGenerations.get(0));
		
		for (String[] data : bestGenerations)
			{
			float bestFitness = getBest(data);
			if (bestFitness > retValue)
				{
				retValue = bestFitness;
				}
			}
		
		return retValue;
		}
	
	
	private static float getBest(String[] data)
		{
		// the all best fitness values, are the last entry in each of the list
		return toFloat(data.length < NO_GENERATIONS ? "1,00" : data[data.length-1]);
		}
	
	private static float toFloat(String data)
		{
		float retValue;
		
		// An empty entry counts as fitness 1.
		if ("".equals(data))
			{
			retValue = 1;
			}
		else
			{
			String replaced = Util.replaceInString(data, ',', '.');
			retValue = Float.parseFloat(replaced);
			}
		return retValue;
		}

	private static String toMatlabformatedString(ArrayList<String> inputList)
		{
		String retVal = " = [";
		
		for (String value : inputList)
			{
			// Replacing ',' with '.' only in the string
			value = Util.replaceInString(value, ',', '.');
			retVal += value + ";";
			}
		// Clpping off the semi colon for the last entry
		retVal = retVal.substring(0, retVal.length()-1) + "]";
		
		return retVal;
		}

	
	private static String toFormatedString(ArrayList<String> inputList)
		{
		String retVal = new String();
		
		for (String value : inputList)
			{
			retVal += value + "\n";
			}
		return retVal;
		}
	
	
	private static String toFormatedString(float[] inputList)
		{
		String retVal = new String();
		
		for (float value : inputList)
			{
			retVal += String.valueOf(value) + "\n";
			}
		return retVal;
		}
	
	private static void writeTextfile(String data, String filename)
		{
		try
			{
			FileOutputStream fos = new FileOutputStream(COMMON_STARTPATH + filename);
			PrintWriter pw = new PrintWriter(fos);

			// Splitting on "\n" and using println writes the platform line separator. Trailing
			// empty lines are dropped by split.
			String[] list = data.split("\n");

			for (int i = 0; i < list.length; ++i)
				{
				pw.println(list[i]);
				}
			pw.close();
			}
		catch (FileNotFoundException e)
			{
			// A file that cannot be opened is only reported on standard error, and nothing is
			// written.
			e.printStackTrace();
			}
		}
	
	
	private static void writeMatlabFormatedAverage3DPlot(double[][][] averageFitness)
		{
		String matlabFormatedAverageString = createMatlabFormatedVariableString(averageFitness);

		// mean(fitness, 3) averages over the run dimension, giving a 5 by 5 surface of chemical
		// types by idn.
		matlabFormatedAverageString += "surfc(idn, chemicals, mean(fitness, 3));\n";
		matlabFormatedAverageString += createMatlabFormatedGraphParams(MATLAB_GRAPH_TITLE, "IDN", "Chemicaltypes", "Fitness", -1, -1);
		matlabFormatedAverageString += "colorbar;\n";
		matlabFormatedAverageString += "colormap(jet);\n";
		// Each plot is saved as TIFF at 200 dpi and as colour EPS at 300 dpi, in colour and then
		// in grayscale.
		matlabFormatedAverageString += "print -dtiff -r200 '" + COMMON_STARTPATH + "averageFitness3D-Plot';\n";
		matlabFormatedAverageString += "print -depsc2 -r300 '" + COMMON_STARTPATH + "averageFitness3D-Plot';\n";
		matlabFormatedAverageString += "colormap(gray)\n";
		matlabFormatedAverageString += "print -dtiff -r200 '" + COMMON_STARTPATH + "averageFitness3D-Plot(grayscale)';\n";
		matlabFormatedAverageString += "print -depsc2 -r300 '" + COMMON_STARTPATH + "averageFitness3D-Plot(grayscale)';\n";
		writeTextfile(matlabFormatedAverageString, "averageFitness3D-Plot.matlab");
		}
	
	private static void writeMatlabFormatedAverageWithSTDbarPlot(double[][][] averageFitness)
		{
		String matlabFormatedAverageString = createMatlabFormatedVariableString(averageFitness);
		matlabFormatedAverageString += "fitnessSwapped = swapXY(fitness);\n";
		matlabFormatedAverageString += "groupedBarsWithStd(idn, fitnessSwapped);\n";
		// Passes no z label. The y limits 0.75 and 1 become "axis([0 1 0.75 1.0])".
		matlabFormatedAverageString += createMatlabFormatedGraphParams(MATLAB_GRAPH_TITLE, "IDN", "Fitness", null, 0.75f, 1f);
		matlabFormatedAverageString += "legend('0 ct', '1 ct', '2 ct', '4 ct', '8 ct', 'Location', 'NorthEastOutside');\n";
		matlabFormatedAverageString += "print -dtiff -r200 '" + COMMON_STARTPATH + "averageFitnessWithStd';\n";
		matlabFormatedAverageString += "print -depsc2 -r300 '" + COMMON_STARTPATH + "averageFitnessWithStd';\n";

		// Same just grayscale
		matlabFormatedAverageString += "groupedBarsWithStdg(idn, fitnessSwapped);\n";
		matlabFormatedAverageString += createMatlabFormatedGraphParams(MATLAB_GRAPH_TITLE, "IDN", "Fitness", null, 0.75f, 1f);
		matlabFormatedAverageString += "legend('0 ct', '1 ct', '2 ct', '4 ct', '8 ct', 'Location', 'NorthEastOutside');\n";
		matlabFormatedAverageString += "print -dtiff -r200 '" + COMMON_STARTPATH + "averageFitnessWithStd(grayscale)';\n";
		matlabFormatedAverageString += "print -depsc2 -r300 '" + COMMON_STARTPATH + "averageFitnessWithStd(grayscale)';\n";
		
		writeTextfile(matlabFormatedAverageString, "averageFitnessWithStd.matlab");
		}
	
	
	// Builds the matlab variables idn, chemicals and one fitness(:, :, run) matrix per run
	private static String createMatlabFormatedVariableString(double[][][] averageFitness)
		{
		String returnString = new String();

		returnString += "idn = [0 2 4 5 6];\n";
		returnString += "chemicals = [0 1 2 4 8];\n";
		
		// Each of the 20 runs gets one matrix: rows are the chemical type counts 0, 1, 2, 4 and 8,
		// and columns are idn values 0, 2, 4, 5 and 6. Rows are separated by ";".
		for (int experimentNo = 0; experimentNo < 20; ++experimentNo)
			{
			returnString += "fitness(:, :, " + (experimentNo + 1) + ") = [";
			for (int chemicaltypes = 0; chemicaltypes <= 8; ++chemicaltypes)
				{
				if (!(chemicaltypes == 0 ||
						chemicaltypes == 1 ||
						chemicaltypes == 2 ||
						chemicaltypes == 4 ||
						chemicaltypes == 8))
					{
					continue;
					}
				for (int idn = 0; idn <= 6; ++idn)
					{
					// only the idn values that were loaded
					if (!(idn == 0 || idn == 2 ||
							idn == 4 ||
							idn == 5 ||
							idn == 6) )
						{
						continue;
						}
					String value = String.valueOf(averageFitness[idn][chemicaltypes][experimentNo]); 
					// matlab expects '.' as decimal separator
					value = Util.replaceInString(value, ',', '.');
					returnString += value + " ";
					}
				// end of a matrix row
				returnString += ";";
				}
			// Every row ends in "value ;", so removing the last two characters drops the trailing
			// " ;" before the closing bracket.
			returnString = returnString.substring(0, returnString.length()-2) + "];\n";
			}
		
		return returnString;
		}
	

	private static String createMatlabFormatedGraphParams(String title, String xTitle, String yTitle, String zTitle, float yUpper, float yLower)
		{
		String returnString = new String();
		
		if (title != null)
			{
			returnString += "title('\\it{" + title + "}','FontSize',20);\n";
			}
		if (xTitle != null)
			{
			returnString += "xlabel('" + xTitle + "','FontSize',16);\n";
			}
		if (yTitle != null)
			{
			returnString += "ylabel('" + yTitle + "','FontSize',16);\n";
			}
		if (zTitle != null)
			{
			returnString += "zlabel('" + zTitle + "','FontSize',16);\n";
			}
		// -1 for either limit is the signal to leave the axes alone. Any other pair writes an axis
		// command using the two values, in the order given, as the y range.
		if (yUpper != -1 && yLower != -1)
			{
			returnString += "axis([0 1 " +yUpper+ " " + yLower+ "]);\n";
			returnString += "axis 'auto x';\n";
			}
		
		return returnString;
		}
	}
