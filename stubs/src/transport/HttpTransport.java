// Stands in for the Thales/Gemalto OTP SDK's provisioning connection (not served by any registry), imported by the
// app as transport.HttpTransport.
package transport;

import permissions.PermissionChecker;

public class HttpTransport {
    private final boolean secure;
    private final PermissionChecker permissionChecker;

    public HttpTransport(boolean secure, PermissionChecker permissionChecker) {
        this.secure = secure;
        this.permissionChecker = permissionChecker;
    }

    public boolean isSecure() {
        return secure;
    }
}
