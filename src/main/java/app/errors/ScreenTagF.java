package app.errors;

public final class ScreenTagF {
  /**
   * Holds the same tag string as ScreenTagE. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.q";
}
