/*
 * Holds a public, non-final static TAG string, initialised like ScreenTagI's.
 */
package alert.details;

public final class ScreenTagJ {
  public static String TAG = "yc.k";
}
