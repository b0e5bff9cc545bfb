package com.priletia.app.accounts.overview.service

import Gk.w_2
import Ik.f_2
import com.priletia.app.accounts.overview.model.AccountOverviewList

interface AccountOverviewService {
    /**
     * suspend: callers must invoke it from a coroutine or another suspend function.
     */
    @f_2("/accounts/v1/account-overview")
    suspend fun accountOverview(): w_2<AccountOverviewList>
}
