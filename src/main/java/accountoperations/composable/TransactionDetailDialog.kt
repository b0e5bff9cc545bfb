/*
 * Shows the details of one transaction: a top bar with a close button, then a centred header with
 * the description, subtitle and amount, then label and value rows for the book date and extra
 * information. The system back gesture and the close icon both call the caller's onDismiss, so
 * closing is left to the caller. DetailItem builds the lower rows, and each row is followed by a
 * divider. Any TransactionDetail field that is null is left out of the view.
 */
package accountoperations.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import feature.accountoperations.grouping.TransactionDetail
import app.ui.widgets.emeraldDivider
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * Stacks a muted label above its value and then draws a horizontal divider, so rows placed one
 * after another are separated by lines.
 */
@Composable
private fun DetailItem(label: String, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.space_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = EmeraldTheme.colors.onSurfaceVariant,
            style = EmeraldTheme.typography.labelMedium,
        )
        Text(
            text = value,
            color = EmeraldTheme.colors.onSurface,
            style = EmeraldTheme.typography.bodyMedium
        )
    }
    emeraldDivider(vertical = false)
}

@Composable
fun TransactionDetailDialog(
    onDismiss: () -> Unit,
    transactionDetail: TransactionDetail,
) {
    // Catches the system back event while this composable is shown and sends it to onDismiss, the
    // same path as the close icon.
    BackHandler { onDismiss() }
    Surface(color = EmeraldTheme.componentColors.dialogBackground) {
        Column {
            // Only the header block is centred horizontally; the detail rows below sit in a
            // separate column so they stay aligned to the start.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.account_operations_transaction_details))
                    },
                    navigationIcon = {
                        IconButton(onClick = { onDismiss() }) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = stringResource(R.string.generic_close),
                            )
                        }
                    },
                    backgroundColor = EmeraldTheme.componentColors.appBarBackground,
                    contentColor = EmeraldTheme.componentColors.appBarContent,
                )

                Spacer(modifier = Modifier.height(SpacingTokens.space_3))

                // Uses transactionType when shortDescription is null; if both are null, no title
                // text is drawn.
                val desc = transactionDetail.shortDescription ?: transactionDetail.transactionType
                desc?.let { value ->
                    Text(
                        text = value,
                        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                        color = EmeraldTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = EmeraldTheme.typography.titleMedium
                    )
                }

                transactionDetail.subtitle?.let { value ->
                    Text(
                        text = value,
                        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                        color = EmeraldTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = EmeraldTheme.typography.titleSmall
                    )
                }

                Spacer(modifier = Modifier.height(SpacingTokens.space_2))

                // The colour depends only on a leading plus sign: "+12.00" uses the success
                // colour, while "-12.00" or "12.00" uses onSurface.
                transactionDetail.amount?.let { value ->
                    Text(
                        text = value,
                        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                        color = if (value.startsWith("+")) {
                            EmeraldTheme.colors.success
                        } else {
                            EmeraldTheme.colors.onSurface
                        },
                        textAlign = TextAlign.Center,
                        style = EmeraldTheme.typography.headlineSmall
                    )
                }

                Spacer(modifier = Modifier.height(SpacingTokens.space_3))
            }

            Column {
                // Each detail row appears only when its field is not null.
                transactionDetail.bookDate?.let { value ->
                    DetailItem(stringResource(R.string.account_operations_date), value)
                }

                // Joins the lines with newlines into one value, so ["A", "B"] shows as two lines
                // in a single row; an empty list still gives a row with an empty value.
                transactionDetail.additionalInformationLines?.let { lines ->
                    DetailItem(stringResource(R.string.account_operations_description), lines.joinToString("\n"))
                }
            }
        }
    }
}
