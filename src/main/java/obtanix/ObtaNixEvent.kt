/*
 * User inputs for signing: entered PIN, open or dismiss the sign sheet, exit, QR error.
 */
package obtanix

import app.qrcode.feedback.QrCodeEvent

sealed interface ObtaNixEvent {
  data class PinEntered(val pin: String) : ObtaNixEvent
  data object ShowSignSheet: ObtaNixEvent
  data object DismissSignSheet: ObtaNixEvent
  data object Exit: ObtaNixEvent
  data class QrCodeError(val qrCodeErrorEvent: QrCodeEvent) : ObtaNixEvent
}
