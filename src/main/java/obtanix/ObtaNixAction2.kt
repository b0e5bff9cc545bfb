/*
 * Lists the actions ObtaNixContent and its sign sheet send through onAction; two of them carry a
 * payload, a QR code event or a PIN.
 */
package obtanix

import app.qrcode.feedback.QrCodeEvent
import dalmeno.PinWrapper

sealed interface ObtaNixAction {
    data object Exit:ObtaNixAction
    data object RestartScan : ObtaNixAction
    data object ShowSignSheet : ObtaNixAction
    data object DismissSignSheet : ObtaNixAction
    data class QrCodeError(val qrCodeErrorEvent: QrCodeEvent) : ObtaNixAction
    data class PinEntered(val pin: PinWrapper) : ObtaNixAction
}
