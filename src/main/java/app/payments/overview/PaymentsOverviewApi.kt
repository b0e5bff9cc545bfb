/*
 * Retrofit endpoint that fetches one page of payments overview entries for an account.
 */
package app.payments.overview

import com.priletia.feature.evvolix.model.SchedulePaymentResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentsOverviewApi {

    /**
     * Status group and page size have defaults, so callers pass only the account id and page
     * number.
     */
    @GET("/accounts/v1/payments-overview")
    suspend fun getPendingPayments(
        @Query("globalAccountId") globalAccountId: String?,
        @Query("paymentStatusGroup") paymentStatusGroup: String = "BANK_PROCESSING",
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 50
    ): SchedulePaymentResponse
}
