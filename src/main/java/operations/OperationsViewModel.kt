package operations

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.accounts.SelectedAccountHolder
import app.accounts.operations.AccountOperationsRepository
import app.clientname.ActiveClientHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.AccountItem
import java.time.LocalDate

/**
 * The paged operations of the selected account of the active client, as the account operations
 * list shows them: each day's operations under a date row. A new paging flow comes with every
 * account selected.
 */
class OperationsViewModel(
    private val repository: AccountOperationsRepository,
    private val clientHolder: ActiveClientHolder,
    private val accountHolder: SelectedAccountHolder
) : ViewModel() {

    val pagingData: LiveData<Flow<PagingData<AccountItem>>> = accountHolder.selectedAccount.map { account ->
        repository.pagedOperations(
            clientId = clientHolder.client.value?.clientTechnicalId.orEmpty(),
            productType = account.typeId.orEmpty(),
            iban = account.iban ?: account.id.orEmpty()
        ).map { page ->
            page.map<Operation, AccountItem> { AccountItem.OperationItem(it) }
                .insertSeparators { before, after -> dateRowBetween(before, after) }
        }.cachedIn(viewModelScope)
    }

    companion object {
        /**
         * A date row goes above the first operation and wherever the booking day changes; an
         * operation without a readable booking date gets none.
         */
        fun dateRowBetween(before: AccountItem?, after: AccountItem?): AccountItem? {
            val afterDate = bookingDay(after) ?: return null
            return if (before == null || bookingDay(before) != afterDate) AccountItem.DateItem(afterDate) else null
        }

        private fun bookingDay(item: AccountItem?): LocalDate? =
            (item as? AccountItem.OperationItem)?.operation?.bookingDate?.take(10)?.let {
                runCatching { LocalDate.parse(it) }.getOrNull()
            }
    }
}
