/*
 * Reports a flag that is fixed on; isEnabled returns true on every call.
 */
package app.flags3;

public final class AlwaysEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
