/*
 * Supplies a static isEnabled check that returns true on every call.
 */
package alert.details;

public final class AlwaysEnabledFlagF {
  public static boolean isEnabled() {
    return true;
  }
}
