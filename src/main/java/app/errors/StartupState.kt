/*
 * Enumerates startup outcomes: not started, navigation to login or registration, technical or
 * connectivity errors, and consumed.
 */
package app.errors

sealed class StartupState {
    data object NotStarted : StartupState()
    data object NavigateToLogin : StartupState()
    data object NavigateToRegistration : StartupState()
    data object TechnicalError : StartupState()
    data object NoInternet : StartupState()
    data object Consumed : StartupState()

}
