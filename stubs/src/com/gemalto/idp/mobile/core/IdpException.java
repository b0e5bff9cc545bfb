// Stands in for the Thales/Gemalto IdpCore SDK's com.gemalto.idp.mobile.core.IdpException (not served by any
// registry): the SDK's checked error, carrying a domain and a code. Only the members the app calls.
package com.gemalto.idp.mobile.core;

public class IdpException extends Exception {
    private final int domain;
    private final int code;

    public IdpException(int domain, int code, String message) {
        this(domain, code, null, message);
    }

    public IdpException(int domain, int code, Throwable cause, String message) {
        super(message, cause);
        this.domain = domain;
        this.code = code;
    }

    public int getDomain() {
        return domain;
    }

    public int getCode() {
        return code;
    }
}
