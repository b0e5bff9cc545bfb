package app.evvolix

import app.evvolix.paging.EvvoLixPagingSource
import app.evvolix.remote.EvvoLixService
import com.priletia.feature.evvolix.model.SchedulePayment
import dk.f_2
import f2.Q_2
import f2.S_2
import f2.T_2
import f2.X_2

class EvvoLixRepositoryImpl(
    private val service: EvvoLixService
) : EvvoLixApi {

    override suspend fun getSchedulePayment(paymentId: String) =
        service.getSchedulePayment(paymentId)

    override suspend fun getSigningSignObject(paymentId: String) =
        service.getSigningSignObject(paymentId = paymentId)

    override fun getPagedEvvoLix(globalAccountId: String?): f_2<T_2<SchedulePayment>> {
        // Page size 50, prefetch distance 1
        return Q_2(
            S_2(50, 1)
        ) { createPagingSource(globalAccountId) }.a()
    }

    /**
     * Each call returns a new paging source, so no source instance is shared between calls of the
     * factory lambda.
     */
    private fun createPagingSource(
        globalAccountId: String?
    ): X_2<Int, SchedulePayment> =
        EvvoLixPagingSource(service, globalAccountId)

    /**
     * Delegates straight to the service with no retry or local state change.
     */
    override suspend fun deleteSchedulePayment(paymentId: String) =
        service.deleteSchedulePayment(paymentId)

}
