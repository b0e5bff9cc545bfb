/*
 * An IdpRuntimeException subclass whose constructors pass nothing, or a cause and a message,
 * straight to the superclass.
 */
package util.error;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

public class WrappedRuntimeException extends IdpRuntimeException {
    public WrappedRuntimeException(){
        super();
    }

    public WrappedRuntimeException(Throwable cause, String message) {
        super(cause, message);
    }

}
