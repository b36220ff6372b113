/*
 * Keeps recent objects in a fixed-size ring buffer with a current index and an oldest index, both
 * -1 while the buffer is empty. add writes one slot after current and moves oldest forward once
 * the buffer wraps onto it, while goBack steps current one slot back until it reaches oldest.
 * Example with size 3: adding A, B, C, D leaves D in slot 0 with current 0 and oldest 1; goBack
 * then returns C, then B, then null.
 */
package global;

/**
 * Class that acts as cache for a fixed number of Java class objects.
 * User can add Objects and is able to move back in this history cache.
 * The data is only stored in-memory.
 */
public abstract class HistoryTracker {
  /** Cache holding the Java Objects */
  private Object[] cache;
  /** Index of the current Object */
  private int currentIndex;
  /** Index to the oldest Object */
  private int oldestIndex;
  
  
  protected HistoryTracker() {
  }
  
  /**
   * Constructor for cache.
   * @param cacheSize The maximum number of life cycle objects to track
   */
  protected HistoryTracker(int cacheSize) {
    cache = new Object[cacheSize];
    // be critical and reset things
    currentIndex = -1;
    oldestIndex = -1;
  }
  
  //============================================================================
  
  /**
   * Adds the Java object.
   * After every <code>add()</code> the <code>current</code>
   * object is automatically incremented (in a ring buffer)
   * @param object Object to be cached
   */
  protected void add(Object object) {
    // start conditions
    // possible cache sizes from 1-n
    int validEntries = getCacheSize();
    
    // where to write new is one step after logical current
    int newCurrentIndex = (currentIndex + 1) % validEntries;
    int newOldestIndex = oldestIndex;
    
    // Equality means the buffer is full, so the slot about to be overwritten held the oldest entry
    // and the next slot becomes oldest. With size 1 the two indexes always stay equal, so goBack
    // never returns anything.
    if (newOldestIndex == newCurrentIndex) {
      // new object overwrites the oldest, shift oldest forward
      newOldestIndex = (newOldestIndex + 1) % validEntries;
    } else {
      // Oldest is still -1 only on the first add; it becomes 0, the slot just written.
      if (newOldestIndex == -1) {
        newOldestIndex = newOldestIndex + 1;
      }
    }
    
    // overwrite old object
    cache[newCurrentIndex] = object;
    
    // change indexes
    currentIndex = newCurrentIndex;
    oldestIndex = newOldestIndex;
  }
  
  /**
   * Fetches an object backwards in time from the cache.
   * The user is not allowed to go beyond the index of the oldest one or 
   * -1 if there's no object stored yet.
   * @return Sub-class of {@link Object} class or <code>null</code> if
   * there's no object to go back to (e.g. oldest index)
   */
  protected Object goBack() {
    // start conditions
    // possible cache sizes from 1-n
    int validEntries = getCacheSize();
    
    // can we go back?
    int newCurrentIndex = currentIndex;
    int oldestIndex = this.oldestIndex;
    Object lifecycle = null;
    
    // The entry before current is returned, not current itself. Once current equals oldest, or
    // both are still -1, null is returned and current stays put. A later add writes into the slot
    // after the new current, replacing newer entries.
    if (newCurrentIndex != oldestIndex) {
      // Adding validEntries before the modulo keeps the index non-negative when current is 0, e.g.
      // (0 + 3 - 1) % 3 = 2.
      newCurrentIndex = (newCurrentIndex + validEntries - 1) % validEntries;
      lifecycle = cache[newCurrentIndex];
    }
    
    // change indexes
    currentIndex = newCurrentIndex;
    
    return lifecycle;
  }
  
  /**
   * Removes all elements from the cache
   */
  public final void clear() {
    // A fresh array keeps the same capacity while dropping references to every stored object.
    cache = new Object[cache.length];
    currentIndex = -1;
    oldestIndex = -1;
  }
  
  // GETTER ----------------------------------------------------------------
  
  /** @return Maximum number of object the cache can hold */
  private int getCacheSize() {
    return cache.length;
  }
  
}
