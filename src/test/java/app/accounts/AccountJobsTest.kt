package app.accounts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import api.accounts.AccountService
import app.accounts.download2.AccountOperationsDownloadRepository
import app.attachment.AttachmentParser
import app.coroutines.AppCoroutineDispatchers
import app.errortypes.DownloadFileType
import app.rib.repository.RibRepository
import app.result.ApiResult
import bankserver.PaymentRoutes
import com.priletia.app.accounts.overview.repository.AccountOverviewRepository
import com.priletia.app.accounts.overview.service.AccountOverviewService
import com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.paging.PagingSource
import app.transactionhistory.repository.TransactionHistoryRepository
import app.transactionhistory.repository.TransactionHistorySource
import app.transactions.items.PaymentMode
import dalnobex.api.TransactionHistoryApi
import api.accounts2.AccountsApi
import app.accounts.operations.AccountOperationsSource
import app.dashboard.repository.DashboardRepository
import app.dashboard.service.DashboardService
import com.priletia.shared.models.dashboard.payments.AccountGroupType
import app.balance.api.BalanceApi
import app.cards.repository.CardsRepository
import app.creditcard.CreditElnoTraApi
import app.elnotra.ElnoTraRepository
import app.cards.CardsViewModel
import viewmodel.ElnoTraViewModel
import banking.model.CardStatus
import android.os.Looper
import app.accounts.loan.LoanService
import app.loan.viewmodel.LoanViewModel
import org.robolectric.Shadows.shadowOf
import repository.LoanRepository
import state.LoadState
import api.accountops.AccountOperationsApi
import app.accountoperations.datasource.TransactionPagingSource
import com.priletia.feature.accountoperations.models.Search
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import payments.PinSigning
import payments.SignedInBank
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import transaction.api.TransactionApi
import java.util.UUID
import java.util.concurrent.Executors

/** The account jobs through the app's repositories and worker, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    @get:Rule
    val bank = SignedInBank()
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @Before
    fun installAccountRoutes() {
        bankserver.AccountRoutes.install(bank.server)
    }

    @Test
    fun belgianOperationsListAnAccountAndFindBySearchText() = runBlocking {
        val account = PaymentRoutes.book(clientId).accounts.values.first()
        val list = (repository2.AccountOperationsRepository(retrofit.create(api.accountoperations.AccountOperationsApi::class.java), dispatchers)
            .getAccountOperations(account.iban, null) as ApiResult.Success).value!!
        assertEquals(account.iban, list.account?.accountNumber)
        assertEquals(account.operations.size, list.transactions?.size)
        val found = (repository2.AccountOperationsSearchRepository(retrofit.create(api.accountoperations.AccountOperationsSearchApi::class.java), dispatchers)
            .getAccountSearchOperations("no-such-text-" + System.nanoTime()) as ApiResult.Success).value!!
        assertEquals(0, found.transactions?.size)
    }

    @Test
    fun accountOverviewListsTheClientsAccountsWithTheirBalances() = runBlocking {
        val repository = AccountOverviewRepository(retrofit.create(AccountOverviewService::class.java), dispatchers)
        val overview = (repository.loadAccountOverview() as ApiResult.Success).value
        val accounts = overview.accountGroups!!.flatMap { it.accounts }
        val book = PaymentRoutes.book(clientId).accounts.values
        assertEquals(book.map { it.iban }, accounts.map { it.accountNumber })
        assertEquals(book.sumOf { it.balance.toDouble() }, accounts.sumOf { it.bookBalance ?: 0.0 }, 0.001)
    }

    @Test
    fun dashboardGroupsTheClientsAccountsWithTheirTotal() = runBlocking {
        val repository = DashboardRepository(retrofit.create(DashboardService::class.java), dispatchers)
        val overview = (repository.getAccountOverview(clientId) as ApiResult.Success).value
        val group = overview.getAccountGroupWithType(AccountGroupType.CHECKINGS_SAVINGS)!!
        assertEquals(group.totalBalance!!, group.accounts.sumOf { it.bookedBalance ?: 0.0 }, 0.001)
        val loans = (repository.getLoans(clientId) as ApiResult.Success).value
        assertEquals(AccountGroupType.LOANS, loans.groupType)
        assertTrue(repository.getAccountOverview("someone-else") is ApiResult.Failure)
    }

    @Test
    fun theFirstAccountsCardShowsItsOperationsByMonth() {
        val account = PaymentRoutes.book(clientId).accounts.values.first()
        val cards = CardsViewModel(CardsRepository(retrofit.create(BalanceApi::class.java), dispatchers))
        cards.loadAccountBalance(clientId, account.id, "CURRENT")
        awaitMain { cards.getStatus().value != LoadState.LOADING }
        assertEquals(LoadState.DONE, cards.getStatus().value)
        val card = cards.accountBalance!!.creditcards.single()
        assertEquals(CardStatus.ACTIVE, card.parseStatus())

        val operations = ElnoTraViewModel(ElnoTraRepository(retrofit.create(CreditElnoTraApi::class.java), dispatchers), unstartedCrashlytics())
        operations.load(clientId, card.creditCardIdOrEmpty())
        awaitMain { operations.state.value != LoadState.LOADING }
        assertEquals(LoadState.DONE, operations.state.value)
        assertEquals(card.creditCardIdOrEmpty(), operations.loadedProductId)
        val months = operations.operations!!.sortedMonths!!
        assertEquals(2, months.size)
        assertTrue(months[0].year!! * 12 + months[0].monthIndex!! > months[1].year!! * 12 + months[1].monthIndex!!)
        assertTrue(months.all { it.hasUnsettledOperations() })
        assertEquals(listOf(false, true), months.map { it.formatSettlementAmount().isNotEmpty() })
    }

    @Test
    fun aLoanOfTheDashboardOpensWithItsDetails() {
        val loans = runBlocking {
            (DashboardRepository(retrofit.create(DashboardService::class.java), dispatchers).getLoans(clientId) as ApiResult.Success).value
        }
        val loanId = loans.accounts.single().id!!
        val viewModel = LoanViewModel(LoanRepository(retrofit.create(LoanService::class.java), dispatchers))
        viewModel.loadLoan(clientId, loanId)
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.state.value == LoadState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadState.DONE, viewModel.state.value)
        assertEquals(loanId, viewModel.loanId)
        assertTrue(viewModel.loan!!.getFieldsForAccountType(null).isNotEmpty())

        viewModel.loadLoan(clientId, "no-such-loan")
        while (viewModel.state.value == LoadState.LOADING && System.currentTimeMillis() < deadline + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadState.ERROR, viewModel.state.value)
        assertEquals(null, viewModel.loan)
    }

    @Test
    fun operationsSearchFindsByTextAndAnEmptyTextKeepsAll() = runBlocking {
        val (debtor, creditor) = PaymentRoutes.book(clientId).accounts.values.toList()
        post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"${creditor.iban}","amount":"7.00","description":"Cinema tickets"}""")
        PinSigning.signPending(bank.server, clientId)
        val api = retrofit.create(AccountOperationsApi::class.java)
        suspend fun search(text: String?) = (TransactionPagingSource(clientId, debtor.id, "CURRENT", Search(searchText = text), api)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data

        val all = search(null)
        assertEquals(debtor.operations.size, all.size)
        assertEquals(all.size, search("").size)
        assertEquals(1, search("CINEMA").size)
        assertTrue(search("no such operation").isEmpty())
    }

    @Test
    fun ribListsEachAccountOfTheSignedInClient() = runBlocking {
        val repository = RibRepository(retrofit.create(AccountService::class.java), dispatchers)
        val client = (repository.loadClients() as ApiResult.Success).value.clients!!.single()
        val rib = (repository.loadAccounts(client.clientTechnicalId!!) as ApiResult.Success).value
        assertEquals(PaymentRoutes.book(clientId).accounts.values.map { it.iban }, rib.accounts.map { it.iban })
    }

    @Test
    fun downloadWorkerFetchesTheOperationsFileOfAnAccount() = runBlocking {
        val account = PaymentRoutes.book(clientId).accounts.values.first()
        val input = AccountOperationsDownloadWorker.createDownloadInput(account.id, DownloadFileType.CSV, null, null, null, null)
        val files = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir.absolutePath
        val worker = AccountOperationsDownloadWorker(
            ApplicationProvider.getApplicationContext(), parameters(input), files,
            AccountOperationsDownloadRepository(retrofit.create(TransactionApi::class.java), dispatchers, AttachmentParser())
        )
        val result = worker.doWork()
        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals("$files/operations-${account.id}.csv", result.outputData.getString(AccountOperationsDownloadWorker.OUT_FILE_PATH))
        assertTrue(java.io.File("$files/operations-${account.id}.csv").readText().startsWith("date;description"))
        assertTrue(result.outputData.getString(AccountOperationsDownloadWorker.OUT_CONTENT_TYPE)!!.startsWith("text/csv"))
    }

    @Test
    fun downloadWorkerFailsWithoutAFileType() = runBlocking {
        val worker = AccountOperationsDownloadWorker(
            ApplicationProvider.getApplicationContext(), parameters(Data.EMPTY), "/files",
            AccountOperationsDownloadRepository(retrofit.create(TransactionApi::class.java), dispatchers, AttachmentParser())
        )
        assertTrue(worker.doWork() is ListenableWorker.Result.Failure)
    }

    @Test
    fun transactionHistoryListsAPaymentUntilItIsDeleted() = runBlocking {
        val (debtor, creditor) = PaymentRoutes.book(clientId).accounts.values.toList()
        val initiation = """{"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"${creditor.iban}","amount":"12.50","description":"Rent"}"""
        post("/payment/v1/payment-order-initiation", initiation)
        val api = retrofit.create(TransactionHistoryApi::class.java)
        val page = TransactionHistorySource(PaymentMode.PAYMENT_MODE_NON_RECURRING, api)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        val payment = page.data.single()
        assertEquals(12.5, payment.instructedAmount!!, 0.001)
        assertEquals(null, page.nextKey)
        val recurring = TransactionHistorySource(PaymentMode.PAYMENT_MODE_RECURRING, api)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertTrue(recurring.data.isEmpty())

        assertTrue(TransactionHistoryRepository(dispatchers, api).deleteTransaction(payment.id!!) is ApiResult.Success)
        val after = TransactionHistorySource(PaymentMode.PAYMENT_MODE_NON_RECURRING, api)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertTrue(after.data.isEmpty())
    }

    @Test
    fun aSignedPaymentLowersTheBalanceAndHeadsTheOperations() = runBlocking {
        val (debtor, creditor) = PaymentRoutes.book(clientId).accounts.values.toList()
        val before = debtor.balance.toDouble()
        post("/payment/v1/payment-order-initiation",
            """{"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"${creditor.iban}","amount":"40.00","description":"Gift"}""")
        PinSigning.signPending(bank.server, clientId)

        val overview = (AccountOverviewRepository(retrofit.create(AccountOverviewService::class.java), dispatchers)
            .loadAccountOverview() as ApiResult.Success).value
        val shown = overview.accountGroups!!.flatMap { it.accounts }.single { it.accountNumber == debtor.iban }
        assertEquals(before - 40.0, shown.bookBalance!!, 0.001)

        val page = AccountOperationsSource(clientId, "CURRENT", debtor.iban, retrofit.create(AccountsApi::class.java))
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        val newest = page.data.first()
        assertEquals(40.0, newest.transactionAmount!!, 0.001)
        assertEquals("DEBIT", newest.creditDebitIndicator)
        assertEquals(null, page.prevKey)
    }

    private fun post(path: String, json: String) = bank.post(path, json)

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun parameters(input: Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> com.google.common.util.concurrent.Futures.immediateVoidFuture() },
            ForegroundUpdater { _, _, _ -> com.google.common.util.concurrent.Futures.immediateVoidFuture() }
        )
    }
}
