/*
 * Declares a Retrofit endpoint that fetches the account overview list through a suspending GET
 * request.
 */
package com.priletia.app.accounts.overview.service

import retrofit2.Response
import retrofit2.http.GET
import com.priletia.app.accounts.overview.model.AccountOverviewList

interface AccountOverviewService {
    @GET("/accounts/v1/account-overview")
    suspend fun accountOverview(): Response<AccountOverviewList>
}
