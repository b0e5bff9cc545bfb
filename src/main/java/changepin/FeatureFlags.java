/*
 * Flag check that returns true on every call and holds no state.
 */
package changepin;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
