/*
 * Supplies a static isEnabled check that returns true on every call.
 */
package app.config6;

public final class AlwaysEnabledFlagG {
    public static boolean isEnabled() {
        return true;
    }
}
