/*
 * Drives account-related view models, repositories and a download worker against the server held
 * by the SignedInBank rule, with the account routes added before each test. Each test builds its
 * repository from the rule's Retrofit and a shared dispatcher set, starts a load, and then pumps
 * the Robolectric main looper until the state leaves LOADING or a deadline passes. After that it
 * asserts on the final state. The loan test puts both of its loads under one deadline, while the
 * worker test calls doWork directly with WorkerParameters built by hand.
 */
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
import app.accounts.download2.AccountOperationsDownloadRepository
import app.attachment.AttachmentParser
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import bankserver.PaymentRoutes
import com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.dashboard.repository.DashboardRepository
import app.dashboard.service.DashboardService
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
import loan.Loan
import org.robolectric.Shadows.shadowOf
import repository.LoanRepository
import state.LoadState
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
    /**
     * A getter reads the rule's value on every access rather than once at construction, so the
     * value comes from the rule after it has been applied.
     */
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId
    /**
     * The third dispatcher is Unconfined here, whereas DashboardJobTest and
     * InternalCreditorChoiceTest pass Dispatchers.Main in that place.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @Before
    fun installAccountRoutes() {
        // Runs before every test, so each test finds the account routes on the rule's server.
        bankserver.AccountRoutes.install(bank.server)
    }

    @Test
    fun theFirstAccountsCardShowsItsOperationsByMonth() {
        // Takes the first entry of the client's book, and the worker test below uses the same
        // account.
        val account = PaymentRoutes.book(clientId).accounts.values.first()
        val cards = CardsViewModel(CardsRepository(retrofit.create(BalanceApi::class.java), dispatchers))
        cards.loadAccountBalance(clientId, account.id, "CURRENT")
        // awaitMain also returns silently on timeout, so a load that never finishes shows up as
        // the assertEquals below failing with LOADING.
        awaitMain { cards.getStatus().value != LoadState.LOADING }
        assertEquals(LoadState.DONE, cards.getStatus().value)
        // single() throws unless the balance holds exactly one credit card, so this line is also a
        // check on the count.
        val card = cards.accountBalance!!.creditcards.single()
        assertEquals(CardStatus.ACTIVE, card.parseStatus())

        // The Crashlytics instance comes from unstartedCrashlytics, which allocates it without a
        // running Firebase app.
        val operations = ElnoTraViewModel(ElnoTraRepository(retrofit.create(CreditElnoTraApi::class.java), dispatchers), unstartedCrashlytics())
        operations.load(clientId, card.creditCardIdOrEmpty())
        awaitMain { operations.state.value != LoadState.LOADING }
        assertEquals(LoadState.DONE, operations.state.value)
        assertEquals(card.creditCardIdOrEmpty(), operations.loadedProductId)
        val months = operations.operations!!.sortedMonths!!
        assertEquals(2, months.size)
        // year*12+monthIndex turns each month into one number: 2020 with index 3 gives 24243 and
        // 2020 with index 2 gives 24242, so the first month must be the later one.
        assertTrue(months[0].year!! * 12 + months[0].monthIndex!! > months[1].year!! * 12 + months[1].monthIndex!!)
        assertTrue(months.all { it.hasUnsettledOperations() })
        // Only the second, older month yields a non-empty settlement amount.
        assertEquals(listOf(false, true), months.map { it.formatSettlementAmount().isNotEmpty() })
    }

    @Test
    fun aLoanOfTheDashboardOpensWithItsDetails() {
        // The cast throws if getLoans returns anything but ApiResult.Success, which fails the test
        // before any view model is built.
        val loans = runBlocking {
            (DashboardRepository(retrofit.create(DashboardService::class.java), dispatchers).getLoans(clientId) as ApiResult.Success).value
        }
        val loanId = loans.accounts.single().id!!
        val viewModel = LoanViewModel(LoanRepository(retrofit.create(LoanService::class.java), dispatchers))
        viewModel.loadLoan(clientId, loanId)
        // A single deadline covers both loads: the first may take up to 30 seconds, and the second
        // loop runs until that same deadline plus 10 seconds.
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.state.value == LoadState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadState.DONE, viewModel.state.value)
        assertEquals(loanId, viewModel.loanId)
        assertTrue(viewModel.loan!!.getFieldsForAccountType(null).isNotEmpty())

        // An id the server does not know must leave the view model in ERROR with no loan kept from
        // the previous successful load.
        viewModel.loadLoan(clientId, "no-such-loan")
        while (viewModel.state.value == LoadState.LOADING && System.currentTimeMillis() < deadline + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadState.ERROR, viewModel.state.value)
        assertEquals(null, viewModel.loan)
    }

    @Test
    fun theLoanDetailFieldsShowBothTheSubtypeAndTheType() {
        // Filtering out empty values checks that the subtype comes before the type among the
        // detail fields.
        val fields = Loan(type = "Credit", subtype = "Personal loan").getDetailFields()
        assertEquals(listOf("Personal loan", "Credit"), fields.values.filter { it.isNotEmpty() })
    }

    @Test
    fun downloadWorkerFailsWithoutAFileType() = runBlocking {
        // The input Data holds only the account id under TAG + "-ac-file-id" and carries no file
        // type, so doWork is expected to return Failure.
        val worker = AccountOperationsDownloadWorker(
            ApplicationProvider.getApplicationContext(), parameters(Data.Builder().putString(AccountOperationsDownloadWorker.TAG + "-ac-file-id", PaymentRoutes.book(clientId).accounts.values.first().id).build()),
            ApplicationProvider.getApplicationContext<Application>().filesDir.path,
            AccountOperationsDownloadRepository(retrofit.create(TransactionApi::class.java), dispatchers, AttachmentParser())
        )
        assertTrue(worker.doWork() is ListenableWorker.Result.Failure)
    }

    /**
     * Alternates checking done, draining the main looper and sleeping 20 ms, and gives up without
     * error after 30 seconds.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds the parameters by hand with a random id, the given input, no tags and default runtime
     * extras. One single-thread executor serves as both the background executor and the task
     * executor. The progress and foreground updaters complete immediately.
     */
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
