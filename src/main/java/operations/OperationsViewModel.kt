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
 * The paged operations of the selected account of the active client, shared by the operations
 * screen with its activity. Every newly selected account gives a new paging flow; the rows carry a
 * date header above each day's operations.
 */
class OperationsViewModel(
    private val repository: AccountOperationsRepository,
    private val activeClientHolder: ActiveClientHolder,
    selectedAccountHolder: SelectedAccountHolder,
) : ViewModel() {

    val pagingData: LiveData<Flow<PagingData<AccountItem>>?> = selectedAccountHolder.selectedAccount.map { account ->
        repository.pagedOperations(
            activeClientHolder.client.value?.clientTechnicalId.orEmpty(),
            account.typeId.orEmpty(),
            account.iban.orEmpty()
        ).map { page -> page.map<Operation, AccountItem> { AccountItem.OperationItem(it) }.withDateHeaders() }
            .cachedIn(viewModelScope)
    }

    private fun PagingData<AccountItem>.withDateHeaders(): PagingData<AccountItem> =
        insertSeparators { before, after ->
            val day = (after as? AccountItem.OperationItem)?.operation?.day()
            val previous = (before as? AccountItem.OperationItem)?.operation?.day()
            if (day != null && day != previous) AccountItem.DateItem(day) else null
        }

    /** The booking date's day; the date may carry a time after it. */
    private fun Operation.day(): LocalDate? =
        bookingDate?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
}
