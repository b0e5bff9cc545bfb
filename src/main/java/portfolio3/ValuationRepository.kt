/*
 * Loads asset class details for a portfolio and keeps the latest request in currentCall. A new
 * load cancels an earlier call that has already executed, then enqueues its own call with the
 * caller's callback.
 */
package portfolio3

import api.investment.InvestmentApi
import com.priletia.network.apiclient.APICall
import network.ApiCallback
import portfolio2.AssetClasses

class ValuationRepository constructor(
    private val service: InvestmentApi
) {
    var currentCall: APICall<AssetClasses, Void>? = null

    fun loadValuation(portfolioId: String, valuationDate: Long?, callback: ApiCallback<AssetClasses, Void>) {
        val call = currentCall
        if (call?.isExecuted() == true) {
            currentCall?.cancel()
        }
        currentCall = service.getAssetClassesDetails(portfolioId, valuationDate)
        currentCall?.enqueue(callback)
    }
}
