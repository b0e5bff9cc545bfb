/*
 * Four Retrofit GET calls fetch one sustainability dataset each, differing only in the path's last
 * segment and the body type.
 */
package sustainability.service

import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import sustainability2.CO2

/**
 * The sustainability figures of one portfolio, one dataset per call.
 */
interface ServiceApi {
    /**
     * The raw Response is returned, so an HTTP error status reaches the caller as a value to check
     * rather than an exception, and the leading slash resolves the path from the base URL's host
     * root.
     */
    @GET("/investment/sustainability/{portfolioId}/sdg")
    suspend fun fetchSdg(@Path("portfolioId") portfolioId: String): Response<SDG>

    @GET("/investment/sustainability/{portfolioId}/esg")
    suspend fun fetchEsg(@Path("portfolioId") portfolioId: String): Response<ESG>

    @GET("/investment/sustainability/{portfolioId}/co2")
    suspend fun fetchCo2(@Path("portfolioId") portfolioId: String): Response<CO2>

    @GET("/investment/sustainability/{portfolioId}/paris-agreement")
    suspend fun fetchParisAgreement(@Path("portfolioId") portfolioId: String): Response<ParisAgreement>
}
