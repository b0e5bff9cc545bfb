/*
 * Retrofit call that posts an AccountBalanceRequest and returns the raw Response, leaving status
 * and body checks to callers.
 */
package app.balance.api

import banking.model.AccountBalance
import banking.model.AccountBalanceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BalanceApi {
    @POST("/accounts/v1/account-balance")
    suspend fun getAccountBalance(@Body requestBody: AccountBalanceRequest): Response<AccountBalance>
}
