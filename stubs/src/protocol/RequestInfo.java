// Stands in for the Thales/Gemalto SDK's request description (not served by any registry), imported as
// protocol.RequestInfo: the request that app.network4.Processor reads an answer for.
package protocol;

public interface RequestInfo {
}
