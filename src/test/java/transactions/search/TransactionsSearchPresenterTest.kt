/*
 * Drives the presentSearch composable through Molecule with two fixed transactions and checks,
 * from the states it emits, that the search text and a chosen period narrow the list. Events go in
 * through an unlimited channel, and every emitted state is copied into a second unlimited channel,
 * so the after helper can send one event and then skip states until one passes its check. The
 * second test draws TransactionsContent in a Robolectric activity and expects drawing alone to
 * send no event.
 */
package transactions.search

import analytics.Analytics
import android.app.Application
import androidx.activity.compose.setContent
import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import com.priletia.feature.transactions.model.Transaction
import daterange.SearchPeriod
import daterange.SearchSheetAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** The investment transactions search: by instrument name or ISIN, and by period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsSearchPresenterTest {

    /**
     * Converts a date to epoch milliseconds at the start of that day in the default zone, the unit
     * operationDate takes here.
     */
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private val today = LocalDate.now()
    /**
     * The dates are relative to the run day, so the 30-day period always includes apple (three
     * days back) and excludes bond (about 150 days back), whatever day the test runs on.
     */
    private val apple = Transaction(instrName = "Apple Inc", isin = "US0378331005", operationDate = millis(today.minusDays(3)))
    private val bond = Transaction(instrName = "Euro bond", isin = "BE0000123456", operationDate = millis(today.minusMonths(5)))

    @Test
    fun searchTextAndPeriodNarrowTheTransactions() = runBlocking {
        val events = Channel<SearchEvent>(Channel.UNLIMITED)
        // RecompositionMode.Immediate recomposes as soon as state changes, without a frame clock,
        // so states are produced under plain runBlocking.
        val states = moleculeFlow(RecompositionMode.Immediate) {
            presentSearch(SearchAnalytics(Analytics), listOf(apple, bond), events.receiveAsFlow(), Channel(Channel.UNLIMITED))
        }
        val results = Channel<TransactionsSearchState>(Channel.UNLIMITED)
        // Collects in a child of runBlocking, and the state flow does not end by itself. It has to
        // be cancelled at the end, or runBlocking would keep waiting and the test would not
        // return.
        val collecting = launch { states.collect { results.send(it) } }
        suspend fun after(event: SearchEvent?, check: (TransactionsSearchState) -> Boolean): TransactionsSearchState =
            withTimeout(5_000) {
                // With a null event nothing is sent, and the first state that passes check is
                // returned. States emitted before the event takes effect are read and dropped. The
                // 5 second timeout turns a state that never comes into a failure instead of a
                // hang.
                event?.let { events.send(it) }
                var state = results.receive()
                while (!check(state)) state = results.receive()
                state
            }

        // An empty text keeps every transaction.
        assertEquals(listOf(apple, bond), after(null) { true }.transactions)
        // The text matches the ISIN too, without regard to case.
        assertEquals(listOf(bond), after(SearchEvent.UpdateSearchText("be0000")) { it.searchText == "be0000" }.transactions)
        // Clearing the text and waiting until both transactions are back makes the period check
        // start from the full list, so its result depends only on the period.
        after(SearchEvent.UpdateSearchText("")) { it.searchText.isEmpty() && it.transactions.size == 2 }
        // The last 30 days leave out the bond bought five months ago.
        val lastMonth = after(SearchEvent.DateRangePicker(SearchSheetAction.SelectSearchPeriod(SearchPeriod.Last30Days))) {
            // Waits on the picker's selected period rather than on the list, and then asserts the
            // transactions of that same state.
            it.dateRangePickerState.selectedSearchPeriod == SearchPeriod.Last30Days
        }
        assertEquals(listOf(apple), lastMonth.transactions)
        collecting.cancel()
    }

    @Test
    fun aPickerOpenWhenTheScreenIsDrawnStaysOpen() {
        com.priletia.app.FreshProcess.afterApplication()
        val events = mutableListOf<SearchEvent>()
        // setup() takes a ComponentActivity through its lifecycle, giving a window to set Compose
        // content into.
        val screen = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val picker = daterange.DateRangePickerState(null, null, null, "", "")
        screen.setContent {
            app.emerald.theme.EmeraldTheme { TransactionsContent(uiState = TransactionsSearchState("", emptyList(), true, picker), onEvent = { events += it }) }
        }
        com.priletia.app.start.LoginGraphSteps.idle()
        // Any event the content emitted on its own while being drawn and left to settle would land
        // in events and fail this check.
        assertEquals(emptyList<SearchEvent>(), events)
    }
}
