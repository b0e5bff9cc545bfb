/*
 * Drives the app's payment repositories over HTTP against the bank that the SignedInBank rule
 * provides. The bank's address book and payments are read or written directly through
 * PaymentRoutes.book(clientId). Some tests go to the routes through bank.retrofit. Others use an
 * OkHttp client whose interceptor answers with fixed JSON, or fails one page, to check how the
 * repositories read those answers. Each test casts the result to the case it expects, so any other
 * case fails with a ClassCastException.
 */
package payments

import accountrepository.ExternalCreditorRepositoryImpl
import accountrepository.NewInternalCreditorRepositoryImpl
import accountrepository.NewPaymentInitiationRepositoryImpl
import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import app.network.api.PaymentBeneficiaryApi
import app.network.api.PaymentInitiationApi
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import app.payments.api.SigningApi
import app.payments.repository.PaymentRepository
import bankserver.PaymentRoutes
import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.newpayments.model.PaymentInitiationRequestBE
import com.priletia.app.payments.model.error.ErrorResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.ApiCallAdapterFactory
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.InternalCreditAccountApi
import payment.api.PaymentSigningApi
import payments.validation.LoadState
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * A new payment through the app's repositories: an initiation the bank refuses comes back as a failure with its code,
 * the bank's answers are read as it sends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPaymentJobsTest {

    @get:Rule
    val bank = SignedInBank()
    /**
     * Getters, so every read goes through the rule instead of a value captured when the test
     * instance was built.
     */
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId

    /**
     * The debtor is the first account in this client's book, so it belongs to the client. The
     * amount is the only thing that changes between calls.
     */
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

    /** A client whose every call the bank answers with [json]. */
    private fun answering(json: String) = retrofit.newBuilder().client(bank.http.newBuilder().addInterceptor { chain ->
        okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
            .body(okhttp3.ResponseBody.create(null, json)).build()
    }.build()).build()

    @Test
    fun emptyAmountIsRefusedByTheBank() = runBlocking {
        val initiation = NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java))

        // A null instructionAmount comes back as ApiResult.Failure, not as an exception.
        val result = initiation.initiatePayment(request(null))

        assertEquals("FUNC_AMOUNT_INVALID", (result as ApiResult.Failure).error!!.errors!!.first().code)
        // The refused initiation left no payment in the client's book.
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
        // Each index becomes the contact's key and id, paired with the IBAN built above. For n = 1
        // the BBAN is 000000000001, and 000000000001111400 mod 97 = 71, so the check digits are 98
        // − 71 = 27, giving BE27000000000001. isAccessible lets the constructor be called
        // regardless of its visibility.
        ibans.forEachIndexed { i, iban -> PaymentRoutes.book(clientId).contacts["$i"] = contact.newInstance("$i", "Contact $i", "CA-$i", iban, "Contact $i") as PaymentRoutes.Contact }
        // The listing starts at page 1. Getting all 1000 contacts back means the repository went
        // on to fetch the next page.
        val contacts = ExternalCreditorRepositoryImpl(retrofit.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)

        // The Success data is a list of groups. Flattening their accounts, with a null list
        // counted as empty, gives every listed contact.
        @Suppress("UNCHECKED_CAST")
        val listed = ((contacts as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        assertEquals(1000, listed.size)
        // Comparing as sets shows every generated IBAN appears, and the size check shows none
        // appears twice.
        assertEquals(ibans.toSet(), listed.map { it.accountNumber }.toSet())

        // The bank failing the second page: the first page's 999 contacts are listed, each once.
        val failing = retrofit.newBuilder().client(bank.http.newBuilder().addInterceptor { chain ->
            if (chain.request().url.queryParameter("pageNumber") != "2") chain.proceed(chain.request())
            else okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("Error")
                .body(okhttp3.ResponseBody.create(null, "{}")).build()
        }.build()).build()
        // Same repository, but page 2 gets HTTP 500. The result is still Success, holding page 1
        // only.
        val partial = ExternalCreditorRepositoryImpl(failing.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)
        @Suppress("UNCHECKED_CAST")
        val firstPage = ((partial as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        // Both the number of distinct accounts and the list size are 999, so the failed page added
        // nothing and no contact was repeated.
        assertEquals(999, firstPage.map { it.accountNumber }.toSet().size)
        assertEquals(999, firstPage.size)
    }

    @Test
    fun aContactWithAnEmptyHolderNameIsListed() = runBlocking<Unit> {
        val contact = PaymentRoutes.Contact::class.java.declaredConstructors.single().apply { isAccessible = true }
        // The last constructor argument is the empty string, which the test name calls the holder
        // name.
        PaymentRoutes.book(clientId).contacts["0"] = contact.newInstance("0", "Contact", "CA-0", "NL91ABNA0417164300", "") as PaymentRoutes.Contact

        val contacts = ExternalCreditorRepositoryImpl(retrofit.create(PaymentBeneficiaryApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnCreditorAccountListState(1)

        @Suppress("UNCHECKED_CAST")
        val listed = ((contacts as LoadState.Success).data as List<ExternalCreditorAccountGrouped>).flatMap { it.accounts.orEmpty() }
        // The contact is still listed, under its account number.
        assertEquals(listOf("NL91ABNA0417164300"), listed.map { it.accountNumber })
    }

    @Test
    fun internalCreditAccountsWithoutAnAccountListAreASuccess() = runBlocking<Unit> {
        // Every call gets a success flag and no account list.
        val creditors = NewInternalCreditorRepositoryImpl(answering("""{"success": true}""").create(InternalCreditAccountApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)).returnAccountStatus()

        // The missing list becomes a null accountGroups inside Success, not a failure.
        assertNull(((creditors as LoadState.Success).data as GroupedDebtorCreditorAccountList).accountGroups)
    }

    @Test
    fun anInitiationsPaymentInstructionIdIsReadAsSent() = runBlocking<Unit> {
        // The JSON sends paymentInstructionId as the number 4711.
        val bankAnswer = answering("""{"paymentInstructionId": 4711, "signObjectId": "SO-1"}""")
        val order = bankAnswer.create(PaymentInitiationApi::class.java).initiatePaymentOrder(hashMapOf(), PaymentInitiationRequestBE())
        // Gson reads the JSON number into the string "4711".
        assertEquals("4711", order.body()!!.paymentInstructionId)

        // The future passes the callback's outcome back to the test thread. A response completes
        // it; an error or failure completes it exceptionally.
        val initiated = CompletableFuture<InitiatePaymentResponse?>()
        // The call adapter makes SigningApi work through callbacks. The executor runs each
        // callback on the thread that delivers it, so no main-looper idling is needed.
        val signing = bankAnswer.newBuilder().addCallAdapterFactory(ApiCallAdapterFactory.create()).callbackExecutor { it.run() }.build()
        PaymentRepository(signing.create(SigningApi::class.java)).initiatePayment("{}".toRequestBody(), hashMapOf(),
            object : ApiCallback<InitiatePaymentResponse, ErrorResponse> {
                override fun onResponse(response: ApiResponse<InitiatePaymentResponse>) { initiated.complete(response.body) }
                override fun onError(error: ApiError<ErrorResponse>) { initiated.completeExceptionally(AssertionError(error.message)) }
                override fun onFailure(t: Throwable) { initiated.completeExceptionally(t) }
            })
        // get waits up to 30 seconds, and throws if the future was completed exceptionally, which
        // fails the test.
        assertEquals("4711", initiated.get(30, TimeUnit.SECONDS)!!.paymentInstructionId)
    }
}
