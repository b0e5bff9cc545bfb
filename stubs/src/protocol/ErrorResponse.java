// Stands in for the Thales/Gemalto OOB SDK's error answer with a body (not served by any registry), imported as
// protocol.ErrorResponse: the raw answer body and the wrapped flag that util.auth2.ChainedOobError copies.
package protocol;

public class ErrorResponse implements ErrorInfo {
    public byte[] body;
    public boolean wrapped;
}
