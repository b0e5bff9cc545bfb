// Stands in for the Thales/Gemalto OOB SDK's message handler type (not served by any registry), imported as
// messages.MessageHandler; util.view.AbstractHandler implements it and no code calls a member of it.
package messages;

public interface MessageHandler {
}
