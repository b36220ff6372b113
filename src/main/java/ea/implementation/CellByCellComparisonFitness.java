/*
 * Scores how closely a candidate grid of cell types matches a fixed target grid, as a value from 0
 * to 1. The target is set once at construction, and calculateFitness walks every x, y, z position
 * of the target, adding 2, 1 or 0 points for each one before dividing by the highest possible
 * total.
 */
package ea.implementation;

import development.model.framework.cell.Celltype;

import ea.framework.Phenotype;
import ea.framework.fitnessfunction.FitnessFunction;
import ea.gp.GPphenotype;

/**
 * Fitnessfunction that compares target phenotype against a <code>GPphenotype</code>.
 * 
 * Higher score if celltypes match and less/no score if cell types don't match.
 * <ul>Returns fitness values as follows:
 * <li>2 points if both positions are empty or contain the same celltype
 * <li>1 point if both position contain a cell, but the celltypes are differend
 * <li>0 points if a celltype is at one position, but empty at the other position
 * </ul>
 */
public class CellByCellComparisonFitness extends FitnessFunction {
  private final GPphenotype target;
  
  public CellByCellComparisonFitness(GPphenotype target) {
    this.target = target;
  }
  
  @Override
  public float calculateFitness(Phenotype phenotype) {
    GPphenotype phen = (GPphenotype) phenotype;
    GPphenotype target = this.target;
    
    // The extents come from the target only, so the candidate must cover at least the target's
    // size; any positions beyond it in the candidate are never looked at.
    int sizeX = target.getSizeX();
    int sizeY = target.getSizeY();
    int sizeZ = target.getSizeZ();
    int fitness = 0;
    int maxFitnessPerPosition = 2;
    
    for (int z = 0; z < sizeZ; z++){
      for (int y = 0; y < sizeY; y++) {
        for (int x = 0; x < sizeX; x++) {
          Celltype phenCell = phen.getCelltype(x, y, z);
          Celltype targetCell = target.getCelltype(x, y, z);
          // == compares references, so two cells count as equal only when they are the same
          // Celltype object or both null.
          if (phenCell == targetCell) { // cell types (or null values) are equal
            fitness += maxFitnessPerPosition;
          } else if (phenCell != null && targetCell != null) { 
            // both not empty, but not the same cell type
            fitness += maxFitnessPerPosition / 2; 
          } else { // one position empty, the other one not
            fitness += 0;
          }
        }
      }
    }
    
    // Casting before dividing makes this a float division. Example: a 2x2x1 target has 4 positions
    // and a maximum of 8 points; three exact matches plus one pair of differing cells give 6 + 1 =
    // 7, and 7 / 8 = 0.875.
    return (float) fitness / ((sizeX * sizeY * sizeZ) * maxFitnessPerPosition);
  }
}
