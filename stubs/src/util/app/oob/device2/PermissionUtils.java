// Stands in for the Thales/Gemalto IdpCore SDK's TLS configuration helper (not served by any registry), imported as
// util.app.oob.device2.PermissionUtils: a missing configuration becomes the default one.
package util.app.oob.device2;

import permissions.PermissionChecker;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static PermissionChecker normalize(PermissionChecker checker) {
        return checker != null ? checker : PermissionChecker.DEFAULT;
    }
}
