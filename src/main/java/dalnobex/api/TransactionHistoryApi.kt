/*
 * Declares Retrofit calls to the payment service: one fetches a page of the transaction overview
 * for a payment mode, the other deletes a SEPA transfer by its id.
 */
package dalnobex.api

import com.priletia.app.dalnobex.model.DeletePaymentResponse
import com.priletia.app.dalnobex.model.TransactionHistoryList
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionHistoryApi {
    /**
     * The page size of 20 is fixed in the path, so callers pass only the page index.
     */
    @GET("/payment/v3/transaction-overview/operations?size=20")
    suspend fun fetchTransactionOverview(
        @Query("paymentMode") paymentMode: String,
        @Query("page") page: Int,
    ): TransactionHistoryList

    @DELETE("/payment/client/new-sepa-transfer/{paymentId}")
    suspend fun deleteSepaTransfer(
        @Path("paymentId") paymentId: String,
    ): Response<DeletePaymentResponse>
}
