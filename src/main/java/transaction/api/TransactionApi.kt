/*
 * Declares a Retrofit endpoint that downloads one account's transactions: accountId fills the
 * path, type is required, and the nullable filters become query parameters that Retrofit leaves
 * out when null.
 */
package transaction.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import okhttp3.ResponseBody

interface TransactionApi {

    @Streaming
    @GET("/accounts/v2/{accountId}/transactions/download")
    suspend fun downloadTransactions(
        @Path("accountId") accountId: String,    // 'accountId' parameter
        @Query("type") type: String,    // 'type' parameter
        @Query("searchText") searchText: String?,    // 'searchText' parameter
        @Query("amountFrom") amountFrom: Double?,    // 'amountFrom' parameter
        @Query("amountTo") amountTo: Double?,    // 'amountTo' parameter
        @Query("debitCredit") debitCredit: String?,    // 'debitCredit' parameter
    ): retrofit2.Response<ResponseBody>
}
