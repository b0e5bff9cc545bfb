/*
 * Extends AuthRequest with AuthMode(), which returns a JNA native Pointer.
 */
package app.auth3;

import auth.AuthRequest;
import com.sun.jna.Pointer;

public interface AuthModeHolder extends AuthRequest {
    Pointer AuthMode();
}
