package payments

import accountrepository.NewPaymentInitiationRepositoryImpl
import accountrepository.PaymentSigningCommonRepositoryImpl
import android.app.Application
import androidx.paging.PagingSource
import app.payment2.ApiResult
import app.payment2.NewPaymentInitiationRequest
import app.payment2.NewPaymentInitiationRequestWithHeader
import app.payments.overview.PaymentsOverviewApi
import com.priletia.app.newpayments.model.SigningSignObjectRequestWithHeaders
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.NewSignObjectResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pagingsource.SchedulePaymentPagingSource
import payment.api.PaymentSigningApi

/** The pending payments list: an initiated payment waits for its signature there, and signing takes it off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingPaymentsJobTest {

    @get:Rule
    val bank = SignedInBank()
    private val server get() = bank.server
    private val retrofit get() = bank.retrofit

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
            SigningSignObjectRequestWithHeaders(PinSigning.request(server, bank.clientId, listOf(signObject.signObjectId!!)), hashMapOf())
        )

        assertEquals(0, pendingPayments().second)
    }
}
