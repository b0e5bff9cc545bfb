/*
 * Holds the paging flow of pending payments. It stays null until set, which leaves the screen
 * empty.
 */
package pendingtransactions

import androidx.paging.PagingData
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow

data class PendingTransactionsViewState(
    val pagingData: Flow<PagingData<SchedulePayment>>? = null,
)
