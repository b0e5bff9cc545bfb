// Stands in for the Thales/Gemalto IdpCore SDK's TLS configuration (not served by any registry), imported by the
// app as permissions.PermissionChecker.
package permissions;

public class PermissionChecker {
    public enum Permission {
        DEFAULT
    }

    private final Permission permission;

    public PermissionChecker(Permission permission) {
        this.permission = permission;
    }

    public Permission getPermission() {
        return permission;
    }
}
