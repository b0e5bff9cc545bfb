/*
 * Validates beneficiary form input and turns server errors into UI results. Both validate methods
 * check name, IBAN and, only for isPolishIban numbers, pays and address. The IBAN check adds a
 * duplicate search over externalCreditorAccounts, so that list and creditorAccount must be set
 * before validating. Failures are packed by buildValidationError and set on ibanResult when
 * editing or on beneficiaryResult when adding. handleError reads an HttpException's first error
 * entry and posts either its message or a generic string to whichever LiveData the caller passes.
 */
package app.beneficiary

import validation.IbanValidator
import app.config.FeatureFlags
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payments.support.isPolishIban
import app.util.Resource
import com.priletia.app.PrileTiaApplication
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped
import com.priletia.app.payments.model.SafeBeneficiaryResult
import com.priletia.app.payments.model.SafeBeneficiaryState
import com.priletia.core.resources.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

open class BeneficiaryViewModel : ViewModel() {
    /**
     * Baseline for editing: a name or IBAN equal to its fields skips validation, and when it is
     * null both are always validated.
     */
    var creditorAccount: CreditorAccount? = null

    val beneficiaryResult = MutableLiveData<Resource<SafeBeneficiaryResult>>()

    val ibanResult = MutableLiveData<Resource<SafeBeneficiaryResult>>()

    val paysResult = MutableLiveData<Resource<SafeBeneficiaryResult>>()

    val addressResult = MutableLiveData<Resource<SafeBeneficiaryResult>>()

    val validationLiveData = MutableLiveData<Resource<Boolean>>()

    var isNew = true

    /**
     * Groups scanned by hasDuplicateIban; when null or empty, no IBAN is ever reported as a
     * duplicate.
     */
    var externalCreditorAccounts: ArrayList<ExternalCreditorAccountGrouped>? = null

    var editing: Boolean = false

    fun validateEditBeneficiaryInput(name: String, iban: String, pays: String = "", address: String = ""): Boolean {
        var validationStatusName: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK
        var validationStatusIban: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK
        // pays and address default to empty and are checked only for isPolishIban numbers; for any
        // other number they count as VALIDATION_OK.
        val validationPays: IbanValidator.ValidationResult =
            if (isPolishIban(iban)) {
                IbanValidator.validatePays(pays)
            } else
                IbanValidator.ValidationResult.VALIDATION_OK

        val validationAddress: IbanValidator.ValidationResult =
            if (isPolishIban(iban)) {
                IbanValidator.validateAddress(address)
            } else
                IbanValidator.ValidationResult.VALIDATION_OK

        // Unchanged fields keep VALIDATION_OK, which also spares an unchanged IBAN the duplicate
        // check that would otherwise find the account's own number if it is listed in
        // externalCreditorAccounts.
        if (name != creditorAccount?.accountHolderName) {
            validationStatusName = IbanValidator.validateName(name)
        }
        if (iban != creditorAccount?.accountNumber) {
            validationStatusIban = validateIban(iban)
        }

        if (validationStatusIban == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationStatusName == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationPays == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationAddress == IbanValidator.ValidationResult.VALIDATION_OK
        ) {
            return true
        }
        // Sets value directly, so this must run on the main thread; all four statuses are sent so
        // the UI can mark each failing field.
        ibanResult.value = buildValidationError(
            validationStatusName,
            validationStatusIban,
            validationPays,
            validationAddress
        )
        return false
    }

    fun validateNewBeneficiary(name: String, iban: String, pays: String, address: String): Boolean {
        val validationPays: IbanValidator.ValidationResult =
            if (isPolishIban(iban)) {
                IbanValidator.validatePays(pays)
            } else
                IbanValidator.ValidationResult.VALIDATION_OK

        val validationAddress: IbanValidator.ValidationResult =
            if (isPolishIban(iban)) {
                IbanValidator.validateAddress(address)
            } else
                IbanValidator.ValidationResult.VALIDATION_OK
        // Unlike editing, name and IBAN are always validated here, so any IBAN already listed
        // yields IBAN_DUPLICATE.
        val validationStatusName: IbanValidator.ValidationResult = IbanValidator.validateName(name)
        val validationStatusIban: IbanValidator.ValidationResult = validateIban(iban)

        if (validationStatusIban == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationStatusName == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationPays == IbanValidator.ValidationResult.VALIDATION_OK &&
            validationAddress == IbanValidator.ValidationResult.VALIDATION_OK
        ) {
            return true
        }
        beneficiaryResult.value = buildValidationError(
            validationStatusName,
            validationStatusIban,
            validationPays,
            validationAddress
        )
        return false
    }

    /**
     * Format errors take precedence: a malformed number that is also listed returns the format
     * status, not IBAN_DUPLICATE, because the duplicate search runs only on well-formed input.
     */
    fun validateIban(iban: String): IbanValidator.ValidationResult {
        if (IbanValidator.validateIban(iban) != IbanValidator.ValidationResult.VALIDATION_OK) {
            return IbanValidator.validateIban(iban)
        }

        if (hasDuplicateIban(iban)) {
            return IbanValidator.ValidationResult.IBAN_DUPLICATE
        }

        return IbanValidator.ValidationResult.VALIDATION_OK
    }

    private fun hasDuplicateIban(iban: String): Boolean {
        // Matches by exact string equality on accountNumber across every group, skips groups whose
        // accounts are null and returns true on the first hit.
        if (!externalCreditorAccounts.isNullOrEmpty()) {
            val accountsList = externalCreditorAccounts
            if (accountsList != null) {
                for (element in accountsList) {
                    if (element.accounts?.map { it.accountNumber }?.contains(iban) == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Exact, case-sensitive match against a fixed list of contact and account codes; handleError
     * uses it to decide whether the server's own message may be shown.
     */
    fun isKnownErrorCode(errorCode: String): Boolean {
        val knownErrorCodes = listOf(
            "CONTACT_NAME_MISSING",
            "CONTACT_NAME_INVALID",
            "CONTACT_NAME_MIN_THRESHOLD",
            "CONTACT_NAME_MAX_THRESHOLD",
            "CONTACT_NOT_FOUND",
            "ACCOUNT_MISSING",
            "ACCOUNT_NUMBER_MISSING",
            "ACCOUNT_NUMBER_INVALID",
            "ACCOUNT_NUMBER_NON_SEPA_IBAN",
            "ACCOUNT_NUMBER_EXISTS",
            "ACCOUNT_NUMBER_TYPE_MISSING",
            "ACCOUNT_NUMBER_TYPE_INVALID",
            "ACCOUNT_HOLDER_NAME_MISSING",
            "ACCOUNT_HOLDER_NAME_INVALID",
            "ACCOUNT_HOLDER_NAME_MIN_THRESHOLD",
            "ACCOUNT_HOLDER_NAME_MAX_THRESHOLD",
            "ACCOUNT_NOT_FOUND"
        )
        return knownErrorCodes.contains(errorCode)
    }

    /**
     * Expects a body like {"errors":[{"code":…,"message":…}]} and returns the first entry; a
     * missing body becomes "{}", so getJSONArray throws JSONException, as do a non-JSON body and
     * an empty array, and callers must catch it.
     */
    fun parseErrorBody(exception: HttpException): JSONObject {
        val body = exception.response()?.errorBody()?.charStream()?.readText() ?: "{}"
        return JSONObject(body).getJSONArray("errors").getJSONObject(0)
    }

    /**
     * Uses postValue, so it can be called from a background thread; observers receive the value
     * later on the main thread.
     */
    fun postApiError(message: String, liveData: MutableLiveData<Resource<SafeBeneficiaryResult>>){
        liveData.postValue(Resource(
            SafeBeneficiaryResult(
                state = SafeBeneficiaryState.API_ERROR,
                apiErrorMessage = message
            )
        ))
    }

    fun handleError(e: Exception, resultLiveData: MutableLiveData<Resource<SafeBeneficiaryResult>>) {
        // Falls back to an empty message when no current activity is available.
        val modelNotLoadedMessage = PrileTiaApplication.instance?.currentActivity?.getString(R.string.model_load_error) ?: ""
        e.printStackTrace()
        // Any non-HTTP exception always gets the generic message.
        if (e !is HttpException) {
            postApiError(modelNotLoadedMessage, resultLiveData)
            return
        }
        try {
            val jsonResponse = parseErrorBody(e)
            val errorCode = jsonResponse.getString("code")
            val errorMessage = jsonResponse.getString("message")
            // With the flag enabled every server message is shown; otherwise only listed codes
            // pass, e.g. ACCOUNT_NUMBER_EXISTS shows its message while an unlisted code shows the
            // generic one.
            if (FeatureFlags.isEnabled() || isKnownErrorCode(errorCode)) {
                postApiError(errorMessage, resultLiveData)
                return
            }
            postApiError(modelNotLoadedMessage, resultLiveData)

        } catch (jsonException: JSONException) {
            // Covers unparsable bodies and entries lacking code or message, both of which make
            // getString or parsing throw.
            jsonException.printStackTrace()
            postApiError(modelNotLoadedMessage, resultLiveData)
        }
    }

    /**
     * Carries a status for every field, passing ones included, inside a VALIDATION_ERROR result.
     */
    fun buildValidationError(
        validationStatusName: IbanValidator.ValidationResult,
        validationStatusIban: IbanValidator.ValidationResult,
        validationPays: IbanValidator.ValidationResult,
        validationAddress: IbanValidator.ValidationResult
    ) = Resource(
        SafeBeneficiaryResult(
            state = SafeBeneficiaryState.VALIDATION_ERROR,
            nameValidationStatus = validationStatusName,
            ibanValidationStatus = validationStatusIban,
            polandPaysValidationStatus = validationPays,
            polandAddressValidationStatus = validationAddress
        )
    )

}
