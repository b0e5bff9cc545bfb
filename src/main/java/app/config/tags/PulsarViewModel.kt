/*
 * Holds the repository, Pulsar service, token details, request headers, device ID and language
 * passed in, and exposes results through a read-only LiveData.
 */
package app.config.tags

import accountrepository.PaymentSigningPin5Repository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment2.ApiResult
import app.pulsar.PulsarService
import token.PulsarTokenDetails

class PulsarViewModel(val paymentSingingPin5Repository: PaymentSigningPin5Repository, val pulsarService: PulsarService,
                      val pulsarTokenDetails: PulsarTokenDetails, val paymentRequestHeader: HashMap<String, String>, val deviceUniqueID: String
                      , val appSelectedLanguage: String) : ViewModel() {

    private val mutableResult = MutableLiveData<ApiResult>()
    /**
     * Exposes mutableResult as LiveData so observers can read results but not set them.
     */
    val result: LiveData<ApiResult>
        get() = mutableResult




}
