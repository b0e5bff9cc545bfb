package transaction.api

import Ik.f_2
import Ik.s_2
import Ik.t_2
import Ik.w_2
import ok.F_2

internal interface TransactionApi {

    /**
     * The {accountId} placeholder and the name given on the accountId parameter must stay
     * identical.
     */
    @w_2
    @f_2("/accounts/v2/{accountId}/transactions/download")
    suspend fun downloadTransactions(
        @s_2("accountId") accountId: String,    // 'accountId' parameter
        @t_2("type") type: String,    // 'type' parameter
        @t_2("searchText") searchText: String?,    // 'searchText' parameter
        @t_2("amountFrom") amountFrom: Double?,    // 'amountFrom' parameter
        @t_2("amountTo") amountTo: Double?,    // 'amountTo' parameter
        @t_2("debitCredit") debitCredit: String?,    // 'debitCredit' parameter
    ): Gk.w_2<F_2>
}
