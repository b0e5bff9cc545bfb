package payments

import accountrepository.NewPaymentInitiationRepositoryImpl
import accountrepository.PaymentSigningCommonRepositoryImpl
import android.app.Application
import androidx.paging.PagingSource
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import app.payments.overview.PaymentsOverviewApi
import bankserver.BankServer
import com.priletia.app.newpayments.model.SigningSignObjectRequest
import com.priletia.app.newpayments.model.SigningSignObjectRequestWithHeaders
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.NewSignObjectResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pagingsource.SchedulePaymentPagingSource
import payment.api.PaymentSigningApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The pending payments list: an initiated payment waits for its signature there, and signing takes it off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingPaymentsJobTest {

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

    private suspend fun pendingPayments(): Pair<List<SchedulePayment>, Int> {
        val source = SchedulePaymentPagingSource(retrofit.create(PaymentsOverviewApi::class.java), null)
        val page = source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
        return page.data to source.getItemCount()
    }

    @Test
    fun signingTakesAPendingPaymentOffTheList() = runBlocking {
        val initiated = NewPaymentInitiationRepositoryImpl(retrofit.create(PaymentSigningApi::class.java)).initiatePayment(
            NewPaymentInitiationRequestWithHeader(
                NewPaymentInitiationRequest(
                    debtorAccountNumber = "BE71096123456769",
                    creditorAccountNumber = "NL91ABNA0417164300",
                    creditorName = "John Doe",
                    instructionAmount = 40.0,
                    instructionCurrencyCode = "EUR"
                ),
                hashMapOf(),
                "trace-1"
            )
        )
        val signObject = (initiated as ApiResult.Success).data as NewSignObjectResponse

        val (pending, count) = pendingPayments()
        assertEquals(1, count)
        assertEquals("NL91ABNA0417164300", pending.single().creditorAccountNumber)
        assertEquals(40.0, pending.single().amount!!, 0.001)

        PaymentSigningCommonRepositoryImpl(retrofit.create(app.network.api.SigningApi::class.java)).signTransaction(
            SigningSignObjectRequestWithHeaders(SigningSignObjectRequest(listOf(signObject.signObjectId!!)), hashMapOf())
        )

        assertEquals(0, pendingPayments().second)
    }
}
