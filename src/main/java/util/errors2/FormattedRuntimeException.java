/*
 * Runtime exception whose message and format arguments go unchanged to IdpRuntimeException.
 */
package util.errors2;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

public class FormattedRuntimeException extends IdpRuntimeException {
    public FormattedRuntimeException(final String msg, final Object... args) {
        super(msg, args);
    }
}
