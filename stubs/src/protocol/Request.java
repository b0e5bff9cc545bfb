// Stands in for the Thales/Gemalto OOB SDK's outgoing message interface (not served by any registry), imported as
// protocol.Request: what app.oob.OobEncoder encodes (util.mail.model.RequestBuilder's requests).
package protocol;

public interface Request {
}
