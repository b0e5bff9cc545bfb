/*
 * Provides one flag check that has a fixed result.
 */
package app.flags2;

public final class FeatureFlags {
    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
