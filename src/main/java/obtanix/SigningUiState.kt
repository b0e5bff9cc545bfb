/*
 * The signing screen shows either a transaction summary with an optional PIN sheet, or the
 * finished state.
 */
package obtanix

sealed interface SigningUiState {

  data class TransactionsSummary(
    val transaction: Transaction,
    val sheetExpanded: Boolean,
    val signSheetState: PinEntryState
  ) : SigningUiState

  data object TransactionsSigned : SigningUiState
}
