package app.errors;

public final class ScreenTagG {
  /**
   * Holds the same tag string as ScreenTagH. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.u";
}
