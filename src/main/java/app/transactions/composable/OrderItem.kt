/*
 * Renders one order as a clickable list row made of two columns. The weighted left column shows
 * the instrument name, quantity, limit price and a date line that depends on the status. The right
 * column shows a status badge and the order's nature. Each column reads its fields directly from
 * the Order passed in.
 */
package app.transactions.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.TransactionStatus
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun OrderItem(
    order: Order,
    onClick: () -> Unit = {},
) {
    // Clickable comes before background and padding, so the whole padded white area reacts to
    // taps. The intrinsic minimum height gives both columns a shared row height.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick() })
            .background(Color.White)
            .padding(SpacingTokens.space_2)
            .fillMaxHeight()
            .height(IntrinsicSize.Min)
    ) {
        // Weighted children are measured after the others, so the details column takes only the
        // width left once the status column is placed.
        OrderDetailsColumn(
            modifier = Modifier.weight(1.0f),
            order = order
        )
        OrderStatusColumn(order)
    }
}

@Composable
fun OrderDetailsColumn(
    modifier: Modifier,
    order: Order
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing instrument name shows as an empty title line.
        val instrName = order.instrName ?: ""
        val colors = EmeraldTheme.colors
        val typography = EmeraldTheme.typography
        Text(
            text = instrName,
            color = colors.textPrimary,
            textAlign = TextAlign.Start,
            style = typography.title
        )
        Text(
            text = stringResource(id = R.string.investments_quantity) + " " + order.quantity,
            textAlign = TextAlign.Start,
            style = typography.body
        )
        Text(
            text = stringResource(id = R.string.investments_limit_price) + " " + order.limitPriceText,
            textAlign = TextAlign.Start,
            style = typography.body
        )

        // The when has no else branch, so TransactionStatus has only these two values. A null
        // status yields null, and return@Column then ends the column early, leaving out the date
        // line. For example, a CANCELLED order shows its cancellation date, while an order with no
        // status shows three lines.
        val orderText: String = when (order.transactionStatus) {
            TransactionStatus.PENDING ->
                stringResource(id = R.string.investments_created_on, order.creationDateFormatted)
            TransactionStatus.CANCELLED ->
                stringResource(id = R.string.investments_cancelled_at, order.cancellationDateFormatted)
            null -> null
        } ?: return@Column
        Text(
            text = orderText,
            textAlign = TextAlign.Start,
            style = typography.body
        )
    }
}

@Composable
fun OrderStatusColumn(
    order: Order
) {
    // Start padding separates this column from the details; its items are centred vertically and
    // right-aligned.
    Column(
        modifier = Modifier
            .padding(start = SpacingTokens.space_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // The badge appears only when a status is set, while the nature line below is always
        // shown.
        val statusPresentation = order.transactionStatus
        statusPresentation?.let { modeType ->
            OrderStatus(
                statusCodeType = modeType,
                text = order.statusOrDash
            )
        }

        Text(
            text = order.natureOrEmpty,
            textAlign = TextAlign.End,
            style = EmeraldTheme.typography.body
        )
    }
}
