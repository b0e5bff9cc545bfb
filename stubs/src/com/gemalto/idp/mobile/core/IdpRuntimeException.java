// Stands in for the Thales/Gemalto IdpCore SDK's com.gemalto.idp.mobile.core.IdpRuntimeException (not served by
// any registry): the SDK's unchecked error; a message with arguments is formatted with String.format.
package com.gemalto.idp.mobile.core;

public class IdpRuntimeException extends RuntimeException {
    public IdpRuntimeException() {
        super();
    }

    public IdpRuntimeException(String message) {
        super(message);
    }

    public IdpRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public IdpRuntimeException(Throwable cause, String message) {
        super(message, cause);
    }

    public IdpRuntimeException(String message, Object... args) {
        super(format(message, args));
    }

    public IdpRuntimeException(Throwable cause, String message, Object... args) {
        super(format(message, args), cause);
    }

    private static String format(String message, Object[] args) {
        return message == null || args == null || args.length == 0 ? message : String.format(message, args);
    }
}
