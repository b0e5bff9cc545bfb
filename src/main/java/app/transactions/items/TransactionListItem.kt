/*
 * Row types for a transaction list: a date and payment-mode separator, or one transaction entry;
 * being sealed, a when over them can be exhaustive.
 */
package app.transactions.items

import com.priletia.app.dalnobex.model.TransactionHistory
import java.time.LocalDate

sealed class TransactionListItem {
    data class SeparatorItem(val date: LocalDate, val paymentMode: PaymentMode) :
        TransactionListItem()

    data class TransactionHistoryItem(val transactionHistory: TransactionHistory) :
        TransactionListItem()
}
