/*
 * Extends AuthModeSource with AuthResultCode(), which returns a PasswordAuthenticator.
 */
package app.auth3;

import auth.AuthModeSource;

public interface AuthResultHolder extends AuthModeSource {
    PasswordAuthenticator AuthResultCode();
}
