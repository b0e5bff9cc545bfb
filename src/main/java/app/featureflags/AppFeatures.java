/*
 * Exposes one static check that forwards config.FeatureFlags.isEnabled() unchanged.
 */
package app.featureflags;

public final class AppFeatures {
    public static boolean isFeatureEnabled() {
        return config.FeatureFlags.isEnabled();
    }
}
