// Stands in for the Thales/Gemalto SDK's error answer type (not served by any registry), imported as
// protocol.ErrorInfo: what app.network4.Processor makes of a raw answer.
package protocol;

public interface ErrorInfo {
}
