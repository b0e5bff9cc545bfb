package app.transactions.items

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/** The tabs of the payment history: one-off payments, then recurring ones; titleRes is each tab's title. */
enum class TransactionType(@StringRes val titleRes: Int) {
    SINGLE(R.string.history_single_payment),
    RECURRING(R.string.history_recurring_payment),
}
