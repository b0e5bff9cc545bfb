// Stands in for the Thales/Gemalto IdpCore SDK's PasswordManagerException (not served by any registry): the
// SDK's storage password (login/unlock) failed.
package com.gemalto.idp.mobile.core.passwordmanager;

import com.gemalto.idp.mobile.core.IdpException;

public class PasswordManagerException extends IdpException {
    public static final int DOMAIN = 1005;

    public PasswordManagerException(int code, String message) {
        super(DOMAIN, code, message);
    }

    public PasswordManagerException(int code, Throwable cause, String message) {
        super(DOMAIN, code, cause, message);
    }
}
