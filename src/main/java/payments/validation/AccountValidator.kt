package payments.validation

import config.FeatureFlags
import app.ui.focus.hideKeyboard
import android.view.View
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.util.Resource
import com.priletia.app.newpayments.model.SEPACountryList
import flow.FlowType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The payment session that every payment screen shares: which journey is running (a new payment, an
 * edit, the address book), the events the next screen shows, the SEPA countries, and the formats the
 * payment screens write IBANs, structured messages and dates in.
 */
object AccountValidator {

    /** The kind of a debtor account as the payment request names it. */
    enum class ProductType {
        CURRENT,
        SAVINGS
    }

    /** The date the server sends and wants: yyyy-MM-dd. */
    private const val REQUEST_DATE = "yyyy-MM-dd"

    /** The date the screens show: dd/MM/yyyy. */
    private const val DISPLAY_DATE = "dd/MM/yyyy"

    /** The payment form's raw dates: a picked day as Date.toString() gives it. */
    private const val RAW_DATE = "EEE MMM dd HH:mm:ss z yyyy"

    private var currentMode: FlowType.FlowEditMode = FlowType.FlowEditMode.NONE

    /** The journey that is running; the setters below change the same value. */
    @get:JvmName("flowEditModeValue")
    @set:JvmName("assignFlowEditMode")
    var flowEditMode: FlowType.FlowEditMode
        get() = currentMode
        set(value) {
            currentMode = value
        }

    /** The same journey, under the names the screens read it by. */
    @get:JvmName("flowModeValue")
    @set:JvmName("assignFlowMode")
    var flowMode: FlowType.FlowEditMode
        get() = currentMode
        set(value) {
            currentMode = value
        }

    @get:JvmName("flowTypeValue")
    val flowType: FlowType.FlowEditMode get() = currentMode

    val currentFlowEditMode: FlowType.FlowEditMode get() = currentMode

    var editMode: FlowType.EditMode = FlowType.EditMode.NONE

    /** The one session, under the names the screens reach it by. */
    val sessionInstance: AccountValidator get() = this
    val instance: AccountValidator get() = this

    /** One-off events (a saved beneficiary, an edited payment) for the screen shown after signing. */
    val paymentEvents = MutableLiveData<Resource<FlowType.PaymentEvent>>()

    /** The SEPA countries, filled once from the server's list. */
    var sepaCountries: SEPACountryList? = null

    fun getPaymentEvent(): MutableLiveData<Resource<FlowType.PaymentEvent>> = paymentEvents

    fun setFlowEditMode(mode: FlowType.FlowEditMode) {
        currentMode = mode
    }

    fun getFlowEditMode(): FlowType.FlowEditMode = currentMode

    fun setFlowMode(mode: FlowType.FlowEditMode) {
        currentMode = mode
    }

    fun getFlowMode(): FlowType.FlowEditMode = currentMode

    fun getCurrentFlow(): FlowType.FlowEditMode = currentMode

    fun getFlowType(): FlowType.FlowEditMode = currentMode

    fun setFlowType(mode: FlowType.FlowEditMode) {
        currentMode = mode
    }

    fun setFlowDeleteFlow(mode: FlowType.FlowEditMode) {
        currentMode = mode
    }

    /** Starts a journey: the mode is set and any event of the previous journey is dropped. */
    fun startFlow(mode: FlowType.FlowEditMode) {
        currentMode = mode
        paymentEvents.value = null
    }

    fun registerFlow(mode: FlowType.FlowEditMode) {
        currentMode = mode
    }

    fun isPaymentJourney(): Boolean =
        currentMode == FlowType.FlowEditMode.NEW_PAYMENTS_FLOW || currentMode == FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW

    fun updateSepaCountries(countries: SEPACountryList?) {
        sepaCountries = countries
    }

    /** Groups an IBAN in blocks of four, e.g. "BE71096123456769" becomes "BE71 0961 2345 6769". */
    fun formatIban(iban: String): String =
        iban.replace(" ", "").uppercase(Locale.ROOT).chunked(4).joinToString(" ")

    fun formatAccountNumber(accountNumber: String): String = formatIban(accountNumber)

    /** Shows only the country, the check digits and the last four characters of an IBAN. */
    fun maskIban(iban: String): String {
        val clean = iban.replace(" ", "")
        if (clean.length <= 8) return formatIban(clean)
        return formatIban(clean.take(4) + "*".repeat(clean.length - 8) + clean.takeLast(4))
    }

    /** Groups twelve digits of a Belgian structured message as the form's ESN field shows them: 123 4567 89012. */
    fun formatEsn(esn: String): String {
        val digits = esn.filter { it.isDigit() }
        if (digits.length != 12) return esn
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7)
    }

    fun formatStructuredReference(reference: String): String = formatReference(reference)

    /** An account of the client's own is internal: it carries the bank's product name. */
    fun isInternalAccount(account: Any?): Boolean = when (account) {
        is com.priletia.shared.payments.model.DebtorAccount -> !account.productName.isNullOrEmpty() && account.productName != "external_beneficiary"
        is com.priletia.app.payments.model.CreditorAccount -> !account.productName.isNullOrEmpty() && account.productName != "external_beneficiary"
        else -> false
    }

    /** Savings products are named so; every other product is a current account. */
    fun resolveProductType(productName: String?): ProductType =
        if (productName?.contains("saving", ignoreCase = true) == true) ProductType.SAVINGS else ProductType.CURRENT

    fun productTypeOf(productName: String?): ProductType = resolveProductType(productName)

    private fun parse(date: String?, pattern: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /** Any date the screens hold (yyyy-MM-dd, possibly with a time, dd/MM/yyyy, or a picked day's Date.toString()) as a Date. */
    private fun anyDate(date: String?): Date? =
        parse(date?.take(10), REQUEST_DATE) ?: parse(date?.take(10), DISPLAY_DATE) ?: parse(date, RAW_DATE)

    /** The booking date of a payment (an ISO date and time) as the form keeps its raw dates (Date.toString()). */
    fun parseBookingDate(dateTime: String?): String? =
        anyDate(dateTime)?.toString()

    fun parseEndDate(date: String?): String? = parseBookingDate(date)

    /** A date as the screens show it, dd/MM/yyyy; an unreadable date is shown as it came. */
    fun formatDisplayDate(date: String?): String? =
        anyDate(date)?.let { SimpleDateFormat(DISPLAY_DATE, Locale.ROOT).format(it) } ?: date

    /** A date as the server wants it, yyyy-MM-dd. */
    fun formatRequestDate(date: String?): String? =
        anyDate(date)?.let { SimpleDateFormat(REQUEST_DATE, Locale.ROOT).format(it) } ?: date

    /** The end-to-end id of a single payment: its date without separators, yyyyMMdd. */
    fun formatTransactionDate(date: String): String =
        anyDate(date)?.let { SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(it) } ?: date

    fun formatDate(date: String?): String? = formatDisplayDate(date)

    fun formatDate(date: String?, locale: Locale): String? =
        anyDate(date)?.let { SimpleDateFormat("d MMMM yyyy", locale).format(it) } ?: date

    fun formatSignDate(date: String?, locale: Locale): String? = formatDate(date, locale)

    fun formatExecutionDate(date: String?, locale: Locale): String? = formatDate(date, locale)

    fun formatExecutionDate(date: String?): String? = formatDisplayDate(date)

    /** A date and time (ISO) as the screens show the date: dd/MM/yyyy. */
    fun formatDateTime(dateTime: String?): String? = formatDisplayDate(dateTime)

    /** Twelve digits of a structured reference grouped as 123/4567/89012 (the screen adds the +++). */
    fun formatReference(reference: String): String =
        if (reference.count { it.isDigit() } == 12) formatEsn(reference).replace(' ', '/') else reference.removePrefix("+++").removeSuffix("+++")

    fun formatBookingDate(date: String?): String? = formatDisplayDate(date)

    fun getLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    private fun dayOffset(date: String?): Int? {
        val day = anyDate(date) ?: return null
        return ChronoUnit.DAYS.between(LocalDate.now(), day.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()).toInt()
    }

    fun isTomorrow(date: String?): Boolean = dayOffset(date) == 1

    fun isYesterday(date: String?): Boolean = dayOffset(date) == -1

    fun isOneTime(paymentMode: String?): Boolean =
        paymentMode.equals("SINGLE", ignoreCase = true) || paymentMode.equals("ONE_TIME", ignoreCase = true)

    fun isImmediate(paymentMode: String?): Boolean =
        paymentMode.equals("INSTANT", ignoreCase = true) || paymentMode.equals("IMMEDIATE", ignoreCase = true)

    /** Scheduled and one-time payments can still be edited; instant ones are gone. */
    fun isEditable(paymentMode: String?): Boolean = !isImmediate(paymentMode)

    /** The headers that describe the device to the bank. */
    fun headers(context: Context): HashMap<String, String> = hashMapOf(
        "Device-Model" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "OS-Version" to "Android ${Build.VERSION.RELEASE}",
        "Accept-Language" to getLocale(context).toLanguageTag()
    )

    /** Whether the payment summary has a debtor account to show. */
    fun isValid(account: com.priletia.shared.payments.model.DebtorAccount?): Boolean = account != null

    /** Tomorrow at the current time of day: the earliest start of a standing order. */
    fun tomorrow(): Date = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time

    /** Digits of an amount's integer part: five in the Belgian (SEPA) flavour, six otherwise. */
    fun amountIntegerMaxLength(): Int = if (FeatureFlags.isBelgium()) 5 else 6

    /** A touch on the form's scroll view hides the keyboard; the touch still reaches the form. */
    fun configureScrollView(scrollView: View) {
        scrollView.setOnTouchListener { view, _ ->
            view.hideKeyboard()
            false
        }
    }
}
