/*
 * Holds a public, non-final static TAG string set to a fixed value.
 */
package alert.details;

public final class ScreenTagI {
  public static String TAG = "yc.k";
}
