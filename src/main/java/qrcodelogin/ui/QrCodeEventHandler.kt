/*
 * Contract for receiving QR login events, state changes and back navigation.
 */
package qrcodelogin.ui

interface QrCodeEventHandler {
    fun onEvent(event: QrCodeLoginEvent)
    fun onState(state: QrCodeLoginState)
    fun navigateBack()
}
