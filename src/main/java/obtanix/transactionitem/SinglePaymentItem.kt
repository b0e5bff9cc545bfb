/*
 * Turns a payment awaiting signature into four summary rows in a column: amount and payment kind,
 * debtor, creditor, and execution date. The payment type picks both the kind label and where the
 * date comes from.
 */
package obtanix.transactionitem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.payment.ServiceRequest
import com.priletia.core.resources.R
import java.util.Locale

/**
 * A payment to be signed, as rows of the summary: the amount with the kind of payment, the account
 * it is paid from, the account it goes to, and when it is executed.
 */
@Composable
fun singlePaymentItem(
    modifier: Modifier = Modifier,
    request: ServiceRequest.SinglePayment,
) {
    val paymentType = request.paymentType
    // Only scheduled and cancellation payments have their own label; any other type is shown as a
    // direct payment.
    val kind = when (paymentType) {
        is ServiceRequest.SinglePayment.PaymentType.Scheduled -> R.string.obtaNix_summary_schedulePayment_label_acc
        is ServiceRequest.SinglePayment.PaymentType.Cancellation -> R.string.obtaNix_summary_cancelPayment_label_acc
        else -> R.string.obtaNix_summary_directPayment_label_acc
    }
    // Scheduled and cancellation payments carry their own date text; any other type shows a fixed
    // text instead of a date.
    val executionDate = when (paymentType) {
        is ServiceRequest.SinglePayment.PaymentType.Scheduled -> paymentType.date
        is ServiceRequest.SinglePayment.PaymentType.Cancellation -> paymentType.date
        else -> stringResource(R.string.obtaNix_summary_executionDate_direct)
    }
    Column(modifier = modifier) {
        // Locale.ENGLISH keeps a point as decimal separator on every device: 12.5 with "EUR" gives
        // "12.50 EUR".
        GenericItem(
            title = String.format(Locale.ENGLISH, "%.2f %s", request.currencyAmount, request.currencyCode),
            description = stringResource(kind),
        )
        GenericItem(
            title = stringResource(R.string.obtaNix_summary_from_label_acc) + " " + request.debtorName,
            description = request.debtorIban,
        )
        GenericItem(
            title = stringResource(R.string.obtaNix_summary_to_label_acc) + " " + request.creditorName,
            description = request.creditorIban,
        )
        GenericItem(
            title = stringResource(R.string.obtaNix_summary_executionDate),
            description = executionDate,
        )
    }
}
