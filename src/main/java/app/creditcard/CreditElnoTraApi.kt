/*
 * Declares a Retrofit suspend GET for a client's credit card operations, filling the path with the
 * client id and passing the product as a query.
 */
package app.creditcard

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import creditcard.operations.ElnoTra

interface CreditElnoTraApi {

    @GET(
        "/accounts/client/{clientTechnicalId}/creditcard-operations"
    )
    suspend fun fetchCreditElnoTra(
        @Path("clientTechnicalId") clientTechnicalId: String,
        @Query("productId") productId: String
    ): Response<ElnoTra>
}
