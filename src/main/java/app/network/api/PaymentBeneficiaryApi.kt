package app.network.api

import com.priletia.app.newpayments.model.ExternalCreditorContactList
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.newpayments.model.SEPACountryList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit builds the implementation. Each call suspends and returns the raw Response, so non-2xx
 * statuses arrive as a Response with an error body rather than an exception. Paths beginning with
 * a slash replace any path in the base URL.
 */
interface PaymentBeneficiaryApi {

    /**
     * Retrieves the internal beneficiary accounts.
     *
     * The response contains a grouped structure of debtor/creditor accounts.
     *
     * @return API response containing a list of grouped debtor/creditor accounts
     */
    @GET("/payment/v1/internal-beneficiary-accounts")
    suspend fun getInternalBeneficiaryAccounts(): Response<GroupedDebtorCreditorAccountList>

    /**
     * Retrieves the list of SEPA countries.
     *
     * @return API response containing SEPA country definitions
     */
    @GET("/payment/v1/sepa-countries")
    suspend fun getSepaCountries(): Response<SEPACountryList>

    /**
     * Retrieves a paginated list of stored external contacts.
     *
     * @param pageNumber Requested page index
     * @param pageSize Number of items per page
     *
     * @return API response containing contact list
     */
    @GET("/beneficiary/v1/contacts")
    suspend fun getContacts(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ExternalCreditorContactList>
}
