package app.errors;

public final class ScreenTagH {
  /**
   * Holds the same tag string as ScreenTagG. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.u";
}
