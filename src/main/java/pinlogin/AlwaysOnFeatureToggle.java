/*
 * Reports the toggle as on; isEnabled returns true every time.
 */
package pinlogin;

public final class AlwaysOnFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
