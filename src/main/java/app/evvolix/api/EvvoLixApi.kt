/*
 * Retrofit interface for scheduled payments: listing planned payments page by page, reading one,
 * fetching its sign objects and cancelling it. Each path starts with a slash, so it resolves from
 * the host root of the base URL and drops any path the base URL carries.
 */
package app.evvolix.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.feature.evvolix.model.SchedulePaymentResponse
import com.priletia.shared.payments.model.SigningSignObjectResponse

interface EvvoLixApi {

    @GET("/accounts/v1/payments-overview")
    suspend fun getEvvoLix(
        @Query("globalAccountId") globalAccountId: String?,
        @Query("paymentStatusGroup") paymentStatusGroup: String = "PLANNED",
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 50,
    ): SchedulePaymentResponse

    @GET("/accounts/v1/payments-overview/{paymentId}")
    suspend fun getSchedulePayment(
        @Path("paymentId") paymentId: String,
    ): SchedulePayment

    @GET("/signing/v1/sign-objects")
    suspend fun getSignObjects(
        @Query("typeOfObject") typeOfObject: String = "NON_PAYMENT",
        @Query("paymentId") paymentId: String,
    ): SigningSignObjectResponse

    /**
     * Returns Response<Unit>, so a non-2xx status comes back as a response the caller can inspect.
     * The other methods here return a body directly and throw HttpException on such a status.
     */
    @DELETE("/payment/v1/payments/{paymentId}")
    suspend fun deleteSchedulePayment(
        @Path("paymentId") paymentId: String,
        @Query("actionType") actionType: String = "CANCEL",
    ): Response<Unit>
}
