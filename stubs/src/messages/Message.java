// Stands in for the Thales/Gemalto OOB SDK's message base class (not served by any registry), imported as
// messages.Message, with the message types that util.view's StateHolder and SwitchMapHolder name.
package messages;

public class Message {
    public enum MessageType {
        DEFAULT,
        PRIMARY,
        SECONDARY
    }
}
