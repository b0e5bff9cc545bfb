package api.accountops

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.priletia.feature.accountoperations.models.AccountOperationsFranceTransactions
import com.priletia.feature.accountoperations.models.TransactionRequest

/**
 * Transactions are requested with a TransactionRequest argument and returned wrapped in Response.
 */
interface AccountOperationsApi {
    @POST("/accounts/v1/transactions")
    suspend fun fetchTransactions(
        @Body requestBody: TransactionRequest,
    ): Response<AccountOperationsFranceTransactions>
}
