/*
 * Flag check that always returns true and keeps no state.
 */
package app.hilt.fragment2;

public final class FeatureFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
