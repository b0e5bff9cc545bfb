/*
 * Works out the bottom sheet's look from a QrCodeLoginState: which dismiss control the header
 * shows, whether the header is shown, and whether the sheet is expanded. sheetHeaderButton is an
 * exhaustive when, so every new state or error case must get a result here.
 */
package qrcodelogin.ui

import app.qrcode.feedback.QrCodeErrorState
import qrcodelogin.components.DismissResult

internal fun QrCodeLoginState.sheetHeaderButton(): DismissResult = when (this) {
  QrCodeLoginState.Scanning -> DismissResult.None
  is QrCodeLoginState.SheetStep -> DismissResult.Cancel
  is QrCodeLoginState.Error -> {
    when (this.qrCodeErrorState) {
      QrCodeErrorState.ExpiredQrCodeError,
      QrCodeErrorState.InvalidQrCodeLogin,
      QrCodeErrorState.NoInternetError,
      QrCodeErrorState.SomethingWentWrong -> DismissResult.Close
      // On the fifth wrong PIN the header has no dismiss control, while earlier wrong attempts
      // still allow Cancel.
      QrCodeErrorState.WrongPinLoginFifthAttemptsError -> DismissResult.None
      QrCodeErrorState.WrongPinLoginFourthAttemptsError,
      QrCodeErrorState.WrongPinLoginFirstThreeAttemptsError -> DismissResult.Cancel
    }
  }
  is QrCodeLoginState.PortalStep -> DismissResult.None
  QrCodeLoginState.LoginPortalSuccess -> DismissResult.Close
}

internal val QrCodeLoginState.showHeader: Boolean get() = this is QrCodeLoginState.SheetStep || this is QrCodeLoginState.PortalStep || this == QrCodeLoginState.LoginPortalSuccess

internal val QrCodeLoginState.sheetExpanded: Boolean get() = this != QrCodeLoginState.Scanning
