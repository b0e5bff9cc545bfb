/*
 * Holds the state behind a payment summary: recipient details come from content in the new flow or
 * from signObjectsResponse otherwise, chosen by FeatureFlags.isNewFlow. initiatePayment builds
 * either a challenge request or a signing request, sends it through the repository, caches the
 * typed response and publishes the result through paymentState. saveBeneficiary sends a contact
 * built from a name and IBAN and publishes the result through beneficiaryState. Callers must fill
 * the public fields before requesting, and must call the suspend functions on the main thread,
 * because they set LiveData.value directly.
 */
package payments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import accountrepository.ContactPaymentService
import app.payment2.ApiResult
import com.priletia.app.newpayments.model.Contact
import com.priletia.app.newpayments.model.ContactAccount
import com.priletia.app.newpayments.model.GenerateChallengeRequest
import com.priletia.app.newpayments.model.GenerateChallengeRequestWithHeader
import com.priletia.app.newpayments.model.InitiateSigningRequest
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.Content
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.payments.model.SignObjectsResponse
import payments.validation.AccountValidator
import config.FeatureFlags
import token.PulsarTokenDetails

class PaymentSummaryViewModel(
    private val repository: ContactPaymentService?,
    private val pulsarTokenStorageContract: PulsarTokenDetails,
    private val paymentRequestHeader: HashMap<String, String>
) : ViewModel() {
    /**
     * Goes from Idle to the repository result on each initiatePayment call, or to null when no
     * repository was given.
     */
    private val _paymentState = MutableLiveData<ApiResult?>()
    val paymentState: LiveData<ApiResult?> = _paymentState

    private val _beneficiaryState = MutableLiveData<ApiResult?>()
    val beneficiaryState: LiveData<ApiResult?> = _beneficiaryState

    private var _challengeResponse: GenerateChallengeResponse? = null
    val challengeResponse: GenerateChallengeResponse?
        get() = _challengeResponse

    private var _signingResponse: InitiateSigningResponse? = null
    val getSigningResponse: InitiateSigningResponse?
        get() = _signingResponse
    /**
     * Set by the caller; the recipient getters and request builders read them and return null
     * parts while they are unset.
     */
    var paymentInitiationResponse: PaymentInitiationResponse? = null
    var signObjectsResponse: SignObjectsResponse? = null
    var content: Content? = null
    var debtorAccount: DebtorAccount? = null
    var accountDetails: DebtorAccount? = null

    /**
     * In the new flow subtype wins and beneficiaryLastname is only a fallback, so a non-null
     * subtype hides the last name.
     */
    fun getRecipientName(): String? {
        return if (FeatureFlags.isNewFlow()) {
            content?.creditAccount?.subtype ?: (content?.creditAccount?.beneficiaryLastname)
        } else {
            signObjectsResponse?.paymentTransactionInfo?.creditorName
        }
    }

    fun getRecipientAccountNumber(): String? {
        return if (FeatureFlags.isNewFlow()) {
            // An account number takes precedence over the IBAN; null only when both are missing or
            // content is unset.
            content?.creditAccount?.accountNumber ?: content?.creditAccount?.iban
        } else {
            signObjectsResponse?.paymentTransactionInfo?.creditorAccountNumber
        }
    }

    fun buildSigningRequest(): InitiateSigningRequest {
        val token = pulsarTokenStorageContract.getToken()
        // Yields a one-element list, or null rather than an empty list when no sign object id is
        // available.
        val signObjectIds = content?.signObjectId?.let { listOf(it) }
        return InitiateSigningRequest(deviceId = token, transactionIds = signObjectIds)
    }

    fun buildChallengeRequest(): GenerateChallengeRequestWithHeader {
        val signatureMethod = "PIN5"
        // Reads signObjectsResponse, not content as buildSigningRequest does, so each flow needs
        // its own field filled.
        val signObjectIds = signObjectsResponse?.signObjectId?.let { listOf(it) }
        val generateChallengeRequest = GenerateChallengeRequest(signatureMethod, signObjectIds)
        val obj = GenerateChallengeRequestWithHeader(generateChallengeRequest, paymentRequestHeader)
        return obj;
    }

    suspend fun initiatePayment() {
        // Published before the suspend call so observers can show progress until the result
        // arrives.
        _paymentState.value = ApiResult.Idle
        // Without a repository the state is reset to null
        val result = repository?.submitPaymentSummary(
            if (FeatureFlags.isChallengeFlow()) buildChallengeRequest() else buildSigningRequest()
        )
        // Only success data is cached; a challenge-flow success with signing data still lands in
        // _signingResponse.
        if (result is ApiResult.Success) {
            if (FeatureFlags.isChallengeFlow() && result.data is GenerateChallengeResponse) {
                _challengeResponse = result.data as GenerateChallengeResponse
            } else if (result.data is InitiateSigningResponse) {
                _signingResponse = result.data as InitiateSigningResponse
            }
        }
        _paymentState.value = result
    }

    fun hasValidAccount(): Boolean {
        // Validates accountDetails, not debtorAccount.
        return AccountValidator.isValid(accountDetails)
    }

    fun isFeatureEnabled(): Boolean {
        return FeatureFlags.isNewFlow();
    }

    suspend fun saveBeneficiary(name: String?, iban: String?) {
        // The name fills both contactName and accountHolderName, and the IBAN is stored as the
        // account number tagged "IBAN".
        val saveRequest = Contact(
            contactName = name,
            account = ContactAccount(
                accountNumber = iban,
                accountNumberType = "IBAN",
                accountHolderName = name
            )
        )
        val saveResult = repository?.submitContactPayment(saveRequest)
        // Becomes null when no repository was given.
        _beneficiaryState.value = saveResult
    }
}
