package app.errors;

public final class ScreenTagD {
  /**
   * Holds the same tag string as ScreenTagC. It is public and non-final, so it can be reassigned.
   */
  public static String TAG = "y9.m";
}
