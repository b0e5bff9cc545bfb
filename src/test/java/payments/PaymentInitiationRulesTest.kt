/*
 * Builds payment requests with PaymentInitiationViewModel and checks the fields it fills in.
 * buildPaymentInitiationRequest produces the Belgian request, and buildFrancePaymentRequest
 * carries the schedule. Each case starts from a fresh view model with the same debtor and an
 * amount of 12 units and 5 cents. It then sets a creditor and reference, or a frequency and dates,
 * before building.
 */
package payments

import android.app.Application
import app.util.DeviceDetailsUtils
import com.priletia.shared.payments.model.DebtorAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.viewmodel.PaymentInitiationViewModel

/** What the payment form sends to the bank, as PaymentInitiationViewModel builds the request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentInitiationRulesTest {

    /**
     * Building a request works with the first four constructor arguments null.
     */
    private fun viewModel() = PaymentInitiationViewModel(null, null, null, null, hashMapOf(), DeviceDetailsUtils()).apply {
        debtorAccount = DebtorAccount(accountNumber = "BE71096123456769", productName = "Current account", currencyCode = "EUR", holderName = "Jan Peeters")
        updateAmount("12")
        // Cents "5" becomes 50 cents, so 12 and 5 are sent as "12.50".
        updateCents("5")
    }

    @Test
    fun beneficiaryKindCurrencyAmountAndStructuredReference() {
        val internal = viewModel().apply {
            // A creditorAccount object makes the beneficiary INTERNAL, and its currency is sent.
            creditorAccount = DebtorAccount(accountNumber = "BE68539007547034", productName = "Savings account", currencyCode = "EUR")
            // The spaced reference is sent without spaces, as a structured reference with issuer
            // BBA and no paymentDescription.
            bban = "123 4567 89012"
        }.buildPaymentInitiationRequest()

        val request = internal.paymentInitiationRequestBE!!
        assertEquals("12.50", request.instructionAmount)
        assertEquals("INTERNAL", request.beneficiaryType)
        assertEquals("EUR", request.beneficiaryAccountCurrency)
        assertEquals("123456789012", request.structuredReference)
        assertEquals("BBA", request.structuredReferenceIssuer)
        assertNull(request.paymentDescription)

        val external = viewModel().apply {
            // Setting the creditor by number and holder name instead makes it EXTERNAL, with no
            // currency. The reference then goes out as free text in paymentDescription.
            setCreditorAccountNumber("NL91ABNA0417164300")
            setCreditorHolderName("John Doe")
            reference = "Rent"
        }.buildPaymentInitiationRequest().paymentInitiationRequestBE!!
        assertEquals("EXTERNAL", external.beneficiaryType)
        assertNull(external.beneficiaryAccountCurrency)
        assertNull(external.structuredReference)
        assertEquals("Rent", external.paymentDescription)
    }

    @Test
    fun onlyAStandingOrderCarriesASchedule() {
        // With the default frequency and only a booking date, the request carries no schedule.
        val single = viewModel().apply { rawBookingDate = "2027-01-15" }
        assertNull(single.buildFrancePaymentRequest().schedule)

        val monthly = viewModel().apply {
            // The third of FlowType's payment frequencies is sent as MONTHLY. The start and end
            // dates are the raw dates, passed through unchanged.
            updateSelectedFrequency(flow.FlowType.getPaymentFrequencies()[2])
            rawBookingDate = "2027-01-15"
            rawEndDate = "2027-12-15"
        }
        val schedule = monthly.buildFrancePaymentRequest().schedule!!
        assertEquals("MONTHLY", schedule.transferFrequency)
        assertEquals("2027-01-15", schedule.startDate)
        assertEquals("2027-12-15", schedule.endDate)
    }
}
