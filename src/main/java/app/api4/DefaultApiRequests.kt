package app.api4

import app.melvavo.api2.MelvaVoApi
import app.language.SelectedLanguage
import com.google.gson.l_2
import com.priletia.network.apiclient.APICall
import network.ApiCallback

// Each request cancels its previous call of the same kind before a new one is enqueued.
class DefaultApiRequests(val service: MelvaVoApi) : ApiRequests {
    /**
     * One slot per request kind. Each new request overwrites its slot, so only the latest call is
     * kept.
     */
    private var configCall: APICall<l_2, Void>? = null
    private var submitCall: APICall<l_2, Void>? = null
    private var statusCall: APICall<l_2, Void>? = null

    override fun loadConfig(callback: ApiCallback<l_2, Void>) {
        // The previous call is cancelled only if it has already been executed.
        configCall?.let { if (it.isExecuted) it.cancel() }
        configCall = service.enrollV4()
        configCall?.enqueue(callback)
    }

    override fun submitData(callback: ApiCallback<l_2, Void>, data: SelectedLanguage) {
        submitCall?.let { if (it.isExecuted) it.cancel() }
        submitCall = service.enrollV5(data)
        submitCall?.enqueue(callback)
    }

    override fun loadStatus(callback: ApiCallback<l_2, Void>) {
        statusCall?.let { if (it.isExecuted) it.cancel() }
        statusCall = service.retrievePhoneNumber()
        statusCall?.enqueue(callback)
    }
}
