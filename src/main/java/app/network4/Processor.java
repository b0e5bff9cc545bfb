/*
 * Declares one callback that processes raw bytes for a request and returns error info.
 */
package app.network4;

import protocol.ErrorInfo;
import protocol.RequestInfo;
import util.exception.FormatException2;

public interface Processor {
    ErrorInfo process(byte[] rawBytes, RequestInfo request) throws FormatException2;
}
