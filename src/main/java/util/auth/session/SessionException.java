/*
 * Passes 1010 to IdpException ahead of the caller's error code.
 */
package util.auth.session;

import com.gemalto.idp.mobile.core.IdpException;

public class SessionException extends IdpException {

    public SessionException(int errorCode, String message) {
        super(1010, errorCode, message);
    }
}
