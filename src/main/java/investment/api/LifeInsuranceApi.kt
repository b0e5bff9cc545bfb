/*
 * Declares a Retrofit GET endpoint with no parameters that returns the list of life insurances.
 */
package investment.api

import insurance.LifeInsurance
import retrofit2.http.GET

import com.priletia.network.apiclient.APICall

interface LifeInsuranceApi {
    @GET("/investment/life-insurances")
    fun getLifeInsurances(): APICall<List<LifeInsurance>, Void>
}
