/*
 * Declares a Retrofit GET endpoint that fetches compartment details for one portfolio, filling the
 * {portfolioId} path segment from its argument.
 */
package investment.api

import retrofit2.http.Path
import retrofit2.http.GET

import com.priletia.network.apiclient.APICall

import insurance.LifeInsurances

interface CompartmentsDetailsApi {
    @GET("/investment/life-insurances/{portfolioId}/compartments-details")
    fun getCompartmentsDetails(@Path(value = "portfolioId") portfolioId: String): APICall<LifeInsurances, Void>

}
