// Stands in for the Thales/Gemalto OOB SDK's answer data (not served by any registry), imported as
// protocol.ResponseData: an ErrorInfo whose wrapped flag util.auth2.ChainedOobError copies.
package protocol;

public class ResponseData implements ErrorInfo {
    public boolean wrapped;
}
