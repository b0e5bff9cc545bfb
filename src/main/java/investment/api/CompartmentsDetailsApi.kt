package investment.api

import net.fenlavo.EncodedNamedParameter
import net.fenlavo.StringMethod

import com.priletia.network.apiclient.APICall

import insurance.LifeInsurances

interface CompartmentsDetailsApi {
    /**
     * The parameter name must match the {portfolioId} placeholder in the path, or the segment is
     * not filled.
     */
    @StringMethod(value = "/investment/life-insurances/{portfolioId}/compartments-details")
    fun getCompartmentsDetails(@EncodedNamedParameter(value = "portfolioId") portfolioId: String): APICall<LifeInsurances, Void>

}
