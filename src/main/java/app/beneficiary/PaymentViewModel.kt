/*
 * Collects a payment form's inputs and mirrors each into SavedStateHandle under a fixed string
 * key, so values survive process recreation; the getters read back from the handle, not from the
 * private fields. Amount parts are recombined into Money on every change, and frequency is stored
 * as Gson JSON. The submit button is tracked by two LiveData kept opposite to each other. reset
 * clears every handle key and the validation state shared through IbanValidator.
 */
package app.beneficiary

import validation.IbanValidator
import app.config.FeatureFlags
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.payments.repository.PaymentRepository
import app.util.Resource
import com.google.gson.Gson
import com.priletia.app.dalnobex.model.TransactionHistory
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.Money
import com.priletia.app.payments.model.ValidationState
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.PaymentFrequencyItem

open class PaymentViewModel(private val repository: PaymentRepository, private val stateHandle: SavedStateHandle) : ViewModel() {
    private lateinit var paymentStartDate: String
    private lateinit var paymentEndDate: String

    private lateinit var transactionAmount: Money
    private var transactionHistory: TransactionHistory? = null

    var debtorAccount: DebtorAccount? = null
    var creditorAccount: CreditorAccount? = null
    private var amountInteger: String = ""
    private var amountFraction: String = ""
    private var frequency: PaymentFrequencyItem =
        PaymentFrequencyItem(
            R.string.one_time_payment,
            "One-time-payment",
            "SINGLE"
        )
    private var descriptionFt: String = ""
    private var descriptionEsn: String = ""

    /**
     * enabledLiveData and disabledLiveData always hold opposite values; enableButton,
     * disableButton and reset change both together.
     */
    val enabledLiveData = MutableLiveData(true)
    val disabledLiveData = MutableLiveData(false)

    val resultLiveData = MutableLiveData<Resource<Boolean>>()

    fun reset() {
        // Snapshots the keys before removing so the loop does not walk a set it is changing.
        val keysCopy = HashSet(stateHandle.keys().iterator().asSequence().toSet())
        keysCopy.forEach {
            stateHandle.remove<String>(it)
        }
        debtorAccount = null
        creditorAccount = null
        transactionHistory = null
        enabledLiveData.value = true
        disabledLiveData.value = false
        // Validation errors are held by IbanValidator, not by this class, so they are cleared and
        // the state reset to NONE explicitly.
        IbanValidator.validationErrors().clear()
        IbanValidator.validationStateLiveData().value = Resource(ValidationState(IbanValidator.ValidationError.NONE, true))

    }

    fun setButtonState(check: Boolean) {
        stateHandle["buttonState"] = check
    }


    fun setAmountFraction(cents: String) {
        this.amountFraction = cents
        // Money is rebuilt from both parts on each change, with a part not yet set as "", e.g.
        // setAmountInteger("12") then setAmountFraction("50") yields Money("12", "50").
        this.transactionAmount = Money(amountInteger, amountFraction)
        stateHandle["amountFraction"] = amountFraction
        stateHandle["transactionAmount"] = transactionAmount.formatAmount()
    }

    fun setAmountInteger(amount: String) {
        this.amountInteger = amount
        this.transactionAmount = Money(amountInteger, amountFraction)
        stateHandle["amountInteger"] = amountInteger
        stateHandle["transactionAmount"] = transactionAmount.formatAmount()
    }

    fun setBeneficiaryIban(iban: String) {
        // Creates the account on first use, so either the IBAN or the name setter may be called
        // first.
        if (this.creditorAccount == null) {
            this.creditorAccount = CreditorAccount()
        }
        this.creditorAccount?.accountNumber = iban
        // The key must match getBeneficiaryIban's "beneficiaryIBan" exactly, including case.
        stateHandle["beneficiaryIBan"] = this.creditorAccount?.accountNumber
    }

    fun setBeneficiaryName(name: String) {
        if (this.creditorAccount == null) {
            this.creditorAccount = CreditorAccount()
        }
        this.creditorAccount?.holderName = name
        stateHandle["beneficiaryName"] = this.creditorAccount?.accountHolderName
    }

    fun setDescription(description: String) {
        this.descriptionEsn = description
        stateHandle["descriptionEsn"] = description
    }

    fun setPaymentEndDate(date: String?) {
        // A null date is ignored and the previous end date stays in place.
        date?.let {
            paymentEndDate = it
            stateHandle["paymentEndDate"] = it
        }
    }

    fun setDescriptionFreeText(freeText: String) {
        this.descriptionFt = freeText
        stateHandle["descriptionFt"] = freeText
    }

    fun setFrequencyName(name: String) {
        stateHandle["frequencyName"] = name
    }

    fun setFrequencyCode(code: String) {
        stateHandle["frequencyCode"] = code
    }

    fun setFrequency(frequency: PaymentFrequencyItem) {
        // Stored as a JSON string; getFrequency decodes it with Gson.
        val frequencyJson = Gson().toJson(frequency)
        stateHandle["frequency"] = frequencyJson
    }

    fun setPaymentMode() {
        // Falls back to the default one-time frequency field when nothing has been stored via
        // setFrequency.
        val mode = (getFrequency() ?: frequency).paymentType
        stateHandle["paymentMode"] = mode
    }

    fun setRawEndDate(date: String?) {
        date?.let {
            stateHandle["rawEndDate"] = it
        }
    }

    fun setRawStartDate(date: String) {
        stateHandle["rawStartDate"] = date
    }

    fun setPaymentStartDate(date: String) {
        paymentStartDate = date
        stateHandle["paymentStartDate"] = date
    }

    fun requestPinConfirmation() {
        // resultLiveData becomes true only when IbanValidator invokes the callback, which sets
        // value and so has to run on the main thread.
        IbanValidator.requestPin(this) {
            resultLiveData.value = Resource(true)
        }
    }
    fun disableButton() {
        enabledLiveData.value = false
        disabledLiveData.value = true
    }

    fun enableButton() {
        enabledLiveData.value = true
        disabledLiveData.value = false
    }

    /**
     * False until setButtonState has been called.
     */
    fun isButtonState() = stateHandle.get<Boolean>("buttonState") ?: false

    fun getAmountFraction() = stateHandle.get<String>("amountFraction")

    fun getAmountInteger() = stateHandle.get<String>("amountInteger")

    fun getBeneficiaryIban() = stateHandle.get<String>("beneficiaryIBan")

    fun getBeneficiaryName() = stateHandle.get<String>("beneficiaryName")

    fun getDescription() = stateHandle.get<String>("descriptionEsn")

    fun getRemainingCharacters(alphanumericText: String?): Int {
        // With the flag on, this counts down from 140, e.g. "abc" gives 137 and null gives 140;
        // with it off, it returns the plain length, or 0 for null.
        return if (FeatureFlags.isEnabled()) {
            alphanumericText?.let {
                return (140 - alphanumericText.length)
            } ?: 140
        } else {
            alphanumericText?.length ?: 0
        }
    }

    fun getDescriptionFreeText() = stateHandle.get<String>("descriptionFt")

    fun getFrequency(): PaymentFrequencyItem? {
        val value = stateHandle.get<String>("frequency")
        // Gson returns null when no frequency has been stored.
        return Gson().fromJson(value, PaymentFrequencyItem::class.java)
    }

    /**
     * Empty stored strings are reported as null, the same as missing ones.
     */
    fun getRawStartDate() = stateHandle.get<String>("rawStartDate")?.let {
        if (it.isNotEmpty()) it
        else
            null
    }

    fun getPaymentStartDate() = stateHandle.get<String>("paymentStartDate")?.let {
        if (it.isNotEmpty()) it
        else
            null
    }

    fun getFormattedAmount(): String {
        // Reads both parts back from the handle, treating missing ones as "", so it does not
        // depend on the lateinit transactionAmount.
        return Money(getAmountInteger() ?: "", getAmountFraction() ?: "").formatAmount()
    }
}
