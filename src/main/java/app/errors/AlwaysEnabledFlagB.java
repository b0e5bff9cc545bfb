/*
 * Supplies a static isEnabled check that returns true on every call.
 */
package app.errors;

public final class AlwaysEnabledFlagB {
  public static boolean isEnabled() {
    return true;
  }
}
