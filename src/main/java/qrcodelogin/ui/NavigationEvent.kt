/*
 * A closed set of parameterless navigation events for the QR code login screens.
 */
package qrcodelogin.ui

sealed class NavigationEvent {
    data object RestartScan : NavigationEvent()
    data object NavigateUp : NavigationEvent()
    data object NavigateToSigning : NavigationEvent()
}
