/*
 * Static toggle whose isEnabled has no condition and always returns true.
 */
package qrcodelogin.ui;

public final class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
