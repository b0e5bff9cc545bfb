/*
 * Paged scheduled payments for an account, plus an item count from the current source.
 */
package schedule.paging

import androidx.paging.PagingData
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow

interface SchedulePaymentPager {

    fun getEvvoLix(globalAccountId: String?): Flow<PagingData<SchedulePayment>>

    fun getCount(): Int
}
