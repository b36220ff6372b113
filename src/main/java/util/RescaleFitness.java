/*
 * Recomputes a fitness score for every stored best phenotype in the twelve shape-and-colour
 * experiments and saves the scores as one CSV file per experiment under the shared root. For each
 * experiment main loads the target phenotype once, then loads the best phenotype of each IDN,
 * chemical and run, scores it with calculateFitness and collects all 500 scores in order before
 * saving them through IO.saveAs.
 */
package util;

import development.model.framework.cell.Celltype;

import ea.gp.GPphenotype;

import global.IO;

public class RescaleFitness {
	
	private static final String COMMON_STARTPATH = "\\\\fileserver.example\\researcher\\My Documents\\Master oppgaven\\" +
	"eksperimenter\\serie3\\";
	
	private static final String[][] EXPERIMENT_PATH = new String[][]{
		{"a_sphere_2", "b_sphere_4", "c_sphere_6"}, 
		{"d_tree_2", "e_tree_4", "f_tree_6"},
		{"g_plane_2", "h_plane_4", "i_plane_6"}, 
		{"j_cube_2", "k_cube_4", "l_cube_6"}
	};
	
	private static final String[] COLORS = new String[]{"2", "4", "6"};
	private static final String[] SHAPES = new String[]{"Sphere", "Tree  ", "Plane ", "Cube  "};
	
	private static final String[] IDN = new String[]{"0", "2", "4", "5", "6"};
	private static final String[] CHEMICALS = new String[]{"0", "1", "2", "4", "8"};
	
	private static final int NO_SHAPES = EXPERIMENT_PATH.length;			//Number of shapes
	private static final int NO_COLORS = EXPERIMENT_PATH[0].length;			//Number of colours
	private static final int NO_IDN = IDN.length;							//Number of different idns
	private static final int NO_CHEM = CHEMICALS.length;					//Number of different chem
	private static final int NO_GENERATIONS = 500;			//Number of generations
	private static final int NO_RUNS = 20;					//Number of runs
	
	
	/**
	 * Main method calculating the fitness to the best phenotypes in the experiments
	 */
	public static void main(String[] args) {
		
		
		//Go through all experiemtnts
		for (int color=0; color < NO_COLORS; color++) {
			for (int shape=0; shape < NO_SHAPES; shape++) {
				
				String shapePath = COMMON_STARTPATH+EXPERIMENT_PATH[shape][color]+"\\";
				GPphenotype target = new GPphenotype(IO.loadPhenotype(shapePath+"target.phenotype"));
				
				
				String resultFile = COMMON_STARTPATH+"rescaledFitness_"+EXPERIMENT_PATH[shape][color]+".csv"; 
				
				int ctr = 0;
				// Holds 5 x 5 x 20 = 500 scores in IDN, then chemical, then run order, so index
				// (idnI*5+chem)*20+run; for example idnI 1, chem 2 and run 3 land at 143.
				float[] oldFitness = new float[NO_IDN*NO_CHEM*NO_RUNS];	
				
				for (int idnI=0; idnI < NO_IDN; idnI++) {		//For all IDN
					for (int chem=0; chem < NO_CHEM; chem++) {
						for (int run=0; run < NO_RUNS; run++) {
							
							String loadFrom = shapePath+IDN[idnI]+"idn_"+CHEMICALS[chem]+"che"+"\\"+"phenotype"+"\\"+
								"["+(run+1)+"]bestOne.phenotype";
							
							GPphenotype best = new GPphenotype(IO.loadPhenotype(loadFrom));
							
							oldFitness[ctr] = calculateFitness(target, best);
							ctr++;
							
						}
					}
				}
				
				String fitnessStr = new String();
				// One score per line, with no header, in the same order as oldFitness.
				for (float fitness : oldFitness)
					fitnessStr+=Float.toString(fitness)+"\n";
				
				IO.saveAs(fitnessStr, resultFile);
			}
		}
	}	
		
	
	
	/**
	 * Method that calculates the fitness of a candidate phenotype
	 * @param target		Target phenotype
	 * @param phenotype		Candidate phenotype
	 * @return				Fitness score [0.0-1.0]
	 */
	private static float calculateFitness(GPphenotype target, GPphenotype phenotype) {
		int matchingEmpty = 0;
		int matchScore = 0;
		int numberEmpty = 0;
		int numberFilled = 0;
		
		// Only the target's dimensions bound the scan, and the candidate is read at the same
		// coordinates.
		int gsX = target.getSizeX();
		int gsY = target.getSizeY();
		int gsZ = target.getSizeZ();
		
		for (int z=0; z < gsZ; z++) {
			for (int y=0; y < gsY; y++) {
				for (int x=0; x < gsX; x++) {
					
					Celltype tcell = target.getCelltype(x, y, z);
					Celltype pcell = phenotype.getCelltype(x, y, z);
					
					if (tcell == null)
						numberEmpty++;
					else
						numberFilled++;
					
					// Cells are compared with ==: an empty target cell scores only when the
					// candidate is empty too, an equal filled cell earns 2, a filled cell of
					// another type earns 1 and a filled target cell left empty earns 0.
					if (tcell == pcell)
						if (tcell == null)
							matchingEmpty++;
						else
							matchScore+=2;
					else if (tcell != null && pcell != null)
						matchScore++;
				}
			}
		}
		
		float emptyPos = (float) matchingEmpty / numberEmpty;
		float filledPos = (float) matchScore / (numberFilled * 2.0f);
		// Example: 8 of 10 empty cells kept empty give 0.8; of 5 filled cells, 3 exact and 1
		// different give 7/10 = 0.7, so fitness is (0.8 + 0.7) / 2 = 0.75; a target with no empty
		// or no filled cells makes that half 0/0, which is NaN.
		float fitness = (emptyPos + filledPos) / 2;
		
		return fitness;
	}
	
	
}
