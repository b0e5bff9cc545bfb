/*
 * Retrofit interface that fetches the user's debit accounts as a DebtorAccountList.
 */
package payment.api

import com.priletia.app.newpayments.model.DebtorAccountList
import retrofit2.Response
import retrofit2.http.GET

interface DebitAccountApi {

    @GET(value = "/payment/v1/debit-accounts")
    suspend fun getDebitAccounts(): Response<DebtorAccountList>
}
