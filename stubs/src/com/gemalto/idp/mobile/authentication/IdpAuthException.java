// Stands in for the Thales/Gemalto authentication SDK's IdpAuthException (not served by any registry): an
// authentication (PIN, biometric) failed; the message is formatted with its arguments.
package com.gemalto.idp.mobile.authentication;

import com.gemalto.idp.mobile.core.IdpException;

public class IdpAuthException extends IdpException {
    public static final int DOMAIN = 4000;

    public IdpAuthException(int code, String message) {
        super(DOMAIN, code, message);
    }

    public IdpAuthException(int domain, int code, String message) {
        super(domain, code, message);
    }

    public IdpAuthException(int code, Throwable cause, String message, Object... args) {
        super(DOMAIN, code, cause, message == null || args == null || args.length == 0 ? message : String.format(message, args));
    }
}
