// Stands in for the Thales/Gemalto OOB SDK's result-message type (not served by any registry), imported as
// authresult.ResultMessage: the text of a failed request's answer.
package authresult;

public interface ResultMessage {
    String getResultMessage();
}
