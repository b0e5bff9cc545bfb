/*
 * Drives the paging source directly with Refresh and Append params against a fake API. Keys are
 * zero-based page numbers. The first page has no previous key, and the next key becomes null once
 * the loaded items reach the total the response reports. A failing API call comes back as
 * LoadResult.Error instead of an exception.
 */
package evvolix

import androidx.paging.PagingSource
import app.evvolix.api.EvvoLixApi
import app.evvolix.paging.EvvoLixPagingSource
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.feature.evvolix.model.SchedulePaymentResponse
import com.priletia.shared.payments.model.SigningSignObjectResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The planned payments are paged by page number; the page that reaches the reported total is the last. */
class EvvoLixPagingSourceTest {

    /** 120 planned payments of one account, served 50 a page. */
    private class PlannedPayments : EvvoLixApi {
        /**
         * Ids run p1 to p120, so page 0 starts with p1.
         */
        val all = (1..120).map { SchedulePayment(id = "p$it", status = "PLANNED") }
        /**
         * Records each call's account id and page number, in order, so the test can check which
         * pages were asked for.
         */
        val asked = mutableListOf<Pair<String?, Int>>()

        override suspend fun getEvvoLix(
            globalAccountId: String?, paymentStatusGroup: String, pageNumber: Int, pageSize: Int
        ): SchedulePaymentResponse {
            asked += globalAccountId to pageNumber
            // Only the PLANNED group has data; other groups get an empty page with total 0.
            if (paymentStatusGroup != "PLANNED") return SchedulePaymentResponse(emptyList(), 0)
            // Page n holds items n × size up to (n + 1) × size: page 2 at size 50 drops 100 and
            // keeps the remaining 20.
            return SchedulePaymentResponse(all.drop(pageNumber * pageSize).take(pageSize), all.size)
        }

        override suspend fun getSchedulePayment(paymentId: String) = all.first { it.id == paymentId }
        override suspend fun getSignObjects(typeOfObject: String, paymentId: String): SigningSignObjectResponse =
            throw UnsupportedOperationException()
        override suspend fun deleteSchedulePayment(paymentId: String, actionType: String): Response<Unit> =
            Response.success(Unit)
    }

    @Test
    fun pagesUntilTheTotalIsReached() = runBlocking {
        val api = PlannedPayments()
        val source = EvvoLixPagingSource(api, "account-1")

        // A Refresh with a null key starts at page 0; 50 is the load size.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page<Int, SchedulePayment>
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        assertEquals("p1", first.data.first().id)

        val second = source.load(PagingSource.LoadParams.Append(1, 50, false)) as PagingSource.LoadResult.Page<Int, SchedulePayment>
        // The previous key is the page number minus one.
        assertEquals(0, second.prevKey)
        assertEquals(2, second.nextKey)

        val last = source.load(PagingSource.LoadParams.Append(2, 50, false)) as PagingSource.LoadResult.Page<Int, SchedulePayment>
        assertEquals(20, last.data.size)
        // 50 + 50 + 20 = 120 reaches the reported total, so there is no next page.
        assertNull(last.nextKey)
        assertEquals(listOf("account-1" to 0, "account-1" to 1, "account-1" to 2), api.asked)
    }

    @Test
    fun aFailingRequestBecomesAnError() = runBlocking {
        // Delegates every member to PlannedPayments except getEvvoLix, which always throws.
        val failing = object : EvvoLixApi by PlannedPayments() {
            override suspend fun getEvvoLix(
                globalAccountId: String?, paymentStatusGroup: String, pageNumber: Int, pageSize: Int
            ): SchedulePaymentResponse = throw java.io.IOException("offline")
        }
        // A null account id is accepted; the failure comes only from the request.
        val result = EvvoLixPagingSource(failing, null).load(PagingSource.LoadParams.Refresh(null, 50, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
