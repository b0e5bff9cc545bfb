/*
 * Tests the Belgian account operations list and search view models against a BankServer reached
 * through the SignedInBank rule, which supplies a signed-in Retrofit client and the client id.
 * Each test takes the client's first two accounts from PaymentRoutes.book and makes payments
 * between them with pay, which posts a payment order and signs it by PIN. Loads run on the given
 * coroutine dispatchers while LiveData values reach the test through the main looper. Each load is
 * therefore followed by await before its result is checked.
 */
package app.viewmodel3

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.search.filter.CreditDebitFilter
import bankserver.PaymentRoutes
import app.accounts.unstartedCrashlytics
import com.priletia.app.accounts.operations.belgium.model.FilterAmount
import kotlinx.coroutines.Dispatchers
import network.ConnectivityChecker
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import payments.PinSigning
import payments.SignedInBank
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.AccountOperationsRepository
import repository2.AccountOperationsSearchDataStore
import repository2.AccountOperationsSearchRepository
import searchstate.SearchState
import state.LoadState

/** The Belgian account operations list and its search, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountOperationsViewModelsTest {

    @get:Rule
    val bank = SignedInBank()
    /**
     * retrofit and clientId are getters, so they are read from the rule on each use, after it has
     * run for the test.
     */
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId
    /**
     * IO, Default and Main fill the three dispatcher slots; under Robolectric, Main runs on the
     * main looper, which only moves when idled.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun installAccountRoutes() {
        // Adds the account routes to the rule's server before each test, before any view model
        // sends a request.
        bankserver.AccountRoutes.install(bank.server)
    }

    @Test
    fun operationsOfAnAccountListEachOperationUnderItsDate() {
        // Destructuring takes the first two accounts in the book's iteration order; a book with
        // fewer than two accounts throws.
        val (debtor, creditor) = PaymentRoutes.book(clientId).accounts.values.toList()
        val viewModel = AccountOperationsViewModel(
            AccountOperationsRepository(retrofit.create(api.accountoperations.AccountOperationsApi::class.java), dispatchers),
            crashlytics(), connected(true))
        // A new account has no operations yet.
        viewModel.doAccountOperationsApiCall(debtor.id)
        // Waits until the status leaves LOADING, then checks how it ended.
        await { viewModel.statusLiveData.value != LoadState.LOADING }
        assertEquals(LoadState.NO_DATA, viewModel.statusLiveData.value)

        // One signed payment gives the debtor account one operation.
        pay(debtor.iban, creditor.iban, "7.00", "Cinema tickets")
        viewModel.doAccountOperationsApiCall(debtor.id)
        await { viewModel.statusLiveData.value != LoadState.LOADING }
        assertEquals(LoadState.DONE, viewModel.statusLiveData.value)
        // The list flattens into a date header row (view type 0) followed by the operation row
        // (view type 1).
        assertEquals(listOf(0, 1), viewModel.operationsList.value!!.map { it.viewType })
        // The single operation fits on the first page, so there is no next page.
        assertTrue(!viewModel.hasNextPage())

        // A null account id sets ERROR synchronously, since the check follows the call with no
        // wait.
        viewModel.doAccountOperationsApiCall(null)
        assertEquals(LoadState.ERROR, viewModel.statusLiveData.value)
    }

    @Test
    fun searchFiltersTheAccountsOperationsAndRejectsBadInput() {
        val (debtor, creditor) = PaymentRoutes.book(clientId).accounts.values.toList()
        // A 7.00 debit and a 3.00 credit on the debtor account give the type and amount filters
        // something to tell apart.
        pay(debtor.iban, creditor.iban, "7.00", "Cinema tickets")
        pay(creditor.iban, debtor.iban, "3.00", "Refund")
        // accountId is set in apply, before the test applies any filter.
        fun searchOf(accountId: String) = AccountOperationsSearchViewModel(
            AccountOperationsSearchRepository(retrofit.create(api.accountoperations.AccountOperationsSearchApi::class.java), dispatchers),
            AccountOperationsSearchDataStore(context as Application)).apply { this.accountId = accountId }

        // Two characters are too short a query; an amount past the limit is refused; neither loads.
        val refused = searchOf(debtor.id)
        // Both refusals are set synchronously, so no await comes before their checks.
        refused.applyQueryFilter("ab")
        assertEquals(SearchState.INVALID, refused.loadState.value)
        refused.applyAmountFilter(FilterAmount(null, 1_000_000_000.0))
        assertEquals(SearchState.AMOUNT_EXCEEDED, refused.loadState.value)

        // A new view model, so the refused filters above do not carry over.
        val viewModel = searchOf(debtor.id)
        viewModel.applyTypeFilter(CreditDebitFilter.DEBIT)
        await { viewModel.loadState.value != SearchState.LOADING }
        assertEquals(SearchState.DONE, viewModel.loadState.value)
        // Only operation rows (view type 1) are checked; the debit filter keeps the 7.00 payment
        // and drops the 3.00 refund.
        assertEquals(listOf("DEBIT"), viewModel.operations.value!!.filter { it.viewType == 1 }.map { it.operation.creditDebitIndicator })

        // Clearing the type filter first leaves the query alone to decide the NO_DATA result.
        viewModel.applyTypeFilter(null)
        viewModel.applyQueryFilter("no such operation")
        await { viewModel.loadState.value != SearchState.LOADING }
        assertEquals(SearchState.NO_DATA, viewModel.loadState.value)
        // A hyphen is one of the characters a query may hold.
        viewModel.applyQueryFilter("no-such operation")
        await { viewModel.loadState.value != SearchState.LOADING }
        assertEquals(SearchState.NO_DATA, viewModel.loadState.value)

        // An amount range from 7 to 7 (the sheet lets the maximum equal the minimum) keeps the 7.00 debit.
        viewModel.applyQueryFilter(null)
        viewModel.applyAmountFilter(FilterAmount(7.0, 7.0))
        await { viewModel.loadState.value != SearchState.LOADING }
        assertEquals(SearchState.DONE, viewModel.loadState.value)
        // Amounts are compared in the string form the operation holds, 7.0 for the 7.00 payment.
        assertEquals(listOf("7.0"), viewModel.operations.value!!.filter { it.viewType == 1 }.map { it.operation.amount })
    }

    /**
     * Posts the payment order as JSON, then signs what is pending for the client through
     * PinSigning, so the payment is complete before a view model loads.
     */
    private fun pay(from: String, to: String, amount: String, description: String) {
        bank.post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"$from","creditorAccountNumber":"$to","amount":"$amount","description":"$description"}""")
        PinSigning.signPending(bank.server, bank.clientId)
    }

    /**
     * Polls for up to 30 seconds, idling the main looper between checks, and never fails by
     * itself; the final idle drains anything posted after the last check.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun crashlytics() = unstartedCrashlytics()

    /**
     * Overrides isConnected to return online, so the result does not depend on the machine's
     * network state.
     */
    private fun connected(online: Boolean) = object : ConnectivityChecker(context) {
        override fun isConnected(): Boolean = online
    }
}
