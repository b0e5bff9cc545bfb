/*
 * Starts an asynchronous fetch of one portfolio's details and delivers the result to the caller's
 * callback, keeping the latest call in pendingCall.
 */
package app.data.repository

import com.priletia.network.apiclient.APICall
import insurance.LifeInsurances
import investment.api.CompartmentsDetailsApi
import network.ApiCallback

/**
 * Repository to get the portfolio of an account.
 */
class PortfolioRepository(private val service: CompartmentsDetailsApi) {

	private var pendingCall: APICall<LifeInsurances, Void>? = null

	fun fetchPortfolio(portfolioId: String, callback: ApiCallback<LifeInsurances, Void>) {

		pendingCall?.takeIf { it.isExecuted() }?.cancel()

		// If the service returns no call, nothing is enqueued and pendingCall becomes null.
		pendingCall = service.getCompartmentsDetails(portfolioId)?.also { it.enqueue(callback) }
	}

}
