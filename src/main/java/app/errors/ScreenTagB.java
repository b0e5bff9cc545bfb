package app.errors;

public final class ScreenTagB {
  /**
   * Holds the same tag string as ScreenTagA. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.i";
}
