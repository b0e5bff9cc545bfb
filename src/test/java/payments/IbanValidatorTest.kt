/*
 * Exercises IbanValidator, an object whose errors collection is shared across calls and tests.
 * validateIban and validateName return a ValidationResult. isValidIban with true,
 * validateCreditorInput and validateAmount return a Boolean and add or remove ValidationError
 * values in errors.
 */
package payments

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import validation.IbanValidator
import validation.IbanValidator.ValidationError
import validation.IbanValidator.ValidationResult

/** The rules of the payment and beneficiary forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IbanValidatorTest {

    @Before
    fun clearErrors() {
        // errors outlives a single test, so it is emptied before each one. Otherwise an error left
        // by an earlier test could make a contains check pass.
        IbanValidator.errors.clear()
    }

    @Test
    fun ibanIsCheckedByItsCheckDigitsAndSepaCountry() {
        // Spaced and unspaced forms, and lowercase input, are all accepted.
        assertEquals(ValidationResult.VALIDATION_OK, IbanValidator.validateIban("BE71 0961 2345 6769"))
        assertEquals(ValidationResult.VALIDATION_OK, IbanValidator.validateIban("nl91abna0417164300"))
        // Only the last digit differs from the valid IBAN above, and that is enough to make it
        // invalid.
        assertEquals(ValidationResult.IBAN_INVALID, IbanValidator.validateIban("BE71 0961 2345 6768"))
        // A country code and check digits alone are too short, so the result is IBAN_INVALID.
        assertEquals(ValidationResult.IBAN_INVALID, IbanValidator.validateIban("BE71"))
        // Input made only of whitespace counts as empty.
        assertEquals(ValidationResult.IBAN_EMPTY, IbanValidator.validateIban("  "))
        // A Brazilian IBAN gives INVALID_IBAN_SEPA, a result separate from IBAN_INVALID.
        assertEquals(ValidationResult.INVALID_IBAN_SEPA, IbanValidator.validateIban("BR9700360305000010009795493P1"))
    }

    @Test
    fun invalidIbanIsRecordedForThePaymentForm() {
        // With true, a failing IBAN adds INVALID_IBAN to errors, and a later passing IBAN removes
        // it.
        assertFalse(IbanValidator.isValidIban("BE71096123456768", true))
        assertTrue(IbanValidator.errors.contains(ValidationError.INVALID_IBAN))
        assertTrue(IbanValidator.isValidIban("BE71096123456769", true))
        assertFalse(IbanValidator.errors.contains(ValidationError.INVALID_IBAN))
    }

    @Test
    fun creditorIbanMustDifferFromTheDebtorAccount() {
        // The same account, written with and without spaces, is refused, so the comparison ignores
        // spacing.
        assertFalse(IbanValidator.validateCreditorInput("BE71 0961 2345 6769", "BE71096123456769"))
        assertTrue(IbanValidator.errors.contains(ValidationError.INVALID_IBAN_SAME))
        assertTrue(IbanValidator.validateCreditorInput("NL91ABNA0417164300", "BE71096123456769"))
    }

    @Test
    fun nameNeedsTwoToSeventyAllowedCharacters() {
        assertEquals(ValidationResult.NAME_EMPTY, IbanValidator.validateName(""))
        // One character is too short and 71 is too long, which leaves 2 to 70.
        assertEquals(ValidationResult.NAME_TOO_SHORT, IbanValidator.validateName("J"))
        assertEquals(ValidationResult.NAME_TOO_LONG, IbanValidator.validateName("J".repeat(71)))
        // Angle brackets are refused, while the hyphen, apostrophe and space in the next name
        // pass.
        assertEquals(ValidationResult.NAME_INVALID_CHARS, IbanValidator.validateName("John <Doe>"))
        assertEquals(ValidationResult.VALIDATION_OK, IbanValidator.validateName("Jean-Luc O'Neil"))
    }

    @Test
    fun emptyOrZeroAmountIsRefused() {
        // Units and cents are passed as separate strings. Both empty is refused and records
        // INVALID_AMOUNT.
        assertFalse(IbanValidator.validateAmount("", ""))
        assertTrue(IbanValidator.errors.contains(ValidationError.INVALID_AMOUNT))
        // 0 units and 00 cents is refused. 0 units and 50 cents passes and clears INVALID_AMOUNT.
        assertFalse(IbanValidator.validateAmount("0", "00"))
        assertTrue(IbanValidator.validateAmount("0", "50"))
        assertFalse(IbanValidator.errors.contains(ValidationError.INVALID_AMOUNT))
        // 1000000000 units is over the limit and records INVALID_AMOUNT_UPPER_LIMIT, an error
        // separate from INVALID_AMOUNT.
        assertFalse(IbanValidator.validateAmount("1000000000", "00"))
        assertTrue(IbanValidator.errors.contains(ValidationError.INVALID_AMOUNT_UPPER_LIMIT))
    }

    @Test
    fun structuredMessageNeedsItsCheckDigits() {
        // With true, the structured message must have valid check digits, and changing the last
        // digit fails it.
        assertTrue(IbanValidator.validateEsn(true, "+++090/9337/55493+++"))
        assertFalse(IbanValidator.validateEsn(true, "+++090/9337/55494+++"))
        // With false, free text is accepted as it is.
        assertTrue(IbanValidator.validateEsn(false, "free text"))
    }
}
