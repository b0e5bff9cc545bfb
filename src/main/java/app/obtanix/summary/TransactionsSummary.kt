/*
 * Renders a service request's summary as a vertical list spaced by SpacingTokens.space_1. The list
 * always starts with the summary item. It adds the delete item only for a single payment whose
 * payment type is a cancellation. It ends with one item whose content depends on the request type:
 * the payment item for single payments, or a generic title-and-description item for email, phone
 * and address changes.
 */
package app.obtanix.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.SpacingTokens
import app.payment.ServiceRequest
import com.priletia.core.resources.R
import obtanix.transactionitem.GenericItem as genericItem
import obtanix.transactionitem.singlePaymentItem

@Composable
internal fun TransactionsSummary(
    modifier: Modifier = Modifier,
    request: ServiceRequest?,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space_1),
    ) {
        buildSummaryItems(request, this)
    }
}

/**
 * Items appear in call order: summary, the optional delete item, then the request item. So a
 * cancellation single payment yields three items, and any other single payment yields two.
 */
private fun buildSummaryItems(
    request: ServiceRequest?,
    lazyListScope: LazyListScope,
) {
    lazyListScope.item(
        content = SignComposables.summaryComposable,
    )
    if (request is ServiceRequest.SinglePayment) {
        val paymentType = request.paymentType
        if (paymentType is ServiceRequest.SinglePayment.PaymentType.Cancellation) {
            lazyListScope.item(
                content = SignComposables.deleteComposable,
            )
        }
    }
    // This item slot is added for every request and draws nothing for request types that the
    // branches below do not match.
    lazyListScope.item {
        // A missing request shows no item.
        if (request is ServiceRequest.SinglePayment) {
            singlePaymentItem(request = request)
        } else if (request is ServiceRequest.ChangeEmail) {
            genericItem(
                title = stringResource(id = R.string.obtaNix_summary_changeEmail_title),
                description = request.description,
            )
        } else if (request is ServiceRequest.ChangePhone) {
            genericItem(
                title = stringResource(id = R.string.obtaNix_summary_changePhone_title),
                description = request.description,
            )
        } else if (request is ServiceRequest.ChangeAddress) {
            genericItem(
                title = stringResource(id = R.string.obtaNix_summary_changeAddress_title),
                description = request.description,
            )
        }
    }
}
