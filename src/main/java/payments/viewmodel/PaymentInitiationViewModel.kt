/*
 * Holds the state of a payment form and submits it as one of three request shapes. Setters and
 * populateFromEditPayment fill the form fields. The amount and cents strings are combined into
 * Money, and frequency, raw dates and accounts feed the build* methods. FeatureFlags and
 * AccountValidator.getFlowType decide which request is sent and which repository receives it. Each
 * initiate call sets _viewState to Idle, stores any typed success payload in a public field, and
 * then publishes the raw response, which can be null. Several LiveData writes use setValue and
 * therefore must run on the main thread.
 */
package payments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlags
import app.result.ApiResult as NetworkResponse
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import app.payment2.ScheduleRequest
import app.util.DeviceDetailsUtils
import app.util.Resource
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.app.newpayments.model.Money
import com.priletia.app.newpayments.model.PaymentInitiationRequestBE
import com.priletia.app.newpayments.model.PaymentInitiationRequestWithHeaderBE
import com.priletia.app.newpayments.model.SEPACountryList
import com.priletia.app.dalnobex.model.TransactionHistory
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.NewSignObjectResponse
import com.priletia.shared.payments.model.PaymentFrequencyItem
import com.priletia.shared.payments.model.PaymentInitiationRequestFR
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.payments.model.SignObjectsResponse
import accountrepository.FrPaymentInitiationService
import accountrepository.PaymentInitiationService
import accountrepository.PaymentInitiationSubmitter
import accountrepository.SepaCountryRepository
import payments.validation.FieldState
import flow.FlowType
import payments.validation.AccountValidator
import validation.ValidationState
import validation.PaymentValidator.ValidationType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import state.LoadStateEvent

/**
 * Every repository is nullable; when the one a call needs is null, that call produces a null
 * response instead of failing.
 */
class PaymentInitiationViewModel(
    val internalCreditorRepository: SepaCountryRepository ?,
    val paymentInitiationRepository: PaymentInitiationSubmitter?,
    val paymentEditRepository: FrPaymentInitiationService?,
    val newPaymentInitiationRepository: PaymentInitiationService?,
    val paymentRequestHeader: HashMap<String, String>,
   val deviceDetailsUtils: DeviceDetailsUtils,
) : ViewModel() {

    private val _notification = MutableLiveData<FieldState>()
    /**
     * The raw booking and end dates are what formatRequestDate and formatTransactionDate receive
     * when a request is built; the non-raw pair is the display form, and populateFromEditPayment
     * sets both together.
     */
    var bookingDate: String? = null
    var rawBookingDate: String? = null
    var rawEndDate: String? = null
    var endDate: String? = null
    /**
     * Only populateFromEditPayment sets this, and editInitiatePayment needs its id, so the edit
     * flow submits nothing unless the form was populated first.
     */
    private var editPayment: TransactionHistory?= null

    val notification: MutableLiveData<FieldState>
        get() = _notification

    private val _notificationMessage = MutableLiveData<String?>(null)

    val notificationMessage: MutableLiveData<String?>
        get() = _notificationMessage

    private val _notificationState = MutableLiveData<FieldState>()

    val notificationState: MutableLiveData<FieldState>
        get() = _notificationState

    private val _dialogMessage = MutableLiveData<String?>(null)

    val dialogMessage: MutableLiveData<String?>
        get() = _dialogMessage

    private val _errorMessage = MutableLiveData<String?>(null)


    val errorMessage: MutableLiveData<String?>
        get() = _errorMessage

    /**
     * The debtor field's error; the debtor card (DebtorAccountBinding) shows it above the account
     * while it is set.
     */
    private val _debtorNameMessage = MutableLiveData<String?>(null)
    val debtorNameMessage: MutableLiveData<String?>
        get() = _debtorNameMessage

    /**
     * The other form fields' errors as the payment screen sets them (null clears one), the last
     * form check's outcome, and whether a new beneficiary is saved to the address book.
     */
    val amountError: MutableLiveData<String?> get() = _referenceLabel
    val creditorError = MutableLiveData<String?>(null)
    val beneficiaryNameError = MutableLiveData<String?>(null)
    val ibanError = MutableLiveData<String?>(null)
    val esnError = MutableLiveData<String?>(null)
    val validationEvent = MutableLiveData<LoadStateEvent<Boolean>>()
    var saveToAddressBook: Boolean = false

    /**
     * The literal "Today" is the value shown until updateTransferDate replaces it.
     */
    private val _transferDate = MutableLiveData<String?>("Today")
    val transferDate: MutableLiveData<String?>
        get() = _transferDate

    /**
     * The primary and secondary flags are meant to be opposite, which switchToPrimaryButton and
     * switchToSecondaryButton keep by posting both at once.
     */
    private val _primaryButtonEnabled = MutableLiveData(true)
    private val _secondaryButtonEnabled = MutableLiveData(false)
    /**
     * This starts on the same first frequency as paymentFrequency, and updateSelectedFrequency
     * keeps the two in step afterwards.
     */
    private val _selectedFrequency = MutableLiveData<PaymentFrequencyItem?>(FlowType.getPaymentFrequencies()[0])

    val primaryEnabledLive: LiveData<Boolean> get() = _primaryButtonEnabled
    val secondaryEnabledLive: LiveData<Boolean> get() = _secondaryButtonEnabled
    val selectedFrequencyLive: LiveData<PaymentFrequencyItem?> get() = _selectedFrequency

    var reference: String = ""
    var bban: String = ""
    var freeText: String = ""
    /**
     * Amount and cents are stored as separate strings; the build methods create a new
     * Money(amount, cents) each time, so these two fields are what gets sent, not the money field.
     */
    var amount = ""
    var cents = ""

    var paymentFrequency: PaymentFrequencyItem? = FlowType.getPaymentFrequencies()[0]
    var debtorAccount: DebtorAccount? = null
    var creditorAccount: DebtorAccount? =null

    var isEditMode: Boolean = false

    private val _eventFlags = MutableLiveData<Resource<Boolean>>()
    val eventFlags: MutableLiveData<Resource<Boolean>>
        get() = _eventFlags

    var signObjectsResponse: SignObjectsResponse? = null
    var newSignObjectResponse: NewSignObjectResponse? = null
    var paymentInitiationResponse: PaymentInitiationResponse? = null

    private val _infoMessage = MutableLiveData<String?>(null)
    val infoMessage: MutableLiveData<String?>
        get() = _infoMessage

    private val _amountText = MutableLiveData<String?>(null)
    val amountText: MutableLiveData<String?>
        get() = _amountText

    private val _referenceLabel = MutableLiveData<String?>(null)
    val referenceLabel: MutableLiveData<String?>
        get() = _referenceLabel

    /**
     * Starts as Loading. The initiate calls switch it to Idle and then to the repository's result.
     */
    private val _viewState = MutableLiveData<ApiResult?>(ApiResult.Loading)
    val viewStateLive: LiveData<ApiResult?> get() = _viewState

    /**
     * Built from the initial empty strings and rebuilt by updateAmount and updateCents whenever
     * either part changes.
     */
    var money: Money = Money(amount, cents)

    /**
     * With no replay, a state emitted while nothing is collecting is dropped.
     */
    private val _validationStates = MutableSharedFlow<ValidationState>()

    val validationStates: SharedFlow<ValidationState>
        get() = _validationStates
    val validationErrors = ArrayList<ValidationType>()

    private val _sepaCountries   = MutableLiveData<NetworkResponse<SEPACountryList>?>()

      fun populateFromEditPayment(editPayment: TransactionHistory) {
        debtorAccount = DebtorAccount().apply {
            id = editPayment.accountId
            accountLabel = editPayment.clientName
            accountNumber = editPayment.accountNumber
            subtype = editPayment.subtype
        }
        // The instructed amount goes through its string form and is split into integer and
        // fraction parts; a part that comes back null leaves the current amount or cents
        // unchanged.
        val money = com.priletia.app.payments.model.Money(editPayment.instructedAmount.toString())

        money.integerValue?.let {
            updateAmount(it)
        }
        money.fractionAmount?.let {
            updateCents(it)
        }
        // The positional arguments pass counterpartyId, or counterpartyIban when the id is null.
        // The second-to-last argument is "BBAN" when a counterparty account number exists and
        // "IBAN" otherwise.
        creditorAccount = DebtorAccount(
            null,
            null,
            editPayment.counterpartyAccountNumber,
            null,
            null,
            null,
            null,
            editPayment.counterpartyId?:editPayment.counterpartyIban,
            null,
            editPayment.subtype,
            null,
            editPayment.counterpartySubtype,
            null,
            null,
            null,
            editPayment.counterpartyLastName,
            null,
            null,
            null,
            if(editPayment.counterpartyAccountNumber != null) "BBAN" else "IBAN",
            editPayment.counterpartyIban
        )
          this.editPayment = editPayment
        val schedule= editPayment.schedule
        val transferFrequency = schedule?.transferFrequency
        // Find matching payment frequency
        val matchingFrequency = FlowType.getPaymentFrequencies().find {
            it.transferFrequency == transferFrequency
        }
        matchingFrequency?.let {
            updateSelectedFrequency(it)
        }
          // Parse and set dates
          rawBookingDate = AccountValidator.parseBookingDate(editPayment.bookingDateTime)
          bookingDate = AccountValidator.formatDisplayDate(rawBookingDate)
          // End dates are overwritten only when the schedule has one, so values left from an
          // earlier edit or from user input persist otherwise.
          if (editPayment.schedule?.endDate != null) {
              rawEndDate = AccountValidator.parseEndDate(editPayment.schedule.endDate)
              endDate = AccountValidator.formatDisplayDate(rawEndDate)
          }
          editPayment.description?.let {
              setFreeTextRaw(it)
          }

       }

      /**
       * Returns the booking date in request format, not description text. Outside France it is
       * returned whenever it is non-empty. For France it is returned only for SINGLE payments and
       * is null for recurring ones.
       */
      fun getFormattedDescription(isFrancePayment: Boolean): String? {
          return if (isFrancePayment) {
              if( paymentFrequency?.paymentType == "SINGLE") {
                  rawBookingDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatRequestDate(it) }
              }else{
                  null
              }
          } else {
              rawBookingDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatRequestDate(it) }
          }
      }
      fun buildFrancePaymentRequest(
      ): PaymentInitiationRequestFR {
          // The schedule is always built but only sent for recurring payments
          val scheduleRequest = PaymentInitiationRequestFR.ScheduleRequest(
              transferFrequency = paymentFrequency?.transferFrequency,
              startDate = rawBookingDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatRequestDate(it) },
              endDate = if (paymentFrequency?.transferFrequency != null &&
                           paymentFrequency?.transferFrequency != "One-time-payment") {
                  // The end date is sent only when a frequency is set and it is not the literal
                  // "One-time-payment"; an empty rawEndDate also yields null.
                  rawEndDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatRequestDate(it) }
              } else {
                  null
              }
          )
          return PaymentInitiationRequestFR(
              debitAccount = PaymentInitiationRequestFR.DebitAccountRequest(id = debtorAccount?.id),
              creditAccount = PaymentInitiationRequestFR.CreditAccountRequest(
                  id = creditorAccount?.id,
                  iban = creditorAccount?.iban
              ),
              transactionInfo = PaymentInitiationRequestFR.TransactionInfoRequest(
                  memo = freeText,
                  executionDateTime = if (paymentFrequency?.paymentType == "SINGLE") {
                      // Only single payments carry an execution time, and it uses
                      // formatTransactionDate rather than the formatRequestDate used for schedule
                      // dates.
                      rawBookingDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatTransactionDate(it) }
                  } else {
                      null
                  },
                  paymentMode = paymentFrequency?.paymentType,
                  instructedAmount = Money(this.amount, cents).money,
                  instructedCurrency = "EUR"
              ),
              schedule = if (paymentFrequency?.paymentType == "RECURRING") {
                  scheduleRequest
              } else {
                  null
              }
          )
      }

    fun hasMatchingAccount(
        iban: String?,
        debtorList: ArrayList<DebtorAccountList>?,
        internalCreditorList: ArrayList<DebtorAccountList>?,
    ): Boolean {
        // isBlank already covers the empty case. A null iban gets past this guard, and Kotlin's
        // nullable equals treats two nulls as equal, so it matches any account whose accountNumber
        // is null.
        if (iban?.isEmpty() == true || iban?.isBlank() == true) return false

        // Matching ignores case, so "abc" matches an account numbered "ABC". A hit in either list
        // returns true.
        val accounts = debtorList?.any { debtor ->
            debtor.accounts?.any { account ->
                account.accountNumber.equals(iban, ignoreCase = true)
            } == true
        } ?: false
        val counterParties = internalCreditorList?.any {
            creditor ->
            creditor.accounts?.any{ account ->
                account.accountNumber.equals(iban, ignoreCase = true)
            } == true
        } ?: false
      return accounts || counterParties

    }

    suspend fun loadSEPACountries() {
        // A null repository stores null; the assignment uses setValue, so the caller must resume
        // on the main thread.
        _sepaCountries.value = internalCreditorRepository?.loadSepaCountries()
    }

    suspend fun editInitiatePayment() {
        val repository = paymentEditRepository
        val response = if (repository != null) {
            // Returns before any view-state change when there is no edit payment, so observers
            // keep seeing Idle if initiatePayment led here.
            val id = editPayment?.id ?: return
            repository.initiatePaymentById(
                id,
                buildFrancePaymentRequest()
            )
        } else {
            null
        }
        // Only a success whose payload is a PaymentInitiationResponse is kept; any other payload
        // is still published through the view state.
        if (response is ApiResult.Success) {
            if (response.data is PaymentInitiationResponse) {
                paymentInitiationResponse = response.data as PaymentInitiationResponse
            }
        }
        _viewState.value = response
    }

    fun getPaymentType(isFrancePayment: Boolean): String? {
        return if (isFrancePayment) {
        // France sends the selected frequency's payment type, while every other payment is sent as
        // "SINGLE".
        paymentFrequency?.paymentType
        } else {
        "SINGLE"
    }
        }

    fun getBbaCode(isFrancePayment: Boolean): String? {
        return if (isFrancePayment) {
            null
        } else {
            // The issuer code is sent only when a structured reference exists, and never for
            // France.
            if (bban.isNotEmpty()) "BBA" else null
        }
    }

    fun updateValidationState(newValidationState: ValidationState) {
        viewModelScope.launch {
            _validationStates.emit(newValidationState)
        }
    }


    fun getIbanOrAccountNumber(isFrancePayment: Boolean): String? {
        return if (isFrancePayment) {
            // France sends the creditor's IBAN, while other payments send the account number in
            // the same request slot.
            creditorAccount?.iban
        } else {
            creditorAccount?.accountNumber
        }
    }

    fun getReference(isFrancePayment: Boolean): String? {
        return if (isFrancePayment) {
            // Empty text becomes null so that no empty reference is sent.
            freeText.takeIf { it.isNotEmpty() }
        } else {
            reference.takeIf { it.isNotEmpty() }
        }
    }

    fun getChannelIdentifier(isFrancePayment: Boolean): String {
        return if (isFrancePayment) {
            "NOBC_MOBILE"
        } else {
            "PBBE_MOBILE"
        }
    }

    fun getBbanWithoutSpaces(isFrancePayment: Boolean): String? {
        return if (isFrancePayment) {
            null
        } else {
            // Spaces are stripped, so "12 34" becomes "1234"; an empty bban gives null.
            if (bban.isNotEmpty()) bban.replace(" ", "") else null
        }
    }

    /**
     * Produces the same schedule rules as buildFrancePaymentRequest, but as the generic
     * ScheduleRequest type. It is null for every case except a recurring France payment.
     */
    fun buildScheduleDetails(isFrancePayment: Boolean) =
        if (isFrancePayment) {
            if (paymentFrequency?.paymentType == "RECURRING") {
                ScheduleRequest(
                    transferFrequency = paymentFrequency?.transferFrequency,
                    startDate = rawBookingDate?.takeIf { it.isNotEmpty() }
                        ?.let { AccountValidator.formatRequestDate(it) },
                    endDate = if (paymentFrequency?.transferFrequency != null &&
                        paymentFrequency?.transferFrequency != "One-time-payment"
                    ) {
                        rawEndDate?.takeIf { it.isNotEmpty() }?.let { AccountValidator.formatRequestDate(it) }
                    } else {
                        null
                    }
                )
            } else {
                null
            }
        } else {
            null
        }

    fun buildNewPaymentRequest(): NewPaymentInitiationRequestWithHeader {
        val isFrancePayment = FeatureFlags.isFrancePayment()

            // Arguments are positional, and each get* helper picks its value from the single flag
            // read above. The creditor type is always the literal "IBAN", even when a non-France
            // account number is sent.
            return NewPaymentInitiationRequestWithHeader(
                NewPaymentInitiationRequest(
                    debtorAccount?.id,
                    debtorAccount?.accountNumberType,
                    debtorAccount?.accountNumber,
                    debtorAccount?.holderName,
                    debtorAccount?.currencyCode,
                    creditorAccount?.id,
                    "IBAN",
                    getIbanOrAccountNumber(isFrancePayment),
                    creditorAccount?.holderName,
                    Money(this.amount, cents).money.toDoubleOrNull(),
                    "EUR",
                    getFormattedDescription(isFrancePayment),
                    getPaymentType(isFrancePayment),
                    getBbanWithoutSpaces(isFrancePayment),
                    getBbaCode(isFrancePayment),
                    getReference(isFrancePayment),
                    getChannelIdentifier(isFrancePayment),
                    buildScheduleDetails(isFrancePayment)
                ),
                headers = paymentRequestHeader,
                tracingId = deviceDetailsUtils.getBrowserData()
            )
    }

    suspend fun initiateNewPayment() {
        // Setting Idle before the suspend call lets observers tell a pending submission from the
        // earlier result.
        _viewState.value = ApiResult.Idle
        val response = newPaymentInitiationRepository?.initiatePayment(buildNewPaymentRequest())

        if (response is ApiResult.Success) {
            if (response.data is NewSignObjectResponse) {
                newSignObjectResponse = response.data as NewSignObjectResponse
            }
        }
        _viewState.value = response
    }

    suspend fun initiatePayment() {

        _viewState.value = ApiResult.Idle
        // The flow type chooses the path. New payments build the France or the other request
        // depending on the flag. Edit delegates to editInitiatePayment. Any other flow returns and
        // leaves the view state at Idle.
        val flowType = AccountValidator.getFlowType()
        val response = when (flowType) {
            FlowType.FlowEditMode.NEW_PAYMENTS_FLOW -> {
                paymentInitiationRepository?.submitPaymentInitiation(
                    if (FeatureFlags.isFrancePayment()) buildFrancePaymentRequest() else buildPaymentInitiationRequest()
                )
            }
            FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW -> return editInitiatePayment()
            else -> return  // Handle unsupported flows
        }

        // Handle the response based on the type
        if (response is ApiResult.Success) {
            val data = response.data
            // The flag decides which payload type is kept, and a success whose data is of the
            // other type stores nothing.
            if (FeatureFlags.isSignObjectsEnabled()) {
                if (data is SignObjectsResponse) {
                    signObjectsResponse = data
                }
            } else {
                if (data is PaymentInitiationResponse) {
                    paymentInitiationResponse = data
                }
            }
        }

        _viewState.value = response
    }

    fun updateTransferDate(date: String?) {
        _transferDate.value = date
    }

    fun showDialogNotification(
        message: String?,
        notificationType: FieldState
    ) {
        // Dialog and error messages are mutually exclusive; the message is set before the state so
        // an observer reacting to the state sees the new text.
        _dialogMessage.value = message
        _errorMessage.value = null

        _notificationState.value = notificationType
    }

    fun setFreeTextRaw(freeText: String) {
        this.freeText = freeText
    }

  fun updateSelectedFrequency(paymentFrequencyItem: PaymentFrequencyItem?) {
      // postValue delivers to observers later, but the field is assigned at once, so the build
      // methods see the new frequency right away.
      _selectedFrequency.postValue(paymentFrequencyItem)
        this.paymentFrequency =paymentFrequencyItem
    }

    fun switchToPrimaryButton() {
        _primaryButtonEnabled.postValue(true)
        _secondaryButtonEnabled.postValue(false)

    }

    fun switchToSecondaryButton() {
        _primaryButtonEnabled.postValue(false)
        _secondaryButtonEnabled.postValue(true)
    }

    fun setViewState(paymentInitiationViewState: ApiResult) {
        _viewState.value = paymentInitiationViewState
    }

    fun buildPaymentInitiationRequest(): PaymentInitiationRequestWithHeaderBE {
        // The internal check sets both the beneficiary currency, which is sent only for internal
        // creditors, and the INTERNAL/EXTERNAL beneficiary type.
        val isInternalCreditor = AccountValidator.isInternalAccount(creditorAccount)
        return PaymentInitiationRequestWithHeaderBE(
            PaymentInitiationRequestBE(
                debtorName = debtorAccount?.holderName,
                debtorAccountType = debtorAccount?.accountNumberType,
                debtorType = AccountValidator.resolveProductType(debtorAccount?.productName).name,
                debtorAccountNumber = debtorAccount?.accountNumber,
                debtorAccountCurrency = debtorAccount?.currencyCode,
            beneficiaryName = creditorAccount?.holderName,
                beneficiaryAccountType = "IBAN",
                beneficiaryAccountNumber = creditorAccount?.accountNumber,
                beneficiaryAccountCurrency = if (isInternalCreditor) creditorAccount?.currencyCode else null,
                beneficiaryType = if (isInternalCreditor) "INTERNAL" else "EXTERNAL",
                instructionAmount = Money(this.amount, cents).money,
                instructionCurrency = "EUR",
                executionDate = if (!rawBookingDate.isNullOrEmpty())  AccountValidator.formatRequestDate(rawBookingDate) else null,
                structuredReference = if (bban.isNotEmpty()) bban.replace(" ", "") else null,
                structuredReferenceIssuer = if (bban.isNotEmpty()) {
                    "BBA"
                } else {
                    null
                },
                paymentDescription = if (reference.isNotEmpty()) reference else null,

                ),
            headers = paymentRequestHeader,
            tracingId = deviceDetailsUtils.getBrowserData()
        )
    }

    fun setCreditorAccountNumber(string: String?) {
        // Creates an empty account on first use so that the account number and holder name can be
        // set separately in either order.
        if(creditorAccount == null) {
            creditorAccount = DebtorAccount()
        }
        creditorAccount?.accountNumber = string
    }

    fun setCreditorHolderName(string: String?) {
        if(creditorAccount == null) {
            creditorAccount = DebtorAccount()
        }
        creditorAccount?.holderName = string
    }

    fun updateAmount(amount: String) {
        this.amount = amount
        // money is rebuilt from both parts; with amount "12" and cents "50" it becomes Money("12",
        // "50").
        money = Money(this.amount, this.cents)

    }

    fun updateCents(cents: String) {
        this.cents = cents
        money = Money(this.amount, this.cents)

    }


    fun showErrorNotification(
        message: String?,
        notificationType: FieldState
    ) {
        // This mirrors showDialogNotification: setting the error clears the dialog message.
        _errorMessage.value = message
        _dialogMessage.value = null

        _notificationState.value = notificationType
    }
    fun showInfoNotification(
        message: String?,
        notificationType: FieldState
    ) {
        // Info messages use their own LiveData pair and leave the dialog and error messages as
        // they are.
        _notificationMessage.value = message
        _notification.value = notificationType
    }


}
