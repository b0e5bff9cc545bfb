package app.network.api

import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import retrofit2.Response
import retrofit2.http.GET

/**
 * API interface responsible for retrieving debtor (funding) accounts.
 *
 * These accounts represent source accounts used to initiate payments.
 */
interface DebtorAccountApi {

    /**
     * Retrieves all debtor accounts available for payment initiation.
     *
     * @return API response containing grouped debtor accounts
     */
    @GET("/payment/v1/debtor-accounts")
    suspend fun getDebtorAccounts(): Response<GroupedDebtorCreditorAccountList>
}
