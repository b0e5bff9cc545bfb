/*
 * Drives a payment submission from the entered debtor, creditor, amount, date and reference to a
 * server sign object, reporting progress through one LiveData of LoadState. initiatePayment posts
 * the built body and, on success, chains straight into signObjects with the returned sign object
 * id, so DONE after initiatePayment means both calls succeeded. requestChallenge reads the id
 * stored by that chain, so it only has meaning after initiatePayment has returned. API errors are
 * parsed into error before ERROR is posted.
 */
package app.beneficiary

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.payments.repository.PaymentRepository
import app.payments.support.buildDefaultHeaders
import app.payments.support.parseErrorResponse
import app.payments.support.isMatchingCreditorAccount
import app.pulsar.PulsarService
import app.util.DeviceInfoHelper
import app.util.Resource
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.GenerateChallengeResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.app.payments.model.initiatepayment.SignObjectsResponse
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONArray
import org.json.JSONObject
import payments.validation.AccountValidator
import state.LoadState

class PaymentViewModel2(
    private val repository: PaymentRepository,
    private val pulsarService: PulsarService,
    stateHandle: SavedStateHandle
) : PaymentViewModel(repository, stateHandle) {

    /**
     * All three calls share this state; values are posted, so callbacks may run on any thread, and
     * observers may see only the latest of several quick posts.
     */
    private val _state = MutableLiveData<Resource<LoadState>>()
    val state: LiveData<Resource<LoadState>>
        get() = _state
    var isProcessed: Boolean = false
    var initiatePaymentResponse: InitiatePaymentResponse? = null
        private set
    var signObjectsResponse: SignObjectsResponse? = null
        private set
    private var generateChallengeResponse: GenerateChallengeResponse? = null
    /**
     * Set only by handleError; onFailure and a missing sign object id post ERROR without touching
     * it, so it may still hold an earlier call's error.
     */
    var error: ErrorResponse? = null

    fun signObjects(signObjectId: String) {
        val headers = buildDefaultHeaders()

        repository.signObjects(
            signObjectId,
            headers,
            object : ApiCallback<SignObjectsResponse, ErrorResponse> {
                // DONE is posted even for a null body, which leaves signObjectsResponse null.
                override fun onResponse(response: ApiResponse<SignObjectsResponse>) {
                    signObjectsResponse = response.body
                    _state.postValue(Resource(LoadState.DONE))
                }
                override fun onError(error: ApiError<ErrorResponse>) { handleError(error) }
                override fun onFailure(t: Throwable) { _state.postValue(Resource(LoadState.ERROR)) }
            }
        )
    }

    /**
     * Produces {"signMethod":"PIN5","signObjectIds":[id]} with the single id from the last
     * initiate response.
     */
    fun buildChallengeBody(): RequestBody {
        val signObjectIds = JSONArray()
        signObjectIds.put(initiatePaymentResponse?.signObjectId)
        val body = JSONObject().apply {
            put("signMethod", "PIN5")
            put("signObjectIds", signObjectIds)
        }
        return body.toString().toRequestBody("application/json".toMediaType())
    }

    /**
     * org.json's put removes a key whose value is null, so any missing account field is left out
     * of the request rather than sent as null.
     */
    fun buildPaymentBody(): RequestBody {
        val body = JSONObject().apply {
            put("debtorName", debtorAccount?.holderName)
            put("debtorAccountType", debtorAccount?.accountNumberType)
            put("debtorType", AccountValidator.productTypeOf(
                debtorAccount?.productName).name)
            put("debtorAccountNumber", debtorAccount?.accountNumber)
            put("debtorAccountCurrency", debtorAccount?.currencyCode)
            put("beneficiaryName", creditorAccount?.accountHolderName)
            put("beneficiaryAccountType", "IBAN")
            put("beneficiaryAccountNumber", creditorAccount?.accountNumber)
            // For a creditor failing isMatchingCreditorAccount the currency is null, so the key is
            // omitted, and beneficiaryType becomes EXTERNAL.
            put("beneficiaryAccountCurrency", if (isMatchingCreditorAccount(creditorAccount)) creditorAccount?.currencyCode else null)
            put("beneficiaryType", if (isMatchingCreditorAccount(creditorAccount)) "INTERNAL" else "EXTERNAL")
            put("instructionAmount", getFormattedAmount())
            put("instructionCurrency", "EUR")
            put("executionDate", AccountValidator.formatRequestDate(getRawStartDate()))
            // A structured reference wins over free text: a description "12 34 56" is sent as
            // structuredReference "123456" with issuer BBA and no paymentDescription; free text is
            // sent only when the stripped reference is null or empty.
            val ref = getDescription()?.replace(" ", "")
            if (!ref.isNullOrEmpty()) {
                put("structuredReference", ref)
                put("structuredReferenceIssuer", "BBA")
            } else if (!getDescriptionFreeText().isNullOrEmpty()) {
                put("paymentDescription", getDescriptionFreeText())
            }
        }
        return body.toString().toRequestBody("application/json".toMediaType())
    }

    private fun handleError(error: ApiError<ErrorResponse>) {
        this.error = parseErrorResponse(error)
        _state.postValue(Resource(LoadState.ERROR))
    }

    /**
     * The challenge result is kept in a private field, so callers learn only of DONE or ERROR.
     */
    fun requestChallenge() {
        _state.postValue(Resource(LoadState.LOADING))
        val headers = buildDefaultHeaders()

        repository.generateChallenge(
            buildChallengeBody(),
            headers,
            object : ApiCallback<GenerateChallengeResponse, ErrorResponse> {
                override fun onResponse(response: ApiResponse<GenerateChallengeResponse>) {
                    generateChallengeResponse = response.body
                    _state.postValue(Resource(LoadState.DONE))
                }
                override fun onError(error: ApiError<ErrorResponse>) { handleError(error) }
                override fun onFailure(t: Throwable) { _state.postValue(Resource(LoadState.ERROR)) }
            }
        )
    }

    fun initiatePayment(context: Context) {
        _state.postValue(Resource(LoadState.LOADING))
        val headers = buildDefaultHeaders()
        // The device id header is added only on initiation, so buildDefaultHeaders must return a
        // mutable map.
        headers["Tracking-Id"] = DeviceInfoHelper.getInstance().getUniqueId(context)

        repository.initiatePayment(
            buildPaymentBody(),
            headers,
            object : ApiCallback<InitiatePaymentResponse, ErrorResponse> {
                // DONE is not posted here but by signObjects; a null body or one without
                // signObjectId ends the flow with ERROR.
                override fun onResponse(response: ApiResponse<InitiatePaymentResponse>) {
                    initiatePaymentResponse = response.body
                    initiatePaymentResponse?.signObjectId?.let { signObjects(it) }
                        ?: _state.postValue(Resource(LoadState.ERROR))
                }
                override fun onError(error: ApiError<ErrorResponse>) { handleError(error) }
                override fun onFailure(t: Throwable) { _state.postValue(Resource(LoadState.ERROR)) }
            }
        )
    }

    fun isSignRequired(): Boolean = false
    fun isBiometricSign(): Boolean = false
    fun applyEditPaymentJson(editPaymentJson: String?) {}
    fun setTrackingEnabled(trackingEnabled: Boolean) {}
}
