package util.device2;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

/**
 * An exception that carries an error code as well.
 */
public class ErrorCodeException extends IdpRuntimeException {

    private int defaultCode = 1002;

    private int code;

    public ErrorCodeException(int code, String msg, Throwable cause) {
        super(msg, cause);

        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
