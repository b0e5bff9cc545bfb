package scheduled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.evvolix.EvvoLixApi
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The scheduled payments of the selected account, paged. The pages are kept until the account
 * changes or a refresh is asked for: refreshPayments drops them, and the next getEvvoLix pages the
 * selected account anew.
 */
class ScheduledPaymentsViewModel @Inject constructor(
    private val repository: EvvoLixApi
) : ViewModel() {

    private var selectedAccountId: String? = null
    private var payments: Flow<PagingData<SchedulePayment>>? = null

    fun getSelectedAccountId(): String? = selectedAccountId

    fun setSelectedAccountId(accountId: String?) {
        if (accountId != selectedAccountId) payments = null
        selectedAccountId = accountId
    }

    fun getEvvoLix(): Flow<PagingData<SchedulePayment>> =
        payments ?: repository.getPagedEvvoLix(selectedAccountId).cachedIn(viewModelScope).also { payments = it }

    fun refreshPayments() {
        payments = null
    }

    /** The refresh requests (TransactionsViewModel.refreshCount) already paged for. */
    private var pagedRefreshCount = 0

    /** Drops the pages when a refresh was asked for since they were loaded (a scheduled payment was deleted). */
    fun refreshOnRequest(refreshCount: Int) {
        if (refreshCount == pagedRefreshCount) return
        pagedRefreshCount = refreshCount
        refreshPayments()
    }
}
