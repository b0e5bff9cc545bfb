/*
 * isEnabled has no condition and returns true on every call.
 */
package obtanix;

public final class QrCodeLoginFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
