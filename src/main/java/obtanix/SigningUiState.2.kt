/*
 * Models the screen as either finished signing or a summary with request, sheet flag and PIN sheet
 * state.
 */
package obtanix

import app.payment.ServiceRequest

sealed interface SigningUiState {
    data object TransactionsSigned : SigningUiState
    data class TransactionsSummary(
        val transaction: ServiceRequest?,
        val sheetExpanded: Boolean,
        val signSheetState: PinEntryState
    ) : SigningUiState
}
