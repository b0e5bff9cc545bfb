/*
 * Checks, by direct calls under Robolectric, PaymentValidator's results for IBANs and amounts. It
 * also checks AccountValidator's yesterday and tomorrow checks on date strings, and the order of
 * the frequency items from PaymentFrequencyListFragment.
 */
package validation

import android.app.Application
import com.priletia.app.newpayments.views.fragment.PaymentFrequencyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import validation.PaymentValidator.ValidationType

/** The payment form's rules: IBAN and SEPA, amount limits, and the frequency choices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentFormRulesTest {

    @Test
    fun ibanOutsideSepaPassesOnlyWhenSepaIsOff() {
        val nonSepa = "SA03 8000 0000 6080 1016 7519"
        // The second argument decides the result for the same IBAN: with false it fails with
        // INVALID_IBAN_SEPA, with true it passes.
        assertFalse(PaymentValidator.validateIban(nonSepa, false).isValid)
        assertEquals(ValidationType.INVALID_IBAN_SEPA, PaymentValidator.validateIban(nonSepa, false).type)
        assertTrue(PaymentValidator.validateIban(nonSepa, true).isValid)
        // This IBAN differs from the valid one on the next line only in its last digit, and gives
        // INVALID_IBAN rather than the SEPA error.
        assertEquals(ValidationType.INVALID_IBAN, PaymentValidator.validateIban("BE68539007547035", false).type)
        assertTrue(PaymentValidator.validateIban("BE68539007547034", false).isValid)
        // An empty IBAN gives INVALID_EMPTY_IBAN even when the second argument is true.
        assertEquals(ValidationType.INVALID_EMPTY_IBAN, PaymentValidator.validateIban("", true).type)
    }

    @Test
    fun amountMustBePositiveAndUnderTheLimit() {
        assertEquals(ValidationState(ValidationType.INVALID_AMOUNT, false), PaymentValidator.validateAmount("0", "00"))
        // Both amounts give INVALID_AMOUNT: "0" with "00" carries a false flag, while "0" with
        // "01" carries a true one.
        assertEquals(ValidationState(ValidationType.INVALID_AMOUNT, true), PaymentValidator.validateAmount("0", "01"))
        assertEquals(ValidationState(ValidationType.INVALID_AMOUNT_UPPER_LIMIT, false), PaymentValidator.validateAmount("1000000000", "00"))
    }

    @Test
    fun tomorrowAndYesterdayGoByTheCalendarDay() {
        // Gives the Date.toString() text for 10:00 local time on the day that many days from
        // today.
        val at = { days: Long -> java.util.Date.from(java.time.LocalDate.now().plusDays(days).atTime(10, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()).toString() }
        assertTrue(payments.validation.AccountValidator.isYesterday(at(-1)))
        // Two days back is not yesterday, so isYesterday is expected to test for the previous
        // calendar day, not for any past moment.
        assertFalse(payments.validation.AccountValidator.isYesterday(at(-2)))
        assertTrue(payments.validation.AccountValidator.isTomorrow(at(1)))
    }

    @Test
    fun newPaymentOffersOneTimeFirstThenRecurring() {
        val items = PaymentFrequencyListFragment().getFrequencyItems()
        assertEquals("One-time-payment", items.first().transferFrequency)
        assertEquals(1, items.count { it.paymentType == "SINGLE" })
        // Exactly one item is SINGLE and every item after the first is RECURRING, so the single
        // payment must be the first item.
        assertTrue(items.drop(1).all { it.paymentType == "RECURRING" })
    }
}
