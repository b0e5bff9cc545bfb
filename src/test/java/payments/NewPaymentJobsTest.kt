package payments

import accountrepository.NewPaymentInitiationRepositoryImpl
import accountrepository.PaymentSigningCommonRepositoryImpl
import android.app.Application
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import bankserver.PaymentRoutes
import com.priletia.app.newpayments.model.SigningSignObjectRequestWithHeaders
import com.priletia.shared.payments.model.NewSignObjectResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.util.DeviceDetailsUtils
import com.priletia.shared.payments.model.DebtorAccount
import payments.viewmodel.PaymentInitiationViewModel
import validation.PaymentValidator
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentSigningApi
import java.math.BigDecimal

/** A new payment through the app's repositories: initiation, its sign object, signing; the balance follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPaymentJobsTest {

    @get:Rule
    val bank = SignedInBank()
    private val server get() = bank.server
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId

    private fun request(amount: Double?) = NewPaymentInitiationRequestWithHeader(
        NewPaymentInitiationRequest(
            debtorAccountNumber = "BE71096123456769",
            creditorAccountNumber = "NL91ABNA0417164300",
            creditorName = "John Doe",
            instructionAmount = amount,
            instructionCurrencyCode = "EUR"
        ),
        hashMapOf(),
        "trace-1"
    )

    @Test
    fun signedPaymentMovesTheBalance() = runBlocking {
        val initiation = NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java))

        val initiated = initiation.initiatePayment(request(125.50))

        val signObject = (initiated as ApiResult.Success).data as NewSignObjectResponse
        assertEquals("NL91ABNA0417164300", signObject.toAccountNumber)
        assertEquals(125.50, signObject.amount!!, 0.001)

        val signing = PaymentSigningCommonRepositoryImpl(retrofit.create(app.network.api.SigningApi::class.java))
        val signed = signing.signTransaction(
            SigningSignObjectRequestWithHeaders(PinSigning.request(server, bank.clientId, listOf(signObject.signObjectId!!)), hashMapOf())
        )

        assertTrue(signed is ApiResult.Success)
        val account = PaymentRoutes.book(clientId).accounts.values.first { it.iban == "BE71096123456769" }
        assertEquals(BigDecimal("2374.50"), account.balance)
        assertEquals(BigDecimal("-125.50"), account.operations.first().amount)
    }

    /** The new payment screen's form (its view model, as PaymentInitiationFragment fills it) starts the payment. */
    @Test
    fun newPaymentFormInitiatesThePayment() = runBlocking {
        val form = PaymentInitiationViewModel(null, null, null,
            NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java)), hashMapOf(), DeviceDetailsUtils())
        form.debtorAccount = DebtorAccount(accountNumber = "BE71096123456769", holderName = "Jan Peeters", currencyCode = "EUR")
        form.setCreditorAccountNumber("NL91ABNA0417164300")
        form.setCreditorHolderName("John Doe")
        form.updateAmount("125")
        form.updateCents("50")
        assertTrue(PaymentValidator.validateAmount(form.amount, form.cents).isValid)

        form.initiateNewPayment()

        assertTrue(form.viewStateLive.value is ApiResult.Success)
        assertEquals(125.50, form.newSignObjectResponse!!.amount!!, 0.001)
        assertEquals(1, PaymentRoutes.book(clientId).payments.size)
    }

    @Test
    fun emptyAmountIsRefusedByTheBank() = runBlocking {
        val initiation = NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java))

        val result = initiation.initiatePayment(request(null))

        assertEquals("AMOUNT_INVALID", (result as ApiResult.Failure).error!!.errors!!.first().code)
        assertTrue(PaymentRoutes.book(clientId).payments.isEmpty())
    }
}
