/*
 * Retrofit contract for fetching one client's operations on one product as a suspending call.
 */
package api.accounts2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import operations.OperationsResponse

interface AccountsApi {
    /**
     * The client id fills the path segment, while product and paging values go in the query
     * string.
     */
    @GET("/accounts/v2/client/{clientId}/operations")
    suspend fun fetchOperations(
        @Path("clientId") clientId: String,
        @Query("productType") productType: String,
        @Query("productId") productId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): OperationsResponse

}
