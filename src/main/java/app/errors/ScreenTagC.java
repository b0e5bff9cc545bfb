package app.errors;

public final class ScreenTagC {
  /**
   * Holds the same tag string as ScreenTagD. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.m";
}
