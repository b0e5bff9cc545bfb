// Stands in for the Thales/Gemalto IdpCore SDK's com.gemalto.idp.mobile.core.IdpStorageException (not served by
// any registry): a failure of the SDK's secure storage.
package com.gemalto.idp.mobile.core;

public class IdpStorageException extends IdpException {
    public static final int DOMAIN = 1003;

    public IdpStorageException(String message) {
        super(DOMAIN, 0, message);
    }

    public IdpStorageException(Throwable cause, String message) {
        super(DOMAIN, 0, cause, message);
    }
}
