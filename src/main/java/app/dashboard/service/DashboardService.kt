package app.dashboard.service

import app.clients.model.Clients
import app.investments.portfolio.Investments
import com.priletia.network.apiclient.APICall
import com.priletia.shared.models.dashboard.payments.AccountGroups
import com.priletia.shared.models.dashboard.payments.AccountOverview
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The dashboard's calls: a client's accounts grouped by kind, its loans, the clients of the user
 * and a client's investments. The *Call variants are enqueued with a callback.
 */
interface DashboardService {

    @GET("/accounts/v1/client/{clientTechnicalId}/account-overview")
    suspend fun getAccountOverview(@Path("clientTechnicalId") clientId: String): Response<AccountOverview>

    @GET("/accounts/v1/client/{clientTechnicalId}/loans")
    suspend fun getLoans(@Path("clientTechnicalId") clientId: String): Response<AccountGroups>

    @GET("/accounts/clients")
    fun getAccountOverviewCall(): APICall<Clients, Unit>?

    @GET("/investment/client/{clientTechnicalId}/investments")
    fun getLoansCall(@Path("clientTechnicalId") clientId: String): APICall<Investments, Unit>?
}
