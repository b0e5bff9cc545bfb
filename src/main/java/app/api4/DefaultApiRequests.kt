/*
 * Implements ApiRequests over MelvaVoApi. Each method asks the service for a fresh call (enrollV4,
 * enrollV5 with the given data, or retrievePhoneNumber) and enqueues it with the caller's
 * callback. One field per request kind holds the latest call, so it can be cancelled by the next
 * request of that kind. The three kinds never touch each other's field, so a status request leaves
 * a pending config or submit call running.
 */
package app.api4

import app.melvavo.api2.MelvaVoApi
import app.language.SelectedLanguage
import com.google.gson.JsonObject
import com.priletia.network.apiclient.APICall
import network.ApiCallback

// Each request cancels its previous call of the same kind before a new one is enqueued.
class DefaultApiRequests(val service: MelvaVoApi) : ApiRequests {
    private var configCall: APICall<JsonObject, Void>? = null
    private var submitCall: APICall<JsonObject, Void>? = null
    private var statusCall: APICall<JsonObject, Void>? = null

    override fun loadConfig(callback: ApiCallback<JsonObject, Void>) {
        // Only a previous call that reports isExecuted() is cancelled; otherwise its reference is
        // simply overwritten on the next line.
        configCall?.let { if (it.isExecuted()) it.cancel() }
        configCall = service.enrollV4()
        configCall?.enqueue(callback)
    }

    override fun submitData(callback: ApiCallback<JsonObject, Void>, data: SelectedLanguage) {
        submitCall?.let { if (it.isExecuted()) it.cancel() }
        submitCall = service.enrollV5(data)
        submitCall?.enqueue(callback)
    }

    override fun loadStatus(callback: ApiCallback<JsonObject, Void>) {
        statusCall?.let { if (it.isExecuted()) it.cancel() }
        statusCall = service.retrievePhoneNumber()
        statusCall?.enqueue(callback)
    }
}
