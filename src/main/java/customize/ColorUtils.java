/*
 * Maps each of the thirteen constant colours of java.awt.Color to a name through two parallel
 * arrays. Both lookups scan the arrays in order and stop at the first match.
 */
package customize;

import java.awt.Color;

// Looks up the named colours of java.awt.Color by name, and names them.
public class ColorUtils {

  /**
   * NAMES[i] names COLORS[i], so both arrays must keep the same length and order.
   */
  private static final String[] NAMES = {
      "black", "blue", "cyan", "darkGray", "gray", "green", "lightGray", "magenta", "orange",
      "pink", "red", "white", "yellow"
  };

  private static final Color[] COLORS = {
      Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray, Color.green,
      Color.lightGray, Color.magenta, Color.orange, Color.pink, Color.red, Color.white, Color.yellow
  };

  private ColorUtils() {
  }

  // The named colour that the text names, ignoring case, or null.
  public static Color getColor(String text) {
    for (int i = 0; i < NAMES.length; i++) {
      // A null text matches no name, so getColor(null) returns null.
      if (NAMES[i].equalsIgnoreCase(text)) {
        return COLORS[i];
      }
    }
    return null;
  }

  // The name of the named colour equal to the given one, or null.
  public static String getColorName(Color color) {
    for (int i = 0; i < COLORS.length; i++) {
      // Color.equals compares RGB values, so a separately built Color with pink's values still
      // returns "pink".
      if (COLORS[i].equals(color)) {
        return NAMES[i];
      }
    }
    return null;
  }
}
