package payments

import accountrepository.DebtorRepositoryImpl
import accountrepository.NewDebtorRepositoryImpl
import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import payment.api.DebitAccountApi
import app.network.api.DebtorAccountApi
import app.toggles.DevelopmentToggles
import bankserver.BankServer
import com.priletia.app.newpayments.model.DebtorAccountList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.validation.LoadState
import payments.viewmodel.DebtorAccountListViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The debtor account list of a payment, as the new payment's debtor screen loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtorAccountsJobTest {

    private lateinit var server: BankServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BankServer.start()
        val session = server.signIn("client-" + System.nanoTime(), "be")
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        server.close()
    }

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
