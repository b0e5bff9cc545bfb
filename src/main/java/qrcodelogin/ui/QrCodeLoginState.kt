package qrcodelogin.ui

import app.qrcode.feedback.QrCodeErrorState

/**
 * Sheet and portal each have their own Login and Signing steps; `is SheetStep` or `is PortalStep`
 * matches both of that group's steps.
 */
sealed interface QrCodeLoginState {
  data object Scanning : QrCodeLoginState

  sealed interface SheetStep : QrCodeLoginState {
    data object Login : SheetStep
    data object Signing : SheetStep
  }

  sealed interface PortalStep : QrCodeLoginState {
    data object Login : PortalStep
    data object Signing : PortalStep
  }

  data class Error(val qrCodeErrorState: QrCodeErrorState) : QrCodeLoginState

  data object LoginPortalSuccess : QrCodeLoginState
}
