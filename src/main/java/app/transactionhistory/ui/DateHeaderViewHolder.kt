/*
 * Displays the date header row in the transaction history list. Non-recurring payments show the
 * plain formatted date. Recurring payments instead show a localized label for the date inside a
 * prefix string resource.
 */
package app.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priletia.core.resources.ResourceIds
import app.databinding.TransactionDateHeaderBinding
import app.ui.dialog.dateToLabel
import java.time.LocalDate
import app.transactions.items.PaymentMode
import ui.views.setFormattedDate

class DateHeaderViewHolder(
    val binding: TransactionDateHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDate(localDate: LocalDate, paymentMode: PaymentMode) {
        when(paymentMode){
            PaymentMode.PAYMENT_MODE_NON_RECURRING -> binding.dateText.setFormattedDate(localDate)
            // The date label is built with the row's context, so the text follows the device
            // locale and resources.
            PaymentMode.PAYMENT_MODE_RECURRING -> binding.dateText.text = binding.root.context.getString(ResourceIds.string.transaction_history_recurring_date_prefix, localDate.dateToLabel(binding.root.context))
        }

    }


    companion object Factory {
        fun create(viewGroup: ViewGroup): DateHeaderViewHolder {
            // Passing false to inflate keeps the view detached, because RecyclerView attaches the
            // row itself.
            return DateHeaderViewHolder(
                TransactionDateHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }
}
