/*
 * Contract to check or replace a password string; either call may throw IdpAuthException.
 */
package app.auth3;

import com.gemalto.idp.mobile.authentication.IdpAuthException;

public interface PasswordAuthenticator {
    boolean verifyPassword(final String p0) throws IdpAuthException;

    void changePassword(final String p0) throws IdpAuthException;
}
