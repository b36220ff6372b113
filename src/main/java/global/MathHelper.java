/*
 * Static helpers built on Math.random(): random floats and ints within a range, a random boolean
 * with a given probability, and clamping a float between two bounds.
 */
package global;

/**
 * Helper class for simplified mathematics methods
 */
public class MathHelper {

  /**
   * Gets a random value between <code>minimum</code> and <code>range + minimum</code>.
   * @param minimum The base value
   * @param range The range
   * @return "Random" float value between <code>minimum</code> (inclusive)
   * and <code>range + minimum</code> 
   */
  public static float getRndBetween(float minimum, float range) {
    // Math.random() lies in [0, 1), so the result runs from minimum up to minimum + range; a
    // negative range gives values below minimum.
    return (float) (Math.random() * range) + minimum;
  }

  /**
   * Gets a random value between <code>minimum</code> and <code>range + minimum</code>.
   * @param minimum The base value
   * @param range The range
   * @return "Random" int value between <code>minimum</code> (inclusive)
   * and <code>range + minimum</code> (exclusive)
   */
  public static int getRndBetween(int minimum, int range) {
    // The int cast truncates toward zero. With minimum 5 and range 3, a draw of 0.99 gives 2.97,
    // which becomes 2, so the results are 5, 6 or 7.
    return (int) (Math.random() * range) + minimum;
  }

  /**
   * @param range Range for which the number is expected to be smaller than.
   * @return Random integer between <code>0</code> and <code>range</code> (exclusive)
   */
  public static int getRndBelow(int range) {
    // A range of 0 always gives 0.
    return (int) (Math.random() * range);
  }

  /**
   * @return <code>true</code> with the provided chance
   * represented as <code>value</code> between 0 and 1,
   * e.g. a value of 0.2 would mean a chance of 0.2 to return <code>true</code>.
   * In other words, 20% of all tries return <code>true</code>.
   * <code>false</code> otherwise. 
   */
  public static boolean chance(float prob) {
    // A prob of 0 or less never gives true, and a prob of 1 or more always does, because
    // Math.random() stays below 1.
    return Math.random() < prob;
  }

  /**
   * Bounds a value between a minimum and a maximum value.
   * @param value Value to check for bounds.
   * @param minimum Minimum value.
   * @param maximum Maximum value.
   * @return Original <code>value</code> or cropped value, if the original
   * one was below <code>minimum</code> or above <code>maximum</code>.
   */
  public static float range(float value, float minimum, float maximum) {
    // Clamping to maximum first and minimum last means minimum wins when the bounds are swapped:
    // value 5, minimum 10, maximum 3 gives 10.
    float modValue = Math.max(Math.min(value, maximum), minimum);
    return modValue;
  }
  

  
}
