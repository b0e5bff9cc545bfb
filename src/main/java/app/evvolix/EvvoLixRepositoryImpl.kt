/*
 * Implements EvvoLixApi by forwarding each call to the service of the same interface name,
 * imported as EvvoLixService. getSigningSignObject maps to the service's getSignObjects, and
 * paging builds a Pager whose factory passes the account id to a new EvvoLixPagingSource.
 */
package app.evvolix

import app.evvolix.paging.EvvoLixPagingSource
import app.evvolix.api.EvvoLixApi as EvvoLixService
import com.priletia.feature.evvolix.model.SchedulePayment
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

class EvvoLixRepositoryImpl(
    private val service: EvvoLixService
) : EvvoLixApi {

    override suspend fun getSchedulePayment(paymentId: String) =
        service.getSchedulePayment(paymentId)

    override suspend fun getSigningSignObject(paymentId: String) =
        service.getSignObjects(paymentId = paymentId)

    override fun getPagedEvvoLix(globalAccountId: String?): Flow<PagingData<SchedulePayment>> {
        // Page size 50, prefetch distance 1
        return Pager(
            PagingConfig(50, 1)
        ) { createPagingSource(globalAccountId) }.flow
    }

    /**
     * A new source is built on every factory call because a PagingSource cannot be reused once it
     * is invalidated.
     */
    private fun createPagingSource(
        globalAccountId: String?
    ): PagingSource<Int, SchedulePayment> =
        EvvoLixPagingSource(service, globalAccountId)

    override suspend fun deleteSchedulePayment(paymentId: String) =
        service.deleteSchedulePayment(paymentId)

}
