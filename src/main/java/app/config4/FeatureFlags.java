/*
 * Reports a flag whose check returns true on every call.
 */
package app.config4;

public final class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
