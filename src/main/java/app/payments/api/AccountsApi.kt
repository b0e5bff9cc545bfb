/*
 * Retrofit calls that read payment accounts: debtor accounts, internal beneficiary accounts and a
 * paged list of external contacts. Each suspend call returns the raw Response, so callers check
 * the HTTP status and body themselves.
 */
package app.payments.api

import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.payments.model.ExternalCreditorContactList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountsApi {
    @GET("/payment/v1/debtor-accounts")
    suspend fun getDebtorAccounts(): Response<GroupedDebtorCreditorAccountList>

    /**
     * Retrofit appends pageNumber and pageSize as query parameters to this path.
     */
    @GET("/beneficiary/v1/contacts?")
    suspend fun getContacts(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ExternalCreditorContactList>

    @GET("/payment/v1/internal-beneficiary-accounts")
    suspend fun getInternalBeneficiaryAccounts(): Response<GroupedDebtorCreditorAccountList>
}
