// Stands in for the Thales/Gemalto OOB SDK's message payload type (not served by any registry), imported as
// protocol.Payload, which util.mail.model.ProviderSource hands out.
package protocol;

public interface Payload {
}
