/*
 * Drives adding, editing and deleting a beneficiary, and loads the SEPA country list. Each write
 * operation sets a status LiveData from the parent class to LOADING, then runs the repository call
 * in viewModelScope. On success it posts SUCCESS; on failure it passes the exception and the same
 * LiveData to handleError. Parent state (editing, isNew, creditorAccount) is updated as operations
 * run, and updateBeneficiary compares its input against the creditorAccount that saveBeneficiary
 * fills in. loadCountriesList saves the parsed list to private preferences, optionally seeds
 * AccountValidator, and posts DONE to processState whether the load succeeds or fails.
 */
package app.beneficiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.priletia.app.PrileTiaApplication
import com.priletia.app.newpayments.model.SEPACountryList
import com.priletia.app.payments.model.ContactAccount
import com.priletia.app.payments.model.Contact
import com.priletia.app.payments.model.CountriesList
import com.priletia.app.payments.model.Country
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.app.payments.model.PolandCountriesResponse
import com.priletia.app.payments.model.SafeBeneficiaryResult
import com.priletia.app.payments.model.SafeBeneficiaryState
import com.priletia.app.payments.model.SepaCountryList
import com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse
import app.payments.repository.BeneficiaryRepository
import app.transactions.FeatureToggles
import app.util.Resource
import payments.validation.AccountValidator
import storage.prefs.PrivatePreferences
import kotlinx.coroutines.launch
import state.LoadState

class BeneficiaryViewModel2 constructor(
    private val repository: BeneficiaryRepository,
    private val toggles: FeatureToggles
) : BeneficiaryViewModel() {
    /**
     * The JVM names give the generated accessors different names, so the getter does not share a
     * signature with the explicit getAddedBeneficiaryResponse() below. Reading the property before
     * it has been assigned throws UninitializedPropertyAccessException.
     */
    @get:JvmName("addedBeneficiaryResponseValue") @set:JvmName("assignAddedBeneficiaryResponse")
    lateinit var addedBeneficiaryResponse: AddBeneficiaryResponse

    var selectedCountry: Country? = null
    var countriesList: CountriesList? = null
        private set
    val processState = MutableLiveData<Resource<LoadState>>()
    /**
     * Kept private and mutable; callers only get it as read-only LiveData through
     * getPolandCountries().
     */
    private val polandCountries = MutableLiveData<Resource<PolandCountriesResponse>>()

    fun validateBeneficiaryInput(
        id: String,
        name: String,
        iban: String,
        pays: String,
        address: String
    ) {
    }

    /**
     * Reports through paysResult. LOADING is set directly with value, so this must be called on
     * the main thread. The later result is posted from the coroutine, and isNew is set only after
     * the delete succeeds.
     */
    fun deleteBeneficiary(contactId: String) {
        editing = true
        paysResult.value =
            Resource(SafeBeneficiaryResult(SafeBeneficiaryState.LOADING))
        viewModelScope.launch {
            try {
                repository.deleteContact(contactId)
                paysResult.postValue(
                    Resource(SafeBeneficiaryResult(SafeBeneficiaryState.SUCCESS))
                )
                isNew = true
            } catch (e: Exception) {
                handleError(e, paysResult)
            }
        }
    }

    /**
     * Reached only from updateBeneficiary, after the values have changed and passed
     * validateEditBeneficiaryInput. It links an IBAN-typed account, with the name as holder, to
     * the given contact and account ids.
     */
    private fun editBeneficiary(
        name: String,
        iban: String,
        contactId: String,
        accountId: String
    ) {
        editing = true
        ibanResult.value =
            Resource(SafeBeneficiaryResult(SafeBeneficiaryState.LOADING))
        viewModelScope.launch {
            val newAccount = ContactAccount(
                iban,
                "IBAN",
                name
            )
            try {
                repository.linkAccount(newAccount, contactId, accountId)
                ibanResult.postValue(
                    Resource(SafeBeneficiaryResult(SafeBeneficiaryState.SUCCESS))
                )
                isNew = true
            } catch (e: Exception) {
                handleError(e, ibanResult)
            }
        }
    }

    /**
     * Same lateinit rule as the property: calling this before addedBeneficiaryResponse is assigned
     * throws.
     */
    fun getAddedBeneficiaryResponse(): AddBeneficiaryResponse {
        return addedBeneficiaryResponse
    }

    fun getPolandCountries(): LiveData<Resource<PolandCountriesResponse>> {
        return polandCountries
    }

    fun loadCountriesList() {
        viewModelScope.launch {
            try {
                val response: JsonElement = repository.fetchCountries()
                val gson = Gson()
                // The same JSON is parsed twice: here into SepaCountryList for storage, and below
                // into SEPACountryList for AccountValidator.
                val sepaCountriesList = gson.fromJson(response, SepaCountryList::class.java)
                if (toggles.paymentsCommonApi) {
                    val instance = AccountValidator
                    // The validator list is only filled while it is null, so the first successful
                    // load wins and later loads do not replace it.
                    if (instance.sepaCountries == null) {
                        instance.sepaCountries =
                            gson.fromJson(
                                response, SEPACountryList::class.java
                            )
                    }
                }
                // When the application instance is null the list is not persisted, but DONE is
                // still posted.
                PrileTiaApplication.instance?.applicationContext?.let { applicationContext ->
                    PrivatePreferences.putString(
                        "sepa_country_list",
                        Gson().toJson(sepaCountriesList),
                        applicationContext
                    )
                }
                processState.postValue(Resource(LoadState.DONE))
            } catch (e: Exception) {
                // A failure also posts DONE, so observers of processState stop waiting but cannot
                // tell failure from success.
                processState.postValue(Resource(LoadState.DONE))
                e.printStackTrace()
            }
        }
    }

    fun saveBeneficiary(name: String, iban: String) {
        beneficiaryResult.value =
            Resource(SafeBeneficiaryResult(SafeBeneficiaryState.LOADING))
        viewModelScope.launch {
            // The name is used both as the contact name and as the account holder name.
            val contact = Contact(
                name,
                ContactAccount(iban, "IBAN", name)
            )
            try {
                val response = repository.addBeneficiary(contact)
                val acc: ExternalCreditorAccount = response.account
                // Maps the add response into a CreditorAccount with type "external_beneficiary", a
                // balance of 0.0, and the contact id as a string in the last position.
                val creditorAccount = CreditorAccount(
                    acc.accountId,
                    acc.accountNumberType,
                    acc.accountNumber,
                    "external_beneficiary",
                    null,
                    acc.accountHolderName,
                    0.0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    response.contactId.toString()
                )
                // Stored so that a later updateBeneficiary can detect unchanged input by comparing
                // against this account.
                this@BeneficiaryViewModel2.creditorAccount = creditorAccount
                beneficiaryResult.postValue(
                    Resource(SafeBeneficiaryResult(SafeBeneficiaryState.SUCCESS))
                )
                isNew = true
            } catch (e: Exception) {
                handleError(e, beneficiaryResult)
            }
        }
    }

    fun saveNewBeneficiary(name: String, iban: String) {
        saveBeneficiary(name, iban)
        // Runs right after the coroutine is launched, before the request finishes.
        editing = false
    }

    fun updateBeneficiary(
        id: String,
        name: String,
        iban: String,
        contactId: String,
        accountId: String
    ) {
        // Unchanged name and IBAN: report that there is nothing to update
        if (name == creditorAccount?.accountHolderName &&
            iban == creditorAccount?.accountNumber
        ) {
            // Example: the stored holder is "A" with number "X". Input "A"/"X" gives NO_UPDATE,
            // while "A"/"Y" goes on to validation. When creditorAccount is null, neither
            // comparison matches, so validation runs.
            editing = true
            ibanResult.value =
                Resource(SafeBeneficiaryResult(SafeBeneficiaryState.NO_UPDATE))
        } else if (validateEditBeneficiaryInput(name, iban)) {
            // If validateEditBeneficiaryInput returns false, this method posts nothing itself.
            editBeneficiary(name, iban, contactId, accountId)
        }
    }

    fun validateAndSaveBeneficiary(name: String, iban: String, pays: String, address: String) {
        // pays and address are only used for validation; the save sends just name and iban.
        if (validateNewBeneficiary(name, iban, pays, address)) {
            saveBeneficiary(name, iban)
            editing = true
        }
    }
}
