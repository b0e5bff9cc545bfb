package app.errors;

public final class ScreenTagE {
  /**
   * Holds the same tag string as ScreenTagF. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.q";
}
