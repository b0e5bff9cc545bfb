/*
 * Renders one transaction as a clickable list row, with a flexible details column on the left and
 * an amount-and-nature column on the right. The row measures at its minimum intrinsic height, so
 * both columns, which fill that height, end up as tall as the taller one, and the summary column
 * can push its two texts to the top and bottom edges.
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
import com.priletia.feature.transactions.model.Transaction
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.utils.superscript

/**
 * Always shows the instrument name, using empty text when it is null, then up to four optional
 * lines; each is shown only when its formatted string is non-empty.
 */
@Composable
fun TransactionDetailsColumn(modifier: Modifier, transaction: Transaction) {
    Column(modifier = modifier.fillMaxHeight()) {
        Text(text = transaction.instrName ?: "", color = EmeraldTheme.colors.textPrimary, style = EmeraldTheme.typography.bodyMedium, textAlign = TextAlign.Start)
        if (transaction.formatQuantity().isNotEmpty()) {
            // Joins the resource label and the value with one space, so a label "Quantity" and a
            // value "10" give "Quantity 10".
            Text(text = stringResource(R.string.investments_quantity) +
                    " ${transaction.formatQuantity()}", style = EmeraldTheme.typography.bodySmall, textAlign = TextAlign.Start)
        }

        if (transaction.formatExecutionPrice().isNotEmpty()) {
            Text(text = stringResource(R.string.investments_price) +
                    " ${transaction.formatExecutionPrice()}", style = EmeraldTheme.typography.bodySmall, textAlign = TextAlign.Start)
        }
        // The asset class is shown as-is, with no label.
        if (transaction.getAssetClass().isNotEmpty()) {
            Text(text = transaction.getAssetClass(), style = EmeraldTheme.typography.bodySmall, textAlign = TextAlign.Start)
        }

        if (transaction.formatOperationDate().isNotEmpty()) {
            Text(text = transaction.formatOperationDate(), style = EmeraldTheme.typography.bodySmall, textAlign = TextAlign.Start)
        }

    }
}

@Composable
fun TransactionItem(transaction: Transaction, onClick: () -> Unit = {}) {
    // Clickable and background come before padding, so the click area and white fill include the
    // padded border.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick() })
            .background(Color.White)
            .padding(SpacingTokens.space2)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // The weight gives this column all the width left after the summary column is measured.
        TransactionDetailsColumn(
            modifier = Modifier.weight(1f), transaction
        )
        TransactionSummaryColumn(transaction = transaction)
    }
}

@Composable
fun TransactionSummaryColumn(transaction: Transaction) {
    // SpaceBetween keeps the amount at the top and the nature at the bottom. A null amount counts
    // as 0.0, so it is not highlighted.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = SpacingTokens.space2),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End
    ) {

        // Positive amounts are highlighted, everything else uses the primary text colour
        Text(text = transaction.formatRefNetAmount().superscript(),
            style = EmeraldTheme.typography.titleMedium,
            textAlign = TextAlign.End,
            color = if ((transaction.refNetAmount?.value ?: 0.0) > 0.0) EmeraldTheme.colors.success else EmeraldTheme.colors.textPrimary)

        // Shown without an emptiness check, unlike the detail lines.
        Text(text = transaction.displayNature,
            style = EmeraldTheme.typography.bodySmall,
            textAlign = TextAlign.End)
    }
}
