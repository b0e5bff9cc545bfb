/*
 * Reports one feature flag; the check takes no input and always returns true.
 */
package app.common;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
