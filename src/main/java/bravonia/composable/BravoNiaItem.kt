/*
 * Renders one scheduled payment as a full-width row: a date caption on top, then the creditor name
 * with a status label beneath it, and the formatted amount pushed to the right edge. Each payment
 * field is read null-safely, so a null payment still lays out, with empty texts. getStatusLabel
 * turns the raw status string into a localized label by way of PaymentStatus.fromValue and falls
 * back to the raw string when no listed case matches.
 */
package bravonia.composable

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.utils.superscript
import com.priletia.core.resources.R
import paymentstatus.PaymentStatus
import com.priletia.feature.evvolix.model.SchedulePayment
import ui.dateformat.DateLabelFormatter

@Composable
fun BravoNiaItemContent(payment: SchedulePayment?, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and full width and the "BravoNiaItem" test tag are
    // appended to it, so tests can locate every item by that tag.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("BravoNiaItem"),
        shape = RoundedCornerShape(0.dp),
        color = EmeraldTheme.backgroundColors.primary
    ) {
        // Context is read once during composition and handed to both the date formatter and
        // getStatusLabel, which need it to resolve strings.
        val context = LocalContext.current
        Column(
            modifier = Modifier.padding(horizontal = SpacingTokens.getSpace_2(), vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null result from the formatter becomes an empty caption rather than removing the
            // Text, so the row keeps the same top spacing whether or not a date label exists.
            val dateLabel = DateLabelFormatter
                .formatDateLabel(payment?.requestedExecutionDate, context) ?: ""
            Text(
                text = dateLabel,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = SpacingTokens.getSpace_1_5(),
                    end = 0.dp,
                    bottom = 0.dp
                ),
                color = EmeraldTheme.colors.textSecondary,
                style = EmeraldTheme.typography.caption
            )

            Row(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = SpacingTokens.getSpace_2(),
                    end = 0.dp,
                    bottom = SpacingTokens.getSpace_1_5()
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Name and status share one column on the left so they stack, and the row centres
                // this block vertically against the amount.
                Column() {
                    Text(
                        text = payment?.creditorAccountName ?: "",
                        color = EmeraldTheme.colors.textPrimary,
                        style = EmeraldTheme.typography.bodyMedium
                    )

                    // A null status is passed on as an empty string, and whatever getStatusLabel
                    // returns for it is shown.
                    Text(
                        text = getStatusLabel(payment?.status ?: "", context),
                        color = EmeraldTheme.colors.textSecondary,
                        style = EmeraldTheme.typography.caption
                    )
                }

                // The Spacer is the only weighted child of the Row, so it takes all width left
                // over by the texts and pushes the amount to the end; the weight value itself only
                // matters relative to other weighted children.
                Spacer(
                    modifier = Modifier
                        .weight(2f)
                        .padding(start = SpacingTokens.getSpace_2(), end = SpacingTokens.getSpace_2())
                )

                // Even a missing amount goes through superscript(), as an empty string.
                Text(
                    text = (payment?.formattedAmount ?: "").superscript(),
                    color = EmeraldTheme.colors.textPrimary,
                    style = EmeraldTheme.typography.bodyLarge
                )
            }
        }
    }
}

private val previewPayment = SchedulePayment(
    id = "EPT00000000RE2R0",
    paymentType = "SEPA_CREDIT_TRANSFER",
    requestedExecutionDate = "2024-05-15",
    amount = 122.12,
    currencyCode = "EUR",
    debtorAccountNumber = "BE11509001180448",
    debtorAccountName = "Sh-Title509001180448",
    creditorAccountNumber = "BE18509063116665",
    creditorAccountName = "Sh-Title509063116665",
    status = "CANCELLATION_REQUESTED",
    debtorAccountNumberType = "IBAN",
    debtorBankBic = "EXMPBE2A",
    description = listOf("Test payment description"),
    creditorAccountNumberType = "IBAN",
    creditorBankBic = "EXMPBE2A",
    allowedActions = listOf("COPY", "CANCEL")
)

// Maps a payment status value to its display label; unknown values are returned unchanged
fun getStatusLabel(status: String, context: Context): String {
    // Each listed status maps to its own tracking string; any value that fromValue does not map to
    // one of these cases reaches else and is shown verbatim, e.g. "CANCELLATION_REQUESTED" appears
    // as is unless fromValue maps it to a listed case.
    return when (PaymentStatus.fromValue(status)) {
        PaymentStatus.REVERSED -> context.getString(
            R.string.account_transaction_payment_tracking_status_reversed
        )

        PaymentStatus.REVOKED -> context.getString(
            R.string.account_transaction_payment_tracking_status_revoked
        )

        PaymentStatus.REFUNDED -> context.getString(
            R.string.account_transaction_payment_tracking_status_refunded
        )

        PaymentStatus.PROCESSED -> context.getString(
            R.string.account_transaction_payment_tracking_status_processed
        )

        PaymentStatus.PENDING -> context.getString(
            R.string.account_transaction_payment_tracking_status_pending
        )

        PaymentStatus.REJECTED -> context.getString(
            R.string.account_transaction_payment_tracking_status_rejected
        )

        PaymentStatus.EXECUTED -> context.getString(
            R.string.account_transaction_payment_tracking_status_executed
        )
        // WAREHOUSED is the only case that uses the scheduled label instead of a tracking-status
        // string.
        PaymentStatus.WAREHOUSED -> context.getString(
            R.string.account_transaction_scheduled
        )

        else -> status
    }
}
