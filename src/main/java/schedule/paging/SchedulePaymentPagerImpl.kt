/*
 * Builds a Paging flow of scheduled payments loaded through PaymentsOverviewApi. It keeps each
 * paging source the factory creates, so getCount can query the newest one.
 */
package schedule.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.payments.overview.PaymentsOverviewApi
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow
import pagingsource.SchedulePaymentPagingSource

class SchedulePaymentPagerImpl(
    val service: PaymentsOverviewApi
): SchedulePaymentPager {

    /**
     * Null until the flow is collected and a source is created. It is replaced each time the Pager
     * asks the factory for a new source.
     */
    var pagingSource: SchedulePaymentPagingSource? = null

    override fun getEvvoLix(globalAccountId: String?): Flow<PagingData<SchedulePayment>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 1
            ),
            pagingSourceFactory = {
                // The latest source is kept so that getCount() can read from it
                SchedulePaymentPagingSource(
                    service = service,
                    globalAccountId = globalAccountId
                ).also { pagingSource = it }
            }
        ).flow
    }

    /**
     * Returns 0 before any source exists, so an empty list and a not-yet-loaded one both report 0.
     */
    override fun getCount() = pagingSource?.getItemCount() ?: 0
}
