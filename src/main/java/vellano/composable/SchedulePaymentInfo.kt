/*
 * Shows a caption explaining a scheduled payment's status. The status string is mapped to a
 * localized message through PaymentStatus, and the composable renders it as a full-width,
 * start-aligned caption, or renders nothing when the mapping gives an empty string.
 */
package vellano.composable

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment
import paymentstatus.PaymentStatus
import theme.Dimens
import app.emerald.theme.EmeraldTheme

@Composable
fun SchedulePaymentInfo(
    schedulePayment: SchedulePayment,
    modifier: Modifier = Modifier
) {
    // The message is looked up again from the current LocalContext on every recomposition rather
    // than remembered.
    val statusMessage = statusMessage(schedulePayment.status, LocalContext.current)
    // Nothing is shown for statuses without an info message
    if (statusMessage.isNotEmpty()) {
        Column(
            modifier = modifier.padding(horizontal = Dimens.space),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = statusMessage,
                modifier = Modifier.fillMaxWidth(),
                color = EmeraldTheme.colors.textTertiary,
                style = EmeraldTheme.typography.caption2.copy(textAlign = TextAlign.Start),
            )
        }
    }
}

/**
 * Four statuses map to a string resource. Every other value PaymentStatus.fromString returns, for
 * a null or any other input, goes to the else branch and gives an empty string, which
 * SchedulePaymentInfo treats as the signal to draw nothing.
 */
fun statusMessage(status: String?, context: Context): String {
    return when (PaymentStatus.fromString(status)) {
        PaymentStatus.REVERSED -> context.getString(R.string.account_transaction_payment_tracking_status_info_msg_reversed)
        PaymentStatus.PENDING -> context.getString(R.string.account_transaction_payment_tracking_status_info_msg_pending)
        PaymentStatus.REJECTED -> context.getString(R.string.account_transaction_payment_tracking_status_info_msg_rejected)
        PaymentStatus.EXECUTED -> context.getString(R.string.account_transaction_payment_tracking_status_info_msg_executed)
        else -> ""
    }
}
