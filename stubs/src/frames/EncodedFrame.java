// Stands in for the Thales/Gemalto IdpCore SDK's encoded TLS configuration frame (not served by any registry),
// which util.codec.FrameCodec builds and reads: a high-bit flag and the permission checker it carries.
package frames;

import permissions.PermissionChecker;

public class EncodedFrame {
    private final boolean highBitSet;
    private final PermissionChecker checker;

    public EncodedFrame(boolean highBitSet, PermissionChecker checker) {
        this.highBitSet = highBitSet;
        this.checker = checker;
    }

    public boolean isHighBitSet() {
        return highBitSet;
    }

    public PermissionChecker getChecker() {
        return checker;
    }
}
