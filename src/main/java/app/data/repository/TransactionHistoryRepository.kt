/*
 * Starts an asynchronous fetch of all life insurances and hands the result to the callback,
 * remembering only the latest call.
 */
package app.data.repository

import com.priletia.network.apiclient.APICall
import insurance.LifeInsurance
import investment.api.LifeInsuranceApi
import network.ApiCallback

class TransactionHistoryRepository(private val service: LifeInsuranceApi) {

	private var pendingCall: APICall<List<LifeInsurance>, Void>? = null

	fun fetchTransactions(callback: ApiCallback<List<LifeInsurance>, Void>) {

		pendingCall?.takeIf { it.isExecuted() }?.cancel()

		// A null call from the service leaves pendingCall null and nothing enqueued.
		pendingCall = service.getLifeInsurances()?.also { it.enqueue(callback) }
	}

}
