/*
 * Gate with no state; isEnabled has no false path.
 */
package app.beneficiary;

public final class AlwaysOnGate {
    public static boolean isEnabled() {
        return true;
    }
}
