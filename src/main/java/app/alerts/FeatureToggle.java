/*
 * Reports a switch that is hard-wired on: isEnabled returns true on every call.
 */
package app.alerts;

public final class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
