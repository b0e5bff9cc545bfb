/*
 * Models the login flow as a closed set of states: scanning, login and signing steps for sheet or
 * portal, an error with its QrCodeErrorState, and portal success.
 */
package qrcodelogin.ui

import app.qrcode.feedback.QrCodeErrorState

sealed interface QrCodeLoginState {
  data object Scanning : QrCodeLoginState

  sealed interface SheetStep : QrCodeLoginState {
    data object SheetLogin : SheetStep
    data object SheetSigning : SheetStep
  }

  sealed interface PortalStep : QrCodeLoginState {
    data object PortalLogin : PortalStep
    data object PortalSigning : PortalStep
  }

  data class Error(val qrCodeErrorState: QrCodeErrorState) : QrCodeLoginState

  data object LoginPortalSuccess : QrCodeLoginState
}
