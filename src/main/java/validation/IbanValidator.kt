package validation

import androidx.lifecycle.MutableLiveData
import app.util.Resource
import com.priletia.app.payments.model.ValidationState
import com.priletia.shared.payments.model.DebtorAccount
import java.math.BigInteger

/**
 * The checks of the payment and beneficiary forms. The beneficiary forms read the returned
 * ValidationResult; the payment form reads the ValidationState each check publishes and keeps the
 * failing types in one list that every screen shares.
 */
object IbanValidator {

    enum class ValidationResult {
        VALIDATION_OK,
        IBAN_EMPTY,
        IBAN_INVALID,
        NAME_EMPTY,
        NAME_TOO_SHORT,
        NAME_TOO_LONG,
        NAME_INVALID_CHARS,
        IBAN_DUPLICATE,
        INVALID_IBAN_SEPA,
        ADDRESS_EMPTY,
        PAY_EMPTY
    }

    enum class ValidationError {
        NONE,
        INVALID_IBAN,
        INVALID_IBAN_SEPA,
        INVALID_IBAN_SAME,
        INVALID_EMPTY_IBAN,
        INVALID_CREDITOR_NAME,
        INVALID_CREDITOR_NAME_LENGTH_SHORT,
        INVALID_CREDITOR_NAME_LENGTH_LONG,
        INVALID_CREDITOR_NAME_SPECIAL_CHAR,
        INVALID_EMPTY_BENEFICIARY_NAME,
        INVALID_EMPTY_CREDITOR,
        INVALID_EMPTY_DEBTOR,
        INVALID_AMOUNT,
        INVALID_AMOUNT_UPPER_LIMIT,
        INVALID_EUROPEAN_STRUCTURE
    }

    private const val NAME_MIN_LENGTH = 2
    private const val NAME_MAX_LENGTH = 70
    private const val AMOUNT_MAX = 999_999_999L

    // The characters of the SEPA character set that a name may hold besides letters and digits.
    private const val NAME_EXTRA_CHARS = " /-?:().,'+&"

    private val SEPA_COUNTRIES = setOf(
        "AD", "AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GI", "GR",
        "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MC", "MT", "NL", "NO", "PL", "PT", "RO",
        "SE", "SI", "SK", "SM", "VA"
    )

    /** The failing types of the last checks; a passing check removes its type again. */
    val errors = ArrayList<ValidationError>()

    val validationLiveData = MutableLiveData<Resource<ValidationState>>()

    fun getActiveErrors(): ArrayList<ValidationError> = errors

    fun validationErrors(): ArrayList<ValidationError> = errors

    fun validationStateLiveData(): MutableLiveData<Resource<ValidationState>> = validationLiveData

    fun getValidationEvents(): MutableLiveData<Resource<ValidationState>> = validationLiveData

    private fun publish(type: ValidationError, valid: Boolean): Boolean {
        if (valid) errors.remove(type) else if (!errors.contains(type)) errors.add(type)
        validationLiveData.value = Resource(ValidationState(type, valid))
        return valid
    }

    private fun clean(iban: String?): String = iban.orEmpty().replace(" ", "").uppercase()

    /** ISO 13616: two letters, two check digits, up to 30 letters or digits, and mod 97 equal to 1. */
    private fun hasIbanStructure(iban: String): Boolean {
        if (iban.length < 15 || iban.length > 34) return false
        if (!iban.substring(0, 2).all { it in 'A'..'Z' } || !iban.substring(2, 4).all { it.isDigit() }) return false
        if (!iban.all { it in 'A'..'Z' || it in '0'..'9' }) return false
        val digits = StringBuilder()
        (iban.substring(4) + iban.substring(0, 4)).forEach { c ->
            if (c.isDigit()) digits.append(c) else digits.append(c - 'A' + 10)
        }
        return BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).toInt() == 1
    }

    fun validateIban(iban: String?): ValidationResult {
        val value = clean(iban)
        return when {
            value.isEmpty() -> ValidationResult.IBAN_EMPTY
            !hasIbanStructure(value) -> ValidationResult.IBAN_INVALID
            value.substring(0, 2) !in SEPA_COUNTRIES -> ValidationResult.INVALID_IBAN_SEPA
            else -> ValidationResult.VALIDATION_OK
        }
    }

    fun isValid(iban: String?): Boolean = validateIban(iban) == ValidationResult.VALIDATION_OK

    /** Checks the IBAN; with publish set, the payment form is told which IBAN error applies. */
    fun isValidIban(iban: String?, publish: Boolean = false): Boolean {
        val result = validateIban(iban)
        if (publish) {
            val type = when (result) {
                ValidationResult.IBAN_EMPTY -> ValidationError.INVALID_EMPTY_IBAN
                ValidationResult.INVALID_IBAN_SEPA -> ValidationError.INVALID_IBAN_SEPA
                else -> ValidationError.INVALID_IBAN
            }
            listOf(ValidationError.INVALID_EMPTY_IBAN, ValidationError.INVALID_IBAN_SEPA, ValidationError.INVALID_IBAN)
                .filter { it != type }.forEach { errors.remove(it) }
            publish(type, result == ValidationResult.VALIDATION_OK)
        }
        return result == ValidationResult.VALIDATION_OK
    }

    /** The creditor's IBAN must be valid and differ from the debtor's own account. */
    fun validateCreditorInput(debtorIban: String?, creditorIban: String?): Boolean {
        if (!isValidIban(creditorIban, true)) return false
        return publish(ValidationError.INVALID_IBAN_SAME, clean(debtorIban) != clean(creditorIban))
    }

    fun validateName(name: String?): ValidationResult {
        val value = name.orEmpty().trim()
        val result = when {
            value.isEmpty() -> ValidationResult.NAME_EMPTY
            value.length < NAME_MIN_LENGTH -> ValidationResult.NAME_TOO_SHORT
            value.length > NAME_MAX_LENGTH -> ValidationResult.NAME_TOO_LONG
            !value.all { it.isLetterOrDigit() || it in NAME_EXTRA_CHARS } -> ValidationResult.NAME_INVALID_CHARS
            else -> ValidationResult.VALIDATION_OK
        }
        val type = when (result) {
            ValidationResult.NAME_EMPTY -> ValidationError.INVALID_EMPTY_BENEFICIARY_NAME
            ValidationResult.NAME_TOO_SHORT -> ValidationError.INVALID_CREDITOR_NAME_LENGTH_SHORT
            ValidationResult.NAME_TOO_LONG -> ValidationError.INVALID_CREDITOR_NAME_LENGTH_LONG
            ValidationResult.NAME_INVALID_CHARS -> ValidationError.INVALID_CREDITOR_NAME_SPECIAL_CHAR
            else -> ValidationError.INVALID_CREDITOR_NAME
        }
        listOf(
            ValidationError.INVALID_CREDITOR_NAME, ValidationError.INVALID_CREDITOR_NAME_LENGTH_SHORT,
            ValidationError.INVALID_CREDITOR_NAME_LENGTH_LONG, ValidationError.INVALID_CREDITOR_NAME_SPECIAL_CHAR,
            ValidationError.INVALID_EMPTY_BENEFICIARY_NAME
        ).filter { it != type }.forEach { errors.remove(it) }
        publish(type, result == ValidationResult.VALIDATION_OK)
        return result
    }

    fun validatePays(pays: String?): ValidationResult =
        if (pays.isNullOrBlank()) ValidationResult.PAY_EMPTY else ValidationResult.VALIDATION_OK

    fun validateAddress(address: String?): ValidationResult =
        if (address.isNullOrBlank()) ValidationResult.ADDRESS_EMPTY else ValidationResult.VALIDATION_OK

    fun validateDebtorAccount(account: DebtorAccount?): Boolean =
        publish(ValidationError.INVALID_EMPTY_DEBTOR, account != null)

    /** The amount must be above zero and at most AMOUNT_MAX euros. */
    fun validateAmount(integer: String?, fraction: String?): Boolean {
        val euros = integer.orEmpty().filter { it.isDigit() }.toLongOrNull() ?: 0L
        val cents = fraction.orEmpty().filter { it.isDigit() }.toLongOrNull() ?: 0L
        if (euros > AMOUNT_MAX) {
            errors.remove(ValidationError.INVALID_AMOUNT)
            return publish(ValidationError.INVALID_AMOUNT_UPPER_LIMIT, false)
        }
        errors.remove(ValidationError.INVALID_AMOUNT_UPPER_LIMIT)
        return publish(ValidationError.INVALID_AMOUNT, euros > 0 || cents > 0)
    }

    /**
     * With the structured message on, the description must be a Belgian structured communication:
     * twelve digits whose last two are the first ten modulo 97 (97 for 0).
     */
    fun validateEsn(structured: Boolean?, description: String?): Boolean {
        if (structured != true) return publish(ValidationError.INVALID_EUROPEAN_STRUCTURE, true)
        val digits = description.orEmpty().filter { it.isDigit() }
        val valid = digits.length == 12 && run {
            val rest = (digits.substring(0, 10).toLong() % 97).let { if (it == 0L) 97L else it }
            rest == digits.substring(10).toLong()
        }
        return publish(ValidationError.INVALID_EUROPEAN_STRUCTURE, valid)
    }

    /**
     * Asks for the signing PIN; the signing screen takes the PIN itself, so this confirms at once, unless a check
     * of the form recorded a failing type.
     */
    fun requestPin(owner: Any, onConfirmed: () -> Unit) {
        if (errors.isEmpty()) onConfirmed()
    }
}
