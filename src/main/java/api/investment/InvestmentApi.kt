/*
 * Retrofit endpoint for a portfolio's asset-class details, wrapped in an APICall; a null
 * valuationDate leaves the query parameter out.
 */
package api.investment

import com.priletia.network.apiclient.APICall
import portfolio2.AssetClasses
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestmentApi {

    @GET("/investment/portfolios/{portfolioId}/asset-classes-details")
    fun getAssetClassesDetails(
        @Path("portfolioId") portfolioId: String,
        @Query("valuationDate") valuationDate: Long?
    ): APICall<AssetClasses, Void>
}
