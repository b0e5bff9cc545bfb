/*
 * Reports the flag as on; isEnabled returns true every time.
 */
package app.flags;

public final class AlwaysOnFlag {
    public static boolean isEnabled() {
        return true;
    }
}
