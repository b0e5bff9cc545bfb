// Stands in for the Thales/Gemalto OOB SDK's incoming message interface (not served by any registry), imported as
// protocol.AuthResponse, which the SDK's util.mail.model messages implement.
package protocol;

public interface AuthResponse {
    /** The message's kind, which the SDK's OOB channel dispatches on. */
    String getKind();
}
