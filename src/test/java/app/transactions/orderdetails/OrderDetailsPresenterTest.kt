/*
 * Runs OrderDetailsPresenter as a composable through Molecule with immediate recomposition and
 * takes its first emitted OrderDetailsState, so each check sees the state built from the order
 * alone. The order's status code decides which detail and status rows appear. Each case copies one
 * base order with a different code, so only that field differs.
 */
package app.transactions.orderdetails

import analytics.Analytics
import android.app.Application
import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import com.priletia.core.resources.ResourceIds as Res
import com.priletia.feature.transactions.model.Order
import com.priletia.shared.models.formatter.Amount
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An order's details by its status: a pending order shows its closing price, a cancelled one its cancellation date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsPresenterTest {

    /**
     * runBlocking with a 5-second timeout turns the flow's first state into a plain value, and the
     * timeout throws if nothing is emitted. Immediate mode needs no frame clock, so the first
     * composition emits at once. The empty flow and the unused channel mean no events reach the
     * presenter.
     */
    private fun present(order: Order): OrderDetailsState = runBlocking {
        withTimeout(5_000) {
            moleculeFlow(RecompositionMode.Immediate) {
                OrderDetailsPresenter(OrderDetailsAnalytics(Analytics), order, emptyFlow(), Channel(Channel.UNLIMITED))
            }.first()
        }
    }

    /**
     * The order holds every field a status could show, the closing price and both dates. Its
     * display status stays Pending while statusCode varies, so the rows follow statusCode rather
     * than status.
     */
    private val order = Order(
        instrName = "Apple Inc", isin = "US0378331005", status = "Pending", closingPrice = Amount(10.0, "EUR"),
        cancellationDate = 1_700_000_000_000L, expirationDate = 1_800_000_000_000L, quantity = 3.0,
    )

    @Test
    fun rowsFollowTheOrdersStatus() {
        // PENDING shows the closing price, and its status rows are status then expiration date,
        // with no cancellation date.
        val pending = present(order.copy(statusCode = "PENDING"))
        assertTrue(pending.details.any { it.titleId == Res.string.investments_closing_price })
        assertEquals(listOf(Res.string.investments_status, Res.string.investments_expiration_date), pending.statusDetails.map { it.titleId })
        // Only the ISIN row can be copied.
        assertEquals(listOf(Res.string.investments_isin), pending.details.filter { it.canCopy }.map { it.titleId })

        // CANCELLED drops the closing price and puts the cancellation date between status and
        // expiration.
        val cancelled = present(order.copy(statusCode = "CANCELLED"))
        assertTrue(cancelled.details.none { it.titleId == Res.string.investments_closing_price })
        assertEquals(
            listOf(Res.string.investments_status, Res.string.investments_cancellation_date, Res.string.investments_expiration_date),
            cancelled.statusDetails.map { it.titleId })

        // A null status code yields no rows at all, but the name still reaches the state.
        val unknown = present(order.copy(statusCode = null))
        assertTrue(unknown.details.isEmpty() && unknown.statusDetails.isEmpty())
        assertEquals("Apple Inc", unknown.instrName)
    }
}
