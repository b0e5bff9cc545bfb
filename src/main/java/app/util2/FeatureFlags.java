/*
 * Reports features as enabled: isEnabled always returns true, with no input.
 */
package app.util2;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
