/*
 * isEnabled takes no input and returns true on every call.
 */
package app.flags4;

public final class FeatureToggles {
  public static boolean isEnabled() {
    return true;
  }
}
