/*
 * Restricts the ring-buffer history to Population objects and passes every stored and every
 * returned population through the Population copy constructor. As a result, neither the object a
 * caller adds nor the object it gets back is the instance held in the cache.
 */
package ea.util;

import ea.framework.Population;

import global.HistoryTracker;

/**
 * Special <code>HistoryTracker</code> for <code>Population</code> objects.
 * Makes only <code>Population</code> objects accessible, creates so called
 * deep copys of them. It overloads the <code>add()</code> method of
 * the super-class which uses the <code>Object</code>.
 */
public final class HistoryTrackerForPopulation extends HistoryTracker {
  
  
  /**
   * Prevent making HistoryTrackerForPopulation not with a fixed cache size
   */
  protected HistoryTrackerForPopulation() {
    super();
  }
  
  /**
   * @param cacheSize The maximum number of population objects to track
   */
  public HistoryTrackerForPopulation(int cacheSize) {
    super(cacheSize);
  }
  
  //============================================================================
  
  /**
   * Saves a deep copy of the population.
   * @param population Object to be cached
   */
  public void add(Population population) {
    super.add(new Population(population));
  }
  
  @Override
  public Population goBack() {
    Population pop = (Population) super.goBack();
    // A null from the base class means there is nothing further back, and it is passed through
    // without copying.
    return pop != null ? new Population(pop) : null;
  }
}
