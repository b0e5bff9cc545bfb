/*
 * Turns the repository's paged transaction history for one payment mode into list items, with a
 * date header before each run of items that share a date. Each page's records are first wrapped as
 * history items. Then insertSeparators looks at each adjacent pair and adds a SeparatorItem
 * carrying the later item's date whenever that date differs from the earlier one. Non-recurring
 * items are grouped by booking date, recurring ones by their schedule's next execution date.
 */
package transactions.history

import app.transactions.items.PaymentMode
import app.transactions.items.TransactionListItem
import app.transactionhistory.repository.TransactionHistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import java.time.LocalDate

/**
 * True only when next is set and differs from previous: null then 5 March gives true, 5 March then
 * 5 March gives false, 5 March then null gives false.
 */
private fun isDateChanged(
    previous: LocalDate?,
    next: LocalDate?
): Boolean {
    if (previous == null && next != null) return true
    return previous != next && next != null
}

fun TransactionHistoryRepository.getTransactionHistoryFlow(paymentMode: PaymentMode): Flow<PagingData<TransactionListItem>> =
    paymentMode.let { mode ->
        pagedTransactionHistory(mode)
            .map { pagingData ->
                pagingData.map {
                    TransactionListItem.TransactionHistoryItem(it)
                }
            }.map {
                // before is null at the head of the list and after is null at its end, so a header
                // goes above the first dated item and none follows the last.
                it.insertSeparators { before, after ->
                    val previousDate = when (mode) {
                        PaymentMode.PAYMENT_MODE_NON_RECURRING -> {
                            before?.transactionHistory?.parsedBookingDateTime
                        }

                        PaymentMode.PAYMENT_MODE_RECURRING -> {
                            before?.transactionHistory?.schedule?.parsedNextExecutionDate
                        }
                    }
                    val nextDate = when (mode) {
                        PaymentMode.PAYMENT_MODE_NON_RECURRING -> {
                            after?.transactionHistory?.parsedBookingDateTime
                        }

                        PaymentMode.PAYMENT_MODE_RECURRING -> {
                            after?.transactionHistory?.schedule?.parsedNextExecutionDate
                        }
                    }
                    // Returning null inserts nothing between the pair, and so does an item whose
                    // date did not parse.
                    if (nextDate != null && isDateChanged(
                            previous = previousDate,
                            next = nextDate
                        )
                    ) {
                        TransactionListItem.SeparatorItem(nextDate, mode)
                    } else {
                        null
                    }
                }
            }
    }
