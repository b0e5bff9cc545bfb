/*
 * Drives the account operations list and the search screen end to end against a local bank server
 * over Retrofit. Payments are posted and PIN-signed first, so they show up as operations. Paged
 * flows are read through an AsyncPagingDataDiffer while the Robolectric main looper is idled until
 * enough items arrive. The inner Search class holds the compose state that the event processor
 * writes. Results are then fetched through SearchStateReducer as the presenter would fetch them.
 */
package accountoperations

import accountoperations.repository.TransactionsRepositoryImpl
import accountoperations.ui.AccountOperationsEventProcessor
import accountoperations.ui.AmountType
import accountoperations.ui.ErrorSource
import accountoperations.ui.FilterAction
import accountoperations.ui.FilterData
import accountoperations.ui.FilterKind
import accountoperations.ui.FilterType
import accountoperations.ui.SearchData
import accountoperations.ui.SearchState
import account.search.SearchStateReducer
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.compose.setContent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import api.accounts2.AccountsApi
import api.accountops.AccountOperationsApi
import app.accounts.SelectedAccountHolder
import app.accounts.operations.AccountOperationsRepository
import app.clientname.ActiveClientHolder
import app.clients.model.Client
import app.dashboard.ClientNameFormatter
import app.toggles.ReleaseToggleState
import bankserver.PaymentRoutes
import com.priletia.feature.accountoperations.models.Transaction
import com.priletia.shared.models.dashboard.payments.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.AccountItem
import operations.OperationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.PinSigning
import payments.SignedInBank
import registration.MemoryStorage
import util.AmountInputValidator
import util.AmountPatterns
import viewmodel.OperationDetailsViewModel
import java.time.LocalDate

/**
 * The French account operations list and the compose search with its filters, through their view
 * models and the search's event processor, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountOperationsJobsTest {

    /**
     * Provides the signed-in client, its server, HTTP client and Retrofit, which every test here
     * uses.
     */
    @get:Rule
    val bank = SignedInBank()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun installAccountRoutes() {
        // Account routes are installed before each test, because the list and search calls go to
        // them.
        bankserver.AccountRoutes.install(bank.server)
    }

    @Test
    fun operationsOfTheSelectedAccountComeUnderTheirDayAndOpenTheirDetails() {
        // Destructuring takes the first two accounts of the client's book, and fails if the book
        // holds fewer than two.
        val (debtor, creditor) = PaymentRoutes.book(bank.clientId).accounts.values.toList()
        pay(debtor.iban, creditor.iban, "7.00", "Cinema tickets")
        val clients = ActiveClientHolder(ClientNameFormatter(context, ReleaseToggleState()))
        clients.setClient(Client(clientTechnicalId = bank.clientId))
        val accounts = SelectedAccountHolder()
        val viewModel = OperationsViewModel(
            AccountOperationsRepository(bank.retrofit.create(AccountsApi::class.java)), clients, accounts)
        // Keeps every flow the view model emits; only the latest one, for the selected account, is
        // read.
        val pages = mutableListOf<Flow<PagingData<AccountItem>>>()
        viewModel.pagingData.observeForever { pages += it }

        // Selecting an account is what triggers a new paging flow on the view model.
        accounts.selectAccount(Account(id = debtor.id, typeId = "CURRENT", iban = debtor.iban))
        await { pages.isNotEmpty() }
        // Waits for at least the debtor's operations plus one row, since a first date row heads
        // the list.
        val items = firstPage(pages.last(), debtor.operations.size + 1)
        assertTrue(items.first() is AccountItem.DateItem)
        val operations = items.filterIsInstance<AccountItem.OperationItem>().map { it.operation }
        assertEquals(debtor.operations.size, operations.size)
        // One date row above each day's operations.
        assertEquals(operations.mapNotNull { it.bookingDate?.take(10) }.distinct().size, items.count { it is AccountItem.DateItem })

        // The details model takes the operation handed to it, with no server call.
        val details = OperationDetailsViewModel()
        details.openDetails(operations.first())
        // Its amount as the list writes it: with its currency and two decimals.
        assertEquals("-€7.00", details.operationDetails()!!.amount)
        assertEquals("Cinema tickets", details.operationDetails()!!.label)
        // Its booking day as the app writes dates (dd/MM/yyyy), not the bank's ISO text.
        assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), details.operationDetails()!!.date)
    }

    @Test
    fun searchWithATypeFilterFindsTheDebitsAndAResetReturnsToTheStart() = runBlocking {
        val (debtor, creditor) = PaymentRoutes.book(bank.clientId).accounts.values.toList()
        pay(debtor.iban, creditor.iban, "7.00", "Cinema tickets")
        pay(creditor.iban, debtor.iban, "3.00", "Refund")
        val search = Search()
        // Points the search at the debtor's current account; later searches are sent for this
        // client and account.
        search.send(FilterAction.ApplyIds(clientId = bank.clientId, accountId = debtor.id, typeId = "CURRENT"))

        // A one-letter query is refused and starts no search.
        search.send(FilterAction.UpdateSearchQuery("a"))
        search.send(FilterAction.GetSearchData(true))
        assertEquals(SearchState.Error(ErrorSource.SEARCH_INPUT), search.state.value)
        assertFalse(search.data.value.triggerSearch)

        // The query is cleared so that the type filter alone drives the search.
        search.send(FilterAction.UpdateSearchQuery(""))
        // Opens the type filter before applying DEBIT, as the screen does.
        search.send(FilterAction.FilterClick(FilterKind.TYPE))
        search.send(FilterAction.ApplyType(FilterType.DEBIT, false))
        assertTrue(search.filters.value.filter.isTypeSelected)
        assertTrue(search.filters.value.isResettable)
        val debits = search.results()
        // Debits are the operations with a negative amount, so the count must match those in the
        // book.
        assertEquals(debtor.operations.count { it.amount.signum() < 0 }, debits.size)
        assertTrue(debits.all { it.creditDebitIndicator == "DEBIT" })
        // The results list heads each day by its label: today's payment under "Today", not its raw book date.
        assertEquals("Today", feature.accountoperations.grouping.groupTransactionResults(debits).first().bookDate)

        // A reset brings state and filters back to their initial values.
        search.send(FilterAction.FiltersReset)
        assertEquals(SearchState.Initial(), search.state.value)
        assertEquals(FilterData(), search.filters.value)

        // A client the user holds (the dashboard's other client): its account's search finds that client's operations.
        val heldId = "held-" + bank.clientId
        bankserver.AccountRoutes.holdClients(bank.clientId, heldId)
        // Operation's single declared constructor is made accessible and called with an id,
        // today's date, a negative amount, a payee, null and a label.
        PaymentRoutes.book(heldId).accounts.values.first().operations.add(PaymentRoutes.Operation::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance("OP-HELD", LocalDate.now().toString(), java.math.BigDecimal("-4.00"),
                "Held payee", null, "Held") as PaymentRoutes.Operation)
        search.send(FilterAction.ApplyIds(clientId = heldId, accountId = PaymentRoutes.book(heldId).accounts.values.first().id, typeId = "CURRENT"))
        search.send(FilterAction.FilterClick(FilterKind.TYPE))
        search.send(FilterAction.ApplyType(FilterType.DEBIT, false))
        // Only the held client's added debit comes back, which shows the new ids replaced the
        // debtor's account.
        assertEquals(listOf("OP-HELD"), search.results().map { it.id })
    }

    @Test
    fun amountFilterRules() = runBlocking {
        // The same pattern that the amount fields check typing against.
        val regex = AmountPatterns.amountRegex()
        assertTrue(AmountInputValidator.isInputAllowed("12,5", regex))
        // A trailing separator is allowed while typing, but 333 shows it is not a valid amount.
        assertTrue(AmountInputValidator.isInputAllowed("12.", regex))
        // Three decimals or a second separator, as in "1.2,3", are refused at input.
        assertFalse(AmountInputValidator.isInputAllowed("12.345", regex))
        assertFalse(AmountInputValidator.isInputAllowed("1.2,3", regex))
        // A leading comma gets a zero in front.
        assertEquals("0,5", AmountInputValidator.formatAmount(",5"))
        assertFalse(AmountInputValidator.isAmountValid("12."))
        assertFalse(AmountInputValidator.isAmountValid("1000000000"))
        assertTrue(AmountInputValidator.isRangeInvalid("20", "10"))

        // Beside another filter, a range whose minimum lies above its maximum is refused with its own error.
        val search = Search()
        // A credit type filter is applied first, so the range is checked beside another filter.
        search.send(FilterAction.ApplyType(FilterType.CREDIT, false))
        search.send(FilterAction.UpdateAmount(AmountType.FROM, "20"))
        search.send(FilterAction.UpdateAmount(AmountType.TO, "10"))
        search.send(FilterAction.ApplyAmount(false))
        assertEquals(SearchState.Error(ErrorSource.AMOUNT_INPUT_INVALID_RANGE), search.state.value)
        assertFalse(search.filters.value.filter.isAmountSelected)
    }

    @Test
    fun aSearchsNextPageThatFailedLoadsFromItsRefreshButton() {
        // Compose's main dispatcher as a new process has it (the sandbox is shared with earlier tests).
        com.priletia.app.FreshProcess.afterApplication()
        // Operations are added straight into the book's list, so the server returns them with no
        // payment flow.
        val debtor = PaymentRoutes.book(bank.clientId).accounts.values.first()
        val operation = PaymentRoutes.Operation::class.java.declaredConstructors.single().apply { isAccessible = true }
        // 25 operations of one day that the search finds: more than the 20 of a page.
        repeat(25) {
            debtor.operations.add(operation.newInstance("OP-B$it", LocalDate.now().toString(),
                java.math.BigDecimal("-2.50"), "Bakery", "NL91ABNA0417164300", "Bread $it") as PaymentRoutes.Operation)
        }
        // The bank fails the second page until the test lets it through.
        var failSecondPage = true
        // The interceptor copies each request body into an okio Buffer so it can be inspected.
        // While failSecondPage is set, a body asking for "pageToLoad":"1" gets a built HTTP 500
        // with a "{}" body. Every other request, including page 0, goes through.
        val retrofit = bank.retrofit.newBuilder().client(bank.http.newBuilder().addInterceptor { chain ->
            val body = okio.Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            if (!failSecondPage || !body.contains("\"pageToLoad\":\"1\"")) chain.proceed(chain.request())
            else okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("Error")
                .body(okhttp3.ResponseBody.create(null, "{}")).build()
        }.build()).build()
        // Searches the debtor's current account for "Bakery", which matches all 25 added
        // operations.
        val results = TransactionsRepositoryImpl(retrofit.create(AccountOperationsApi::class.java)).getTransactions(
            bank.clientId, debtor.id, "CURRENT", com.priletia.feature.accountoperations.models.Search(searchText = "Bakery"))
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        var listed = 0
        // listed is refreshed on each recomposition, so it tracks how many items the paging items
        // have loaded.
        activity.setContent {
            app.emerald.theme.EmeraldTheme {
                val items = results.collectAsLazyPagingItems()
                listed = items.itemCount
                accountoperations.composable.SearchResultsList(items) {}
            }
        }
        val root = activity.window.decorView
        // 20 is the first page size, so this waits for exactly one page to load.
        postbox.SignedInShell.idleUntil { listed == 20 }
        // The header counts the bank's matches (numberOfElementsMatched), not only the page loaded.
        assertTrue(postbox.SignedInShell.nodes(root).any { postbox.SignedInShell.text(it) == "25 results" })
        // Scrolled to the list's end, the next page is asked for and fails: the end shows its refresh button.
        fun scrollToEnd() = postbox.SignedInShell.nodes(root).first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex) != null }
            .config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(listed)
        // Scrolling is repeated in every poll until some node's text contains "Refresh".
        postbox.SignedInShell.idleUntil { scrollToEnd(); postbox.SignedInShell.nodes(root).any { postbox.SignedInShell.text(it).contains("Refresh") } }
        // The failed page added nothing.
        assertEquals(20, listed)
        // The server lets page 1 through from here on, so the retry can succeed.
        failSecondPage = false
        postbox.SignedInShell.click(root, "Refresh")
        // 20 from the first page plus the 5 left on the second makes 25.
        postbox.SignedInShell.idleUntil { listed == 25 }
        assertEquals(25, listed)
    }

    /** The compose search's holders, driven by its event processor as the presenter drives them. */
    private inner class Search {
        /**
         * These three holders are shared with the processor, which writes into them; the tests
         * read them back through value.
         */
        val data = mutableStateOf(SearchData())
        val filters = mutableStateOf(FilterData())
        val state = mutableStateOf<SearchState>(SearchState.Initial())
        /**
         * The processor gets in-memory storage, the three holders, a pair state starting at two
         * nulls, and a filter kind state starting at TYPE.
         */
        private val processor = AccountOperationsEventProcessor(
            MemoryStorage(), data, filters, state, mutableStateOf(null to null), mutableStateOf(FilterKind.TYPE))

        /**
         * Suspends until the processor has handled the action, so state can be read right after.
         */
        suspend fun send(action: FilterAction) = processor.emit(action)

        /** What the presenter fetches once a search is triggered. */
        fun results(): List<Transaction> {
            // Fails early if the last action did not trigger a search, because no flow would be
            // fetched then.
            assertTrue(data.value.triggerSearch)
            // The !! fails the test if the reducer returns no flow despite the trigger.
            val flow = SearchStateReducer.fetchTransactionsIfTriggered(true, {}, data.value,
                TransactionsRepositoryImpl(bank.retrofit.create(AccountOperationsApi::class.java)))!!
            return firstPage(flow, 1)
        }
    }

    /** The first page of a paged list, as a list adapter would receive it. */
    private fun <T : Any> firstPage(flow: Flow<PagingData<T>>, atLeast: Int): List<T> {
        // Items compare by equality for both identity and content, because only the final snapshot
        // is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        val scope = MainScope()
        // Collects the flow and submits each PagingData; submitData suspends while that generation
        // is current.
        scope.launch { flow.collect { differ.submitData(it) } }
        await { differ.itemCount >= atLeast }
        val items = differ.snapshot().items
        // Cancelling stops the collection, so it does not keep running after the test reads its
        // items.
        scope.cancel()
        // After a timeout this returns whatever had loaded, and the caller's assertions report the
        // shortfall.
        return items
    }

    private fun pay(from: String, to: String, amount: String, description: String) {
        // Posts a payment order and then signs the pending order with the PIN, so it is booked on
        // both accounts.
        bank.post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"$from","creditorAccountNumber":"$to","amount":"$amount","description":"$description"}""")
        PinSigning.signPending(bank.server, bank.clientId)
    }

    /**
     * Polls done every 20 ms for up to 30 seconds. Each pass idles the main looper so that posted
     * work can move the condition forward.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // A timeout ends the loop without failing; the assertions that follow decide the outcome.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle runs anything posted by the final check.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
