/*
 * Exposes the paged transaction history filtered to non-recurring payments. cachedIn keeps the
 * loaded pages in the view model's scope, so a new collector, such as a recreated screen, reuses
 * them instead of loading again.
 */
package app.payments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.transactionhistory.repository.TransactionHistoryRepository
import app.transactions.items.PaymentMode
import app.transactions.items.TransactionListItem
import kotlinx.coroutines.flow.Flow
import transactions.history.getTransactionHistoryFlow

class NonRecurringPaymentViewModel(
        repository: TransactionHistoryRepository
) : ViewModel() {

    val paymentModeState: Flow<PagingData<TransactionListItem>> =
            repository.getTransactionHistoryFlow(PaymentMode.PAYMENT_MODE_NON_RECURRING).cachedIn(viewModelScope)
}
