/*
 * Covers AllTransactionsViewModel and AllTransactionsState with no server; the repository object
 * throws if called, and the tests are built so it never is. It checks how a load with no selected
 * portfolio ends and how a list handed over from the tab changes the state. It also checks the
 * rules behind isFiltered and hasItems, and what the data-bound header of the fragment layout
 * shows once its bindings are executed.
 */
package app.transactions

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.result.ApiResult
import app.transactions.state.AllTransactionsState
import app.transactions.ui.FragmentTransactionsAllBinding
import app.transactions.viewmodel.AllTransactionsViewModel
import app.transactions2.TransactionsRepository
import com.priletia.feature.transactions.model.Order
import com.priletia.feature.transactions.model.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import portfolios.PortfoliosActivityRepositoryImpl
import state.LoadState

/**
 * The all-transactions list's rules: the hand-over from the tab, a load without a portfolio, the filter flag, and
 * what its header shows for a state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsTabRulesTest {

    /**
     * Both methods throw on call, so a test that reached the repository would fail.
     */
    private val noServer = object : TransactionsRepository {
        override suspend fun loadTransactions(portfolioId: String, startDate: Long?, endDate: Long?): ApiResult<List<Transaction>> =
            error("not called")

        override suspend fun loadOrders(portfolioId: String): ApiResult<List<Order>> = error("not called")
    }

    @Test
    fun theTabsTransactionsAreKeptAndAnEmptyListShowsNoData() {
        val viewModel = AllTransactionsViewModel(noServer, PortfoliosActivityRepositoryImpl())
        // Idles the main looper so anything the view model posts at creation has run before the
        // first check.
        shadowOf(Looper.getMainLooper()).idle()
        // No portfolio chosen: a load (the retry) makes no request and ends in ERROR.
        viewModel.loadDefaultDateRange()
        assertEquals(LoadState.ERROR, viewModel.state.value.responseState)

        val bought = Transaction(instrName = "KBC Group", natureCode = "BUY", operationDate = 1_700_000_000_000)
        // onTransactionsLoaded sets the list directly, with no repository call.
        viewModel.onTransactionsLoaded(listOf(bought))
        assertEquals(listOf(bought), viewModel.state.value.transactions)
        // Only the list is handed over; the load state stays as it was.
        assertEquals(LoadState.ERROR, viewModel.state.value.responseState)

        // An empty hand-over sets NO_DATA, unlike the non-empty one, which kept ERROR.
        viewModel.onTransactionsLoaded(emptyList())
        assertEquals(LoadState.NO_DATA, viewModel.state.value.responseState)
    }

    @Test
    fun aRangeIsFilteredOnlyWhenItDiffersFromTheDefaultSixMonths() {
        // A new state has the default six-month range, which counts as unfiltered.
        val default = AllTransactionsState()
        assertFalse(default.isFiltered)
        // Starting one day before the default start is enough to mark the state filtered.
        assertTrue(default.copy(startDate = AllTransactionsState.defaultStartDate.minusDays(1)).isFiltered)
        // Items count only once loaded.
        val listed = default.copy(transactions = listOf(Transaction(instrName = "ASML Holding")))
        assertTrue(listed.hasItems)
        // The same list while LOADING counts as having no items.
        assertFalse(listed.copy(responseState = LoadState.LOADING).hasItems)
    }

    @Test
    fun theHeaderShowsAFilteredRangeItsResetAndTheCalendarOnceLoaded() {
        // The layout is inflated under the app's day/night theme by wrapping the application
        // context in it.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), com.priletia.app.R.style.Theme_Emerald_DayNight)
        val binding = FragmentTransactionsAllBinding.inflate(LayoutInflater.from(context))
        val loading = AllTransactionsState(responseState = LoadState.LOADING)
        binding.setState(loading)
        // executePendingBindings applies the new state at once; without it the views would keep
        // their old values until the next frame.
        binding.executePendingBindings()
        // While loading, neither the logo image nor the date header shows.
        assertEquals(View.GONE, binding.logoImage.visibility)
        assertEquals(View.GONE, binding.dateHeader.root.visibility)

        // A start six months before the default makes the range filtered, and one loaded
        // transaction makes the state count as loaded.
        val filtered = AllTransactionsState(
            transactions = listOf(Transaction(instrName = "KBC Group")),
            startDate = AllTransactionsState.defaultStartDate.minusMonths(6),
        )
        binding.setState(filtered)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.logoImage.visibility)
        assertEquals(View.VISIBLE, binding.dateHeader.root.visibility)
        // The header title is the state's own label, and the value side offers Reset for the
        // filtered range.
        assertEquals(filtered.label, binding.dateHeader.titleView.text.toString())
        assertEquals("Reset", binding.dateHeader.valueView.text.toString())
    }
}
