package api.accountoperations

import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Belgian account operations: one page per call; key is the page key the previous page gave
 * (nextPageKey), search an optional text filter.
 */
interface AccountOperationsApi {
    @GET("/accounts/v1/account-operations")
    suspend fun fetchOperations(
        @Query("key") key: String,
        @Query("search") search: String?,
    ): Response<AccountOperationDetails>
}
