/*
 * Rule check that always reports enabled and takes no inputs.
 */
package app.beneficiary;

public final class AlwaysOnRule {
    public static boolean isEnabled() {
        return true;
    }
}
