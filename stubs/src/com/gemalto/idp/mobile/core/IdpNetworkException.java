// Stands in for the Thales/Gemalto IdpCore SDK's com.gemalto.idp.mobile.core.IdpNetworkException (not served by
// any registry): a failure talking to the provisioning or OOB server.
package com.gemalto.idp.mobile.core;

public class IdpNetworkException extends IdpException {
    public static final int DOMAIN = 1004;

    public IdpNetworkException(String message) {
        super(DOMAIN, 0, message);
    }

    public IdpNetworkException(Throwable cause, String message) {
        super(DOMAIN, 0, cause, message);
    }

    public IdpNetworkException(int code, String message) {
        super(DOMAIN, code, message);
    }
}
