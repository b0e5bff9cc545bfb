/*
 * Runs a two-step signing exchange for a sign object: initiateSigning sends a token request built
 * from the object id and the token details, and confirmSigning submits a caller-built body with a
 * language header. Both report through one LiveData of LoadState. A reply whose success flag is
 * not true is treated as an error, and its fields are copied into an ErrorResponse by name.
 */
package app.beneficiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payments.repository.SigningRepository
import app.payments.support.buildTokenRequest
import app.payments.support.parseErrorResponse
import app.util.AppLocale
import app.util.Resource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priletia.app.PrileTiaApplication
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiateSigningResponse
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import okhttp3.RequestBody
import state.LoadState
import token.PulsarTokenDetails

class SigningViewModel(
    private var repository: SigningRepository,
    private val pulsarTokenDetails: PulsarTokenDetails
) : ViewModel() {
    private val _state = MutableLiveData<Resource<LoadState>>()
    val state: LiveData<Resource<LoadState>>
        get() = _state
    /**
     * Replaced only on a successful reply; an unsuccessful one leaves the previous value in place.
     */
    var initiateSigningResponse: InitiateSigningResponse? = null
        private set
    /**
     * Set on API errors and on unsuccessful replies, but not on onFailure, so it can outlive the
     * call that set it.
     */
    var error: ErrorResponse? = null

    private fun handleError(error: ApiError<ErrorResponse>) {
        this.error = parseErrorResponse(error)
        _state.postValue(Resource(LoadState.ERROR))
    }

    fun initiateSigning(signObjectId: String?) {
        _state.postValue(Resource(LoadState.LOADING))
        repository.initiateSigning(
            buildTokenRequest(signObjectId, pulsarTokenDetails),
            object : ApiCallback<InitiateSigningResponse, ErrorResponse> {
                override fun onResponse(response: ApiResponse<InitiateSigningResponse>) {
                    if (response.body?.success == true) {
                        initiateSigningResponse = response.body
                        _state.postValue(Resource(LoadState.DONE))
                    } else {
                        // The body is turned into a Gson JSON tree and read back as ErrorResponse,
                        // so fields with matching names are copied; a null body leaves error null.
                        error = response.body?.let { body -> Gson().fromJson(
                            Gson().toJsonTree(body).asJsonObject,
                            ErrorResponse::class.java
                        ) }
                        _state.postValue(Resource(LoadState.ERROR))
                    }
                }
                override fun onError(error: ApiError<ErrorResponse>) { handleError(error) }
                override fun onFailure(t: Throwable) { _state.postValue(Resource(LoadState.ERROR)) }
            }
        )
    }

    fun confirmSigning(requestBody: RequestBody) {
        _state.postValue(Resource(LoadState.LOADING))
        // Only the language header is sent on confirmation; no default headers are added here.
        val headers = HashMap<String, String>()
        val lang = AppLocale.localeFor(PrileTiaApplication.instance?.applicationContext)
        headers["language"] = lang
        repository.submitSigning(
            requestBody,
            headers,
            object : ApiCallback<JsonObject, ErrorResponse> {
                override fun onResponse(response: ApiResponse<JsonObject>) {
                    val obj = response.body;
                    // A null body or a success field that is absent or false counts as failure, so
                    // {"success":false} posts ERROR after its fields are copied into error.
                    if (obj != null && obj.get("success")?.asBoolean == true) {
                        _state.postValue(Resource(LoadState.DONE))
                    } else {
                        error = obj?.let { body -> Gson().fromJson(
                            Gson().toJsonTree(body).asJsonObject,
                            ErrorResponse::class.java
                        ) }
                        _state.postValue(Resource(LoadState.ERROR))
                    }
                }
                override fun onError(error: ApiError<ErrorResponse>) { handleError(error) }
                override fun onFailure(t: Throwable) { _state.postValue(Resource(LoadState.ERROR)) }
            }
        )
    }
}
