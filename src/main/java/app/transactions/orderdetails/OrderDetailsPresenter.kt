/*
 * Builds the order-details screen state from an Order and wires up its copy-ISIN actions. On
 * entering composition it records a screen view and collects actions through EventCollector. The
 * order's transaction status chooses which labelled fields go into the two detail lists. Fields
 * with empty text are dropped, and only the ISIN row is marked copyable.
 */
package app.transactions.orderdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.channels.ActionFlow
import com.priletia.core.resources.ResourceIds as Res
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.TransactionStatus
import kotlinx.coroutines.flow.Flow

@Composable
fun OrderDetailsPresenter(
    analytics: OrderDetailsAnalytics,
    order: Order,
    events: Flow<CopyIsinAction>,
    navigate: ActionFlow<OrderDetailsUiEvent>
): OrderDetailsState {
    // Keyed on Unit, so tracking and collection start once when the screen enters composition, not
    // on each recomposition, and collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        analytics.trackScreenView()
        // collect suspends here until the flow completes or the effect is cancelled.
        events.collect(EventCollector(analytics, navigate))
    }

    // Pending orders also show the closing price and cancelled ones omit it. Otherwise the fields
    // are the same, and mapOf keeps them in the order listed.
    val details = when (order.transactionStatus) {
        TransactionStatus.PENDING -> mapOf(
            Res.string.investments_nature to order.natureOrEmpty,
            Res.string.investments_quantity to order.quantityText,
            Res.string.investments_limit_price to order.limitPriceText,
            Res.string.investments_closing_price to order.closingPriceText,
            Res.string.investments_ref_gross_amount to order.refGrossAmountText,
            Res.string.investments_creation_date to order.creationDateFormatted,
            Res.string.investments_isin to order.isinOrEmpty,
            Res.string.investments_taxes to order.taxesText,
            Res.string.investments_fees to order.feesText
        )
        TransactionStatus.CANCELLED -> mapOf(
            Res.string.investments_nature to order.natureOrEmpty,
            Res.string.investments_quantity to order.quantityText,
            Res.string.investments_limit_price to order.limitPriceText,
            Res.string.investments_ref_gross_amount to order.refGrossAmountText,
            Res.string.investments_creation_date to order.creationDateFormatted,
            Res.string.investments_isin to order.isinOrEmpty,
            Res.string.investments_taxes to order.taxesText,
            Res.string.investments_fees to order.feesText
        )
        // A null status yields no rows. Example: a pending order whose taxesText is empty keeps
        // eight of its nine rows.
        null -> emptyMap()
    }.filterValues { it.isNotEmpty() }.map { (titleId, value) ->
        OrderDetailItem(titleId, value, canCopy = titleId == Res.string.investments_isin)
    }

    // Only cancelled orders add a cancellation date, placed between status and expiration date.
    val statusDetails = when (order.transactionStatus) {
        TransactionStatus.PENDING -> mapOf(
            Res.string.investments_status to order.statusOrDash,
            Res.string.investments_expiration_date to order.expirationDateFormatted
        )
        TransactionStatus.CANCELLED -> mapOf(
            Res.string.investments_status to order.statusOrDash,
            Res.string.investments_cancellation_date to order.cancellationDateFormatted,
            Res.string.investments_expiration_date to order.expirationDateFormatted
        )
        null -> emptyMap()
    }.filterValues { it.isNotEmpty() }.map { (titleId, value) ->
        OrderDetailItem(titleId, value, canCopy = titleId == Res.string.investments_isin)
    }

    // status passes the nullable transaction status through unchanged, next to its display text in
    // statusTitle.
    return OrderDetailsState(
        assetClass = order.assetClassOrEmpty,
        instrName = order.instrNameOrDash,
        status = order.transactionStatus,
        statusTitle = order.statusOrDash,
        details = details,
        statusDetails = statusDetails
    )
}
