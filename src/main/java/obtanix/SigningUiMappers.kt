/*
 * Derives sheet and header display flags from the signing and PIN-entry states.
 */
package obtanix

import app.qrcode.feedback.QrCodeErrorState
import qrcodelogin.components.DismissResult

/**
 * Gives false for TransactionsSigned, which has no sheet.
 */
fun SigningUiState.sheetExpanded() =
    (this as? SigningUiState.TransactionsSummary)?.sheetExpanded ?: false

/**
 * Loading and the fifth wrong-PIN error give None, so the header offers no dismiss control then.
 */
fun PinEntryState.sheetHeaderButton() = when (this) {
    PinEntryState.Loading -> DismissResult.None
    PinEntryState.EnterPin -> DismissResult.Close
    is PinEntryState.Error -> when (this.qrCodeErrorState) {
        QrCodeErrorState.WrongPinLoginFifthAttemptsError -> DismissResult.None
        else -> DismissResult.Close
    }
}

fun SigningUiState.showCloseButton() = this is SigningUiState.TransactionsSummary

fun PinEntryState.showHeader() = this is PinEntryState.EnterPin || this is PinEntryState.Loading
