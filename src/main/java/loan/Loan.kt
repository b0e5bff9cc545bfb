/*
 * Holds one loan or deposit account as Gson maps it from JSON fields of the same names, and turns
 * its raw values into display text. Each formatted getter returns an empty string when its source
 * value is null. The field-group methods pair a string resource id with such text.
 * getFieldsForAccountType picks one group and drops the empty entries, so the screen shows only
 * labels that have a value. mapOf keeps insertion order, so the order of pairs in each group is
 * the order in which rows come out.
 */
package loan

import com.priletia.core.resources.R
import com.priletia.shared.models.dashboard.payments.AccountType
import numbers.Formatters
import features.FeatureFlags
import java.time.format.DateTimeFormatter
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all 28 constructor properties, while toString
 * is written out by hand below.
 */
data class Loan(
    @SerializedName("success") private val success: Boolean? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("accountNumber") private val accountNumber: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("typeId") private val typeId: String? = null,
    @SerializedName("subtype") private val subtype: String? = null,
    @SerializedName("subtypeId") private val subtypeId: String? = null,
    @SerializedName("clientFirstName") private val clientFirstName: String? = null,
    @SerializedName("clientMiddleName") private val clientMiddleName: String? = null,
    @SerializedName("clientLastName") private val clientLastName: String? = null,
    @SerializedName("bookedBalance") private val bookedBalance: Double? = null,
    @SerializedName("openingDate") private val openingDate: String? = null,
    @SerializedName("expirationDate") private val expirationDate: String? = null,
    @SerializedName("interest") private val interest: String? = null,
    @SerializedName("mode") private val mode: String? = null,
    @SerializedName("frequency") private val frequency: String? = null,
    @SerializedName("nextDate") private val nextDate: String? = null,
    @SerializedName("nextAmount") private val nextAmount: Double? = null,
    @SerializedName("currency") private val currency: String? = null,
    @SerializedName("interestType") private val interestType: String? = null,
    @SerializedName("beneficiary") private val beneficiary: String? = null,
    @SerializedName("amountRepaid") private val amountRepaid: Double? = 0.0,
    @SerializedName("amountRepaidCurrency") private val amountRepaidCurrency: String? = "",
    @SerializedName("portfolioId") private val portfolioId: String? = "",
    @SerializedName("bookedBalanceCurrency") private val bookedBalanceCurrency: String? = null,
    @SerializedName("initialBalance") private val initialBalance: Double? = null,
    @SerializedName("initialBalanceCurrency") private val initialBalanceCurrency: String? = null,
    @SerializedName("targetNumber") private val targetNumber: String? = null
) {
    /**
     * Champs de détail communs :
     * sous-type / type d'abord, puis montant initial, date d'octroi, échéance, taux, méthode d'amortissement.
     */
    fun getDetailFields(): Map<Int, String> = mapOf(
        R.string.loan_detail_subtype to getSubtype(),
        R.string.loan_detail_type_direct_debit to getType(),
        R.string.loan_detail_initial_amount to getFormattedInitialBalance(),
        R.string.loan_detail_start_date to getFormattedOpeningDate(),
        R.string.loan_detail_due_date to getFormattedExpirationDate(),
        R.string.loan_interest to getFormattedInterest(),
        R.string.loan_detail_amortization_method to getMode(),
    )

    /**
     * Engagement par signature :
     * prochain montant + date, date d'octroi, échéance, montant initial, bénéficiaire.
     */
    fun getNextPaymentFields(): Map<Int, String> = mapOf(
        R.string.loan_buloc_next_amount to getFormattedNextAmount(),
        R.string.loan_detail_next_due_date to getFormattedNextDate(),
        R.string.loan_detail_start_date to getFormattedOpeningDate(),
        R.string.loan_detail_due_date to getFormattedExpirationDate(),
        R.string.loan_detail_initial_amount to getFormattedInitialBalance(),
        R.string.loan_detail_beneficiary to getBeneficiary(),
    )

    // This is the fallback group, used when the flag is off and the account type is neither DAT
    // nor ENGAGEMENT_SIGNATURE, including a null type. Here the direct-debit label is paired with
    // interestType, whereas getDetailFields pairs it with type.
    fun getCreditFields(): Map<Int, String> = mapOf(
        R.string.loan_detail_next_due_date to getFormattedNextDate(),
        R.string.loan_credit_detail_next_due_amount to getFormattedNextAmount(),
        R.string.loan_detail_type_direct_debit to getInterestType(),
        R.string.loan_detail_frequency to getFrequency(),
        R.string.loan_credit_detail_initial_amount to getFormattedInitialBalance(),
        R.string.loan_detail_start_date to getFormattedOpeningDate(),
        R.string.loan_detail_due_date to getFormattedExpirationDate(),
        R.string.loan_credit_detail_interest to getFormattedInterest(),
        R.string.loan_detail_amortization_method to getMode(),
    )

    /**
     * Compte DAT : période, taux, compte cible.
     */
    fun getRateFields(): Map<Int, String> = mapOf(
        R.string.loan_detail_start_date to getFormattedOpeningDate(),
        R.string.loan_detail_due_date to getFormattedExpirationDate(),
        R.string.loan_detail_rate to getFormattedInterest(),
        R.string.loan_detail_account_number to getTargetNumber(),
    )

    /**
     * Retourne les champs applicables selon le type de compte, sans les valeurs vides.
     * Si [FeatureFlags.isDetailFieldsEnabled] est actif, les champs de détail communs sont utilisés.
     */
    fun getFieldsForAccountType(accountType: AccountType?): Map<Int, String> {
        // The flag is checked first, so while it is on, accountType has no effect and every
        // account gets the same common group.
        val raw = if (FeatureFlags.isDetailFieldsEnabled()) {
            getDetailFields()
        } else {
            // DAT → taux ; engagement par signature → prochain paiement ; sinon crédit.
            when (accountType) {
                // A null accountType matches neither branch and falls through to the credit
                // fields.
                AccountType.DAT -> getRateFields()
                AccountType.ENGAGEMENT_SIGNATURE -> getNextPaymentFields()
                else -> getCreditFields()
            }
        }

        // Only empty strings are removed, so a null source field hides its row. The returned map
        // keeps the group's order. For example, with interestType null, getCreditFields yields
        // eight rows instead of nine.
        return raw.filter { it.value.isNotEmpty() }
    }

    // Passes the raw, possibly null, type code straight to LoanType.fromCode.
    fun getAccountTypeEnum(): LoanType = LoanType.fromCode(type)

    fun getSuccess(): Boolean? = success

    fun getId(): String? = id

    fun getAccountNumber(): String? = accountNumber

    // This and the other plain text getters map null to an empty string, so the filter in
    // getFieldsForAccountType drops the row.
    fun getTargetNumber(): String = targetNumber ?: ""

    fun getBeneficiary(): String = beneficiary ?: ""

    fun getSubtype(): String = subtype ?: ""

    fun getType(): String = type ?: ""

    // This uses initialBalanceCurrency, or the general currency when that is null. An empty
    // initialBalanceCurrency is passed on as it is, unlike the repaid-amount currency.
    fun getFormattedInitialBalance(): String = initialBalance?.let {
        Formatters.formatAmount(amount = it, currency = initialBalanceCurrency ?: currency)
    } ?: ""

    fun getInitialBalance(): Double? = initialBalance

    // This uses only bookedBalanceCurrency, with no fallback to currency. It appears in none of
    // the field groups.
    fun getFormattedBookedBalance(): String = bookedBalance?.let {
        Formatters.formatAmount(amount = it, currency = bookedBalanceCurrency)
    } ?: ""

    // The output pattern is day/month/year. A new formatter is built on each call, and the same
    // holds for the expiration and next dates.
    fun getFormattedOpeningDate(): String = openingDate?.let {
        val pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        Formatters.formatDate(date = it, formatterOutput = pattern)
    } ?: ""

    fun getFormattedExpirationDate(): String = expirationDate?.let {
        val pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        Formatters.formatDate(date = it, formatterOutput = pattern)
    } ?: ""

    /**
     * Taux au format français : "." remplacé par "," et " %" ajouté s'il manque.
     */
    fun getFormattedInterest(): String {
        // A null rate gives an empty string and its row is filtered out. An empty rate gives just
        // the percent sign, which is not empty and therefore stays.
        val raw = interest ?: return ""
        // "5.45" → "5,45 %"
        val formatted = raw.replace(".", ",")
        return if (formatted.contains("%")) formatted else "$formatted\u00A0%"
    }

    fun getInterestType(): String = interestType ?: ""

    fun getFrequency(): String = frequency ?: ""

    fun getMode(): String = mode ?: ""

    // The next instalment is always formatted in the general currency field.
    fun getFormattedNextAmount(): String = nextAmount?.let {
        Formatters.formatAmount(amount = it, currency = currency)
    } ?: ""

    fun getFormattedNextDate(): String = nextDate?.let {
        val pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        Formatters.formatDate(date = it, formatterOutput = pattern)
    } ?: ""

    // amountRepaid defaults to 0.0, so if it is left out at construction this yields a formatted
    // zero rather than an empty string.
    fun getFormattedAmountRepaid(): String = amountRepaid?.let {
        // ifEmpty turns an empty currency into null, so both null and "" fall back to currency.
        // For example, with amountRepaidCurrency "" and currency "EUR", the amount is formatted
        // with "EUR".
        Formatters.formatAmount(amount = it, currency = amountRepaidCurrency?.ifEmpty { null } ?: currency)
    } ?: ""

    fun getAmountRepaid(): Double? = amountRepaid

    // This lists every constructor property by name, so a property added to the constructor must
    // also be added here to appear in the output.
    override fun toString(): String =
        "Loan(success=$success, id=$id, accountNumber=$accountNumber, type=$type, typeId=$typeId, subtype=$subtype, subtypeId=$subtypeId, clientFirstName=$clientFirstName, clientMiddleName=$clientMiddleName, clientLastName=$clientLastName, bookedBalance=$bookedBalance, openingDate=$openingDate, expirationDate=$expirationDate, interest=$interest, mode=$mode, frequency=$frequency, nextDate=$nextDate, nextAmount=$nextAmount, currency=$currency, interestType=$interestType, beneficiary=$beneficiary, amountRepaid=$amountRepaid, amountRepaidCurrency=$amountRepaidCurrency, portfolioId=$portfolioId, bookedBalanceCurrency=$bookedBalanceCurrency, initialBalance=$initialBalance, initialBalanceCurrency=$initialBalanceCurrency, targetNumber=$targetNumber)"
}
