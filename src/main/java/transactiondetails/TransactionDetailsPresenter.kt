/*
 * Builds the details screen state from a single Transaction and handles user events. A launched
 * effect records the screen view, then collects events for as long as the composition lives. A
 * copy request is tracked and then forwarded as a navigation action carrying the ISIN. The
 * returned state is rebuilt on every recomposition from the transaction's formatted fields.
 */
package transactiondetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.channels.ActionFlow
import app.investments.AmountStyle
import app.investments.Detail
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun transactionDetailsPresenter(
    analytics: TransactionDetailAnalytics,
    transaction: Transaction,
    events: Flow<TransactionDetailsEvent>,
    navigate: ActionFlow<TransactionDetailsNavigation>,
): TransactionDetailsState {
    // Keyed on Unit, so the effect starts when the presenter enters composition and is not
    // restarted by recomposition; the screen view is tracked once per entry.
    LaunchedEffect(Unit) {
        analytics.trackTransactionDetailsOpened()
        events.collect { event: TransactionDetailsEvent ->
            when (event) {
                is TransactionDetailsEvent.CopyIsin -> {
                    analytics.trackCopyIsin()
                    // The presenter never touches the clipboard; the screen does the copy and the
                    // toast when this action arrives.
                    navigate.send(
                        TransactionDetailsNavigation.ShowCopiedIsin(isin = event.isin),
                    )
                }
            }
        }
    }

    // Only rows with a non-empty value are shown; the ISIN row can be copied
    val details = mapOf(
        R.string.investments_operation_date to transaction.formatOperationDate(),
        R.string.investments_settlement_date to transaction.formatSettlementDate(),
        R.string.investments_nature to transaction.displayNature,
        R.string.investments_quantity to transaction.formatQuantity(),
        R.string.investments_execution_price to transaction.formatExecutionPrice(),
        R.string.investments_isin to transaction.displayIsin,
        R.string.investments_exch_rate to transaction.formatExchRate(),
        R.string.investments_taxes to transaction.formatTaxes(),
        R.string.investments_fees to transaction.formatFees(),
        R.string.investments_market to transaction.displayMarket,
    ).filter { it.value.isNotEmpty() }
        .map { (labelRes, value) ->
            Detail(labelRes, value, canCopy = labelRes == R.string.investments_isin)
        }
        .toImmutableList()

    // A null or non-positive reference net amount gives a non-positive style, so -12.5, 0.0 and
    // null all give isAmountPositive false. amountValue comes from netAmount and falls back to 0.0
    // when it is null.
    return TransactionDetailsState(
        sourceName = transaction.getAssetClass(),
        instrName = transaction.displayInstrName,
        amount = transaction.formatRefNetAmount(),
        amountValue = transaction.netAmount?.value ?: 0.0,
        amountStyle = AmountStyle.Dynamic(isAmountPositive = (transaction.refNetAmount?.value ?: 0.0) > 0.0),
        details = details,
    )
}
