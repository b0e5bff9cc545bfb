package investment.api

import insurance.LifeInsurance
import net.fenlavo.StringMethod

import com.priletia.network.apiclient.APICall

interface LifeInsuranceApi {
    /**
     * Takes no parameters and returns the whole list in one call.
     */
    @StringMethod(value = "/investment/life-insurances")
    fun getLifeInsurances(): APICall<List<LifeInsurance>, Void>
}
