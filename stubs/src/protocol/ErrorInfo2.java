// Stands in for the Thales/Gemalto OOB SDK's error answer (not served by any registry), imported as
// protocol.ErrorInfo2: an ErrorInfo whose wrapped flag util.auth2.ChainedOobError copies; what
// app.callbacks2.ResultListener reports on failure.
package protocol;

public class ErrorInfo2 implements ErrorInfo {
    public boolean wrapped;
}
