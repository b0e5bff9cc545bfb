/*
 * Inputs to the alerts presenter: open an alert's details, or mark one read.
 */
package app.config5

sealed interface AlertEvent {
    data class OpenAlertDetails(val alertId: Int, val isAlert: Boolean): AlertEvent
    data class DidReadAlert(val alertId: Int): AlertEvent

}
