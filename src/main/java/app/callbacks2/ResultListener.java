/*
 * Two-way result callback: onSuccess receives a FormatException2, onFailure an ErrorInfo2.
 */
package app.callbacks2;

import protocol.ErrorInfo2;

import util.exception.FormatException2;

public interface ResultListener {
    void onSuccess(FormatException2 formatException);

    void onFailure(ErrorInfo2 errorInfo);
}
