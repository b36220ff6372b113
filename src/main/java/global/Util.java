/*
 * Two unrelated static helpers: a character-for-character replacement in a string, and a readable
 * name for the predefined java.awt.Color constants.
 */
package global;

import java.awt.Color;

/**
 * Holding some Utility methods that fits nowhere else
 */
public class Util {
  
  /**
   * Replaces occurrences of a <code>toFind</code> character in a String
   * by the <code>toReplace</code> character
   * @param text The text to do the replacement in
   * @param toFind Thing to search
   * @param toReplace Thing to replace by
   * @return The input text with replaced things
   */
  public static String replaceInString(String text, char toFind, char toReplace) {
    // Convert to char array and replace in place
    char[] chars = text.toCharArray();
    // Every occurrence is replaced in a single pass and the length stays the same; replacing '/'
    // by '.' in "a/b/c" gives "a.b.c".
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] == toFind) {
        chars[i] = toReplace;
      }
    }
    return new String(chars);
  }
  
  /**
   * Can display common Colors as Strings instead of the long numbers
   * @param color Color to be used
   * @return Basic color as String or the base <code>color.toString()</code>
   * for unknown colors.
   */
  public static String color2String(Color color) {
    // The default is computed first, so any color not matched below keeps its toString form, such
    // as "java.awt.Color[r=1,g=2,b=3]"; color must not be null.
    String colorString = color.toString();
    // == compares object identity, so only the shared constants match, such as Color.black, which
    // is the same object as Color.BLACK; new Color(0, 0, 0) falls through to toString.
    if (color == Color.black) {
      colorString = "Black";
    } else if (color == Color.blue) {
      colorString = "Blue";
    } else if (color == Color.cyan) {
      colorString = "Cyan";
    } else if (color == Color.darkGray) {
      colorString = "Dark gray";
    } else if (color == Color.gray) {
      colorString = "Gray";
    } else if (color == Color.green) {
      colorString = "Green";
    } else if (color == Color.lightGray) {
      colorString = "Light gray";
    } else if (color == Color.magenta) {
      colorString = "Magenta";
    } else if (color == Color.orange) {
      colorString = "Orange";
    } else if (color == Color.pink) {
      colorString = "Pink";
    } else if (color == Color.red) {
      colorString = "Red";
    } else if (color == Color.white) {
      colorString = "White";
    } else if (color == Color.yellow) {
      colorString = "Yellow";
    }
    return colorString;
  }
  

}
