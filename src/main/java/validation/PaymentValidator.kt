package validation

import com.priletia.shared.payments.model.DebtorAccount

/**
 * The checks of the payment initiation form. Each returns the rule it checked and whether the field
 * passed it; the form shows the matching message. The rules are IbanValidator's.
 */
object PaymentValidator {

    enum class ValidationType {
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
        INVALID_EUROPEAN_STRUCTURE;

        companion object {
            /** A creditor account number is usable when it is a valid SEPA IBAN. */
            fun isValidAccountNumber(accountNumber: String?): Boolean = IbanValidator.isValid(accountNumber)
        }
    }

    fun validateDebtor(account: DebtorAccount?): ValidationState =
        ValidationState(ValidationType.INVALID_EMPTY_DEBTOR, IbanValidator.validateDebtorAccount(account))

    /** With sepaDisabled, an IBAN outside the SEPA countries is accepted when its structure is valid. */
    fun validateIban(iban: String?, sepaDisabled: Boolean): ValidationState =
        when (IbanValidator.validateIban(iban)) {
            IbanValidator.ValidationResult.IBAN_EMPTY -> ValidationState(ValidationType.INVALID_EMPTY_IBAN, false)
            IbanValidator.ValidationResult.IBAN_INVALID -> ValidationState(ValidationType.INVALID_IBAN, false)
            IbanValidator.ValidationResult.INVALID_IBAN_SEPA -> ValidationState(ValidationType.INVALID_IBAN_SEPA, sepaDisabled)
            else -> ValidationState(ValidationType.INVALID_IBAN, true)
        }

    /** The beneficiary's IBAN must differ from the debtor account's (spaces and case aside). */
    fun validateDifferentIban(debtorIban: String?, creditorIban: String?): ValidationState =
        ValidationState(ValidationType.INVALID_IBAN_SAME, IbanValidator.validateCreditorInput(debtorIban, creditorIban))

    fun validateCreditor(account: DebtorAccount?): ValidationState =
        ValidationState(ValidationType.INVALID_EMPTY_CREDITOR, account != null)

    fun validateBeneficiaryName(name: String?): ValidationState =
        when (IbanValidator.validateName(name)) {
            IbanValidator.ValidationResult.NAME_EMPTY -> ValidationState(ValidationType.INVALID_EMPTY_BENEFICIARY_NAME, false)
            IbanValidator.ValidationResult.NAME_TOO_SHORT -> ValidationState(ValidationType.INVALID_CREDITOR_NAME_LENGTH_SHORT, false)
            IbanValidator.ValidationResult.NAME_TOO_LONG -> ValidationState(ValidationType.INVALID_CREDITOR_NAME_LENGTH_LONG, false)
            IbanValidator.ValidationResult.NAME_INVALID_CHARS -> ValidationState(ValidationType.INVALID_CREDITOR_NAME_SPECIAL_CHAR, false)
            else -> ValidationState(ValidationType.INVALID_CREDITOR_NAME, true)
        }

    /**
     * The structured message (the form's ESN field) as a Belgian structured communication. The field is
     * optional (a payment carries it or a free text), so an empty one passes.
     */
    fun validateEsn(esn: String?): ValidationState =
        ValidationState(ValidationType.INVALID_EUROPEAN_STRUCTURE, IbanValidator.validateEsn(!esn.isNullOrBlank(), esn))

    fun validateAmount(integer: String?, fraction: String?): ValidationState {
        val valid = IbanValidator.validateAmount(integer, fraction)
        val type = if (IbanValidator.errors.contains(IbanValidator.ValidationError.INVALID_AMOUNT_UPPER_LIMIT)) {
            ValidationType.INVALID_AMOUNT_UPPER_LIMIT
        } else {
            ValidationType.INVALID_AMOUNT
        }
        return ValidationState(type, valid)
    }
}
