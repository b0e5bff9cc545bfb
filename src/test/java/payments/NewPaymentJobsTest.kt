package payments

import accountrepository.NewPaymentInitiationRepositoryImpl
import android.app.Application
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import bankserver.PaymentRoutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentSigningApi

/** A new payment through the app's repository: an initiation the bank refuses comes back as a failure with its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPaymentJobsTest {

    @get:Rule
    val bank = SignedInBank()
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
    fun emptyAmountIsRefusedByTheBank() = runBlocking {
        val initiation = NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java))

        val result = initiation.initiatePayment(request(null))

        assertEquals("AMOUNT_INVALID", (result as ApiResult.Failure).error!!.errors!!.first().code)
        assertTrue(PaymentRoutes.book(clientId).payments.isEmpty())
    }
}
