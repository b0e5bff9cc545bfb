package app.errors;

public final class ScreenTagA {
  /**
   * Holds the same tag string as ScreenTagB. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.i";
}
