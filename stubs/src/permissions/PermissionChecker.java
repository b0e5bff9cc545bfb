// Stands in for the Thales/Gemalto IdpCore SDK's TLS configuration (not served by any registry), imported by the
// app as permissions.PermissionChecker: a set of permission flags with optional raw data (the SDK's frame codec,
// util.codec.FrameCodec, packs them into a flag byte).
package permissions;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class PermissionChecker {
    public enum Permission {
        DEFAULT,
        BIT_1,
        BIT_2,
        BIT_4,
        READ_PHONE_STATE,
        READ_SETTINGS
    }

    /** The configuration a context holds when none is given. */
    public static final PermissionChecker DEFAULT = new PermissionChecker(Permission.DEFAULT);

    private final Permission permission;
    private final byte[] data;
    private final Set<Permission> permissions = EnumSet.noneOf(Permission.class);

    public PermissionChecker(Permission permission) {
        this.permission = permission;
        this.data = null;
        this.permissions.add(permission);
    }

    public PermissionChecker(byte[] data, Permission... permissions) {
        this.permission = permissions.length > 0 ? permissions[0] : Permission.DEFAULT;
        this.data = data;
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public Permission getPermission() {
        return permission;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getRawData() {
        return data;
    }

    public boolean hasPermission(Permission permission) {
        return permissions.contains(permission);
    }

    public boolean isPermissionGranted(Permission permission) {
        return hasPermission(permission);
    }
}
