// Stands in for the Thales/Gemalto OOB SDK's com.gemalto.idp.mobile.oob.OobException (not served by any
// registry): a failure of an out-of-band request (registration, fetch, reply).
package com.gemalto.idp.mobile.oob;

import com.gemalto.idp.mobile.core.IdpException;

public class OobException extends IdpException {
    public static final int DOMAIN = 5000;

    public OobException(String message) {
        super(DOMAIN, 0, message);
    }

    public OobException(Throwable cause, String message) {
        super(DOMAIN, 0, cause, message);
    }

    public OobException(int code, String message) {
        super(DOMAIN, code, message);
    }

    public OobException(int code, Throwable cause, String message) {
        super(DOMAIN, code, cause, message);
    }
}
