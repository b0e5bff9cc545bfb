// Stands in for the Thales/Gemalto OOB SDK's message type (not served by any registry), imported by the app under
// the shrunk name h4.d_2.
package h4;

public enum d_2 {
    TRANSACTION_VERIFY,
    GENERIC
}
