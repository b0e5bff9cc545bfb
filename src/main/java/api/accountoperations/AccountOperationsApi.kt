package api.accountoperations

import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Belgian account operations: key names the account (its id or IBAN), search is an optional
 * text filter.
 */
interface AccountOperationsApi {
    @GET("/accounts/v1/account-operations")
    suspend fun fetchOperations(
        @Query("key") key: String,
        @Query("search") search: String?,
    ): Response<AccountOperationDetails>
}
