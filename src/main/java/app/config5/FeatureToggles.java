/*
 * Flag check that always returns true and keeps no state.
 */
package app.config5;

public final class FeatureToggles {
    public static boolean isEnabledFlag() {
        return true;
    }
}
