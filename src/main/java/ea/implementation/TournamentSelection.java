/*
 * Picks one individual by tournament: a group of a configured size is drawn at random from the
 * population without repeats, and the member with the highest fitness wins. The group size is read
 * once from the selection-method configuration when the object is built. Each call to
 * selectIndividual forms a fresh group and then scans it.
 */
package ea.implementation;

import ea.framework.Individual;
import ea.framework.Population;
import ea.framework.selectionmethod.SMconfig;
import ea.framework.selectionmethod.SelectionMethod;

import java.util.ArrayList;

/**
 * Selection method that randomly introduces a number of individuals 
 * (<code>tournamentSize</code>) into a "tournament group". Within this group 
 * the best individual represents the selected individual that will be returned.
 */
public class TournamentSelection extends SelectionMethod {
  /** Size of the tournament group, determines the selection pressure */
  private final int tournamentSize;
  /**
   * Configuration key whose integer value becomes tournamentSize; a missing or non-numeric value
   * makes the constructor throw NumberFormatException through getIntValue.
   */
  private static final String KEY_TM_GROUPSIZE = "sm.tournamenselection.groupsize";

  
  public TournamentSelection() {
    tournamentSize = SMconfig.getInstance().getIntValue(KEY_TM_GROUPSIZE);
  }
  
  /**
   * Selects an individual according to its fitness value 
   * and returns the respective individual.
   * <ul>How selection goes
   * <li>Form a tournament group by randomly choosing 'n' different individuals
   * <li>Pick the individual from the group that has the highest fitness value
   * </ul>
   * @param aPopulation The population to select the individual from. Must have positive fitness values
   * @return The chosen individual
   * @throws NullPointerException if the given population contains an individual reference that is null
   */
  @Override
  public Individual selectIndividual(Population aPopulation) {
    return findBest(createTournamentgroup(aPopulation));
  }
  
  @Override
  public String toString() {
    return "Tournamant selection [tournament size=" + tournamentSize + "]";
  }
  
  /**
   * Creates an ArrayList with individuals.
   * Every individual is unique and {@link #tournamentSize} number of individuals 
   * are added to the group. Nothing is said about the position in the population.
   */
  private ArrayList<Individual> createTournamentgroup(Population aPop) {
    ArrayList<Individual> tournamentGroup = new ArrayList<Individual>();
    // Drawing repeats until an individual not yet in the group turns up, so the group ends with
    // tournamentSize distinct members as judged by equals. The population therefore needs at least
    // that many distinct individuals.
    for(int i=0; i<tournamentSize; i++) {
      Individual indy = null;
      do {
        indy = aPop.getRndIndividual();
      } while (tournamentGroup.contains(indy));
      
      tournamentGroup.add(indy);
    }
    return tournamentGroup;
  }
  
  /**
   * Finds the individul with the highest fitness value that is contained
   * in <code>aTournamentGroup</code> and returns it. If there
   * are two or more individuals within with the same highest fitness value
   * the first of those one is returned.
   * @param aTournamentGroup The group of individuals to select from
   * @return A fittest individual of the group or <code>null</code> 
   * if group was <code>null</code>
   */
  private Individual findBest(ArrayList<Individual> aTournamentGroup) {
    Individual bestIndy = null;
    
    if (aTournamentGroup != null) {
      // Starting from the first member and replacing it only on strictly greater fitness keeps the
      // earliest of any tied members. For fitnesses 0.4, 0.7, 0.7 the second member is returned.
      bestIndy = aTournamentGroup.get(0); // init with first in group
      for (Individual indy : aTournamentGroup) {
        if (indy.getFitness() > bestIndy.getFitness()) {
          bestIndy = indy;
        }
      }
    } else { 
      System.err.println("TournamentSelection> Error: Group was empty"); 
    }
    
    return bestIndy;
  }
}
