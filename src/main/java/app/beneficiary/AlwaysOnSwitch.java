/*
 * Switch holder; isEnabled is a constant true with no state.
 */
package app.beneficiary;

public final class AlwaysOnSwitch {
    public static boolean isEnabled() {
        return true;
    }
}
