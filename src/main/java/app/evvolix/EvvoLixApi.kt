package app.evvolix

import Gk.w_2
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.SigningSignObjectResponse
import dk.f_2
import f2.T_2

interface EvvoLixApi {
    suspend fun getSchedulePayment(paymentId: String): SchedulePayment
    suspend fun getSigningSignObject(paymentId: String): SigningSignObjectResponse
    /**
     * Unlike the other members this does not suspend, and globalAccountId may be null.
     */
    fun getPagedEvvoLix(globalAccountId: String?): f_2<T_2<SchedulePayment>>
    suspend fun deleteSchedulePayment(paymentId: String): w_2<Unit>
}
