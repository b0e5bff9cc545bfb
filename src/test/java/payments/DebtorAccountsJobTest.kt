package payments

import accountrepository.DebtorRepositoryImpl
import accountrepository.NewDebtorRepositoryImpl
import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import payment.api.DebitAccountApi
import app.network.api.DebtorAccountApi
import app.toggles.DevelopmentToggles
import com.priletia.app.newpayments.model.DebtorAccountList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.validation.LoadState
import payments.viewmodel.DebtorAccountListViewModel

/** The debtor account list of a payment, as the new payment's debtor screen loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtorAccountsJobTest {

    @get:Rule
    val bank = SignedInBank()
    private val server get() = bank.server
    private val retrofit get() = bank.retrofit

    @Test
    fun debtorScreenListsTheClientsAccounts() = runBlocking {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)
        val viewModel = DebtorAccountListViewModel(
            DebtorRepositoryImpl(retrofit.create(DebtorAccountApi::class.java), dispatchers),
            NewDebtorRepositoryImpl(retrofit.create(DebitAccountApi::class.java), dispatchers),
            DevelopmentToggles()
        )

        viewModel.fetchDebtors()

        @Suppress("UNCHECKED_CAST")
        val groups = (viewModel.uiState.first() as LoadState.Success).data as List<DebtorAccountList>
        assertTrue(groups.flatMap { it.accounts.orEmpty() }.any { it.accountNumber == "BE71096123456769" })
    }
}
