package payments

import accountrepository.ExternalCreditorRepositoryImpl
import accountrepository.NewPaymentInitiationRepositoryImpl
import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import app.network.api.PaymentBeneficiaryApi
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import bankserver.PaymentRoutes
import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentSigningApi
import payments.validation.LoadState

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
            debtorAccountNumber = PaymentRoutes.book(clientId).accounts.values.first().iban,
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

        assertEquals("FUNC_AMOUNT_INVALID", (result as ApiResult.Failure).error!!.errors!!.first().code)
        assertTrue(PaymentRoutes.book(clientId).payments.isEmpty())
    }

    @Test
    fun anAddressBookOfMoreThanOnePageListsEachContactOnce() = runBlocking<Unit> {
        // 1000 contacts: more than the 999 the new payment's beneficiary list asks for a page.
        val ibans = (1..1000).map { n ->
            val bban = "%012d".format(n)
            "BE%02d%s".format(98 - java.math.BigInteger(bban + "111400").mod(java.math.BigInteger.valueOf(97)).toInt(), bban)
        }
        // Put in the bank's address book directly (1000 adds through its route take long).
        val contact = PaymentRoutes.Contact::class.java.declaredConstructors.single().apply { isAccessible = true }
        ibans.forEachIndexed { i, iban -> PaymentRoutes.book(clientId).contacts["$i"] = contact.newInstance("$i", "Contact $i", "CA-$i", iban, "Contact $i") as PaymentRoutes.Contact }
        val contacts = ExternalCreditorRepositoryImpl(retrofit.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)

        @Suppress("UNCHECKED_CAST")
        val listed = ((contacts as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        assertEquals(1000, listed.size)
        assertEquals(ibans.toSet(), listed.map { it.accountNumber }.toSet())

        // The bank failing the second page: the first page's 999 contacts are listed, each once.
        val failing = retrofit.newBuilder().client(bank.http.newBuilder().addInterceptor { chain ->
            if (chain.request().url.queryParameter("pageNumber") != "2") chain.proceed(chain.request())
            else okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("Error")
                .body(okhttp3.ResponseBody.create(null, "{}")).build()
        }.build()).build()
        val partial = ExternalCreditorRepositoryImpl(failing.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)
        @Suppress("UNCHECKED_CAST")
        val firstPage = ((partial as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        assertEquals(999, firstPage.map { it.accountNumber }.toSet().size)
        assertEquals(999, firstPage.size)
    }

    @Test
    fun aContactWithAnEmptyHolderNameIsListed() = runBlocking<Unit> {
        val contact = PaymentRoutes.Contact::class.java.declaredConstructors.single().apply { isAccessible = true }
        PaymentRoutes.book(clientId).contacts["0"] = contact.newInstance("0", "Contact", "CA-0", "NL91ABNA0417164300", "") as PaymentRoutes.Contact

        val contacts = ExternalCreditorRepositoryImpl(retrofit.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)

        @Suppress("UNCHECKED_CAST")
        val listed = ((contacts as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        assertEquals(listOf("NL91ABNA0417164300"), listed.map { it.accountNumber })
    }
}
