/*
 * Navigation requests the alerts presenter emits; the alert id arrives here as a string.
 */
package app.config5

sealed interface AlertAction {
    data class GoToAlertDetails(val alertId: String, val isAlert: Boolean) : AlertAction
}
