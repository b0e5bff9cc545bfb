/*
 * PIN sheet states: awaiting a PIN, loading, or a QR error.
 */
package obtanix

import app.qrcode.feedback.QrCodeErrorState

sealed interface PinEntryState {
  data object EnterPin : PinEntryState

  data object Loading : PinEntryState

  data class Error(val qrCodeErrorState: QrCodeErrorState) : PinEntryState
}
