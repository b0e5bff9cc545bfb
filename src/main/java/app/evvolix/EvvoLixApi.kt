/*
 * Defines scheduled-payment operations: fetching one payment and its signing object, paging
 * payments for an optional global account, and deleting a payment with the raw Retrofit response
 * returned.
 */
package app.evvolix

import retrofit2.Response
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.SigningSignObjectResponse
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

interface EvvoLixApi {
    suspend fun getSchedulePayment(paymentId: String): SchedulePayment
    suspend fun getSigningSignObject(paymentId: String): SigningSignObjectResponse
    fun getPagedEvvoLix(globalAccountId: String?): Flow<PagingData<SchedulePayment>>
    suspend fun deleteSchedulePayment(paymentId: String): Response<Unit>
}
