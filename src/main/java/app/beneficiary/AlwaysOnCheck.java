/*
 * Stateless flag whose isEnabled returns true on every call.
 */
package app.beneficiary;

public final class AlwaysOnCheck {
    public static boolean isEnabled() {
        return true;
    }
}
