package api.accounts

import app.clients.model.Clients
import app.model.Accounts
import app.model.DownloadAccount
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface AccountService {

    @GET("/accounts/clients")
    suspend fun getClients(): Response<Clients>?

    @GET("/accounts/client/{clientTechnicalID}/rib")
    suspend fun getClientRib(@Path("clientTechnicalID") clientTechnicalID: String): Response<Accounts>?

    @Streaming
    @POST("/accounts/v1/rib/download?type=PDF")
    suspend fun downloadRib(@Body downloadAccount: DownloadAccount): Response<ResponseBody>

}
