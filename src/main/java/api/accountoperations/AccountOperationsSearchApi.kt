/*
 * Declares a Retrofit endpoint that searches Belgian account operations by text alone, with no
 * account key.
 */
package api.accountoperations

import com.priletia.app.accounts.operations.belgium.model.AccountOperationDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Belgian account operations matching a search text.
 */
interface AccountOperationsSearchApi {
    /**
     * Here search is required, unlike the optional filter of the account-keyed call.
     */
    @GET("/accounts/v1/account-operations/search")
    suspend fun fetchSearchedOperations(
        @Query("search") search: String,
    ): Response<AccountOperationDetails>
}
