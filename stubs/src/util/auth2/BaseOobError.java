// Stands in for the Thales/Gemalto OOB SDK's error base class (not served by any registry), which
// util.auth2.ChainedOobError extends: an OobException built from an error answer, a cause or both.
package util.auth2;

import com.gemalto.idp.mobile.oob.OobException;

import protocol.ErrorInfo;
import protocol.ErrorInfo2;
import protocol.ResponseData;

public class BaseOobError extends OobException {
    public BaseOobError(ErrorInfo info, OobException cause, String message) {
        super(cause, message);
    }

    public BaseOobError(ResponseData response) {
        this(response, null, null);
    }

    public BaseOobError(ErrorInfo2 error) {
        this(error, null, null);
    }

    public BaseOobError(OobException cause) {
        this(null, cause, cause != null ? cause.getMessage() : null);
    }
}
