/*
 * Static toggle that returns true unconditionally, with nothing to configure.
 */
package app.beneficiary;

public final class AlwaysOnToggle {
    public static boolean isEnabled() {
        return true;
    }
}
