/*
 * Supplies a static isEnabled check that returns true on every call.
 */
package app.oob.ui;

public final class AlwaysEnabledFlagE {
  public static boolean isEnabled() {
    return true;
  }
}
