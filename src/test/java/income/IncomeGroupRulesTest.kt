/*
 * Checks how one asset class group becomes the incomes screen's state and the summary's category
 * list. IncomesViewModel reads the group and the date range from its SavedStateHandle under the
 * two keys shown, then exposes one IncomesUiModel whose income list filterIncomes narrows.
 * AssetClassMapper turns a list of groups into summary categories and leaves some groups out.
 */
package income

import androidx.lifecycle.SavedStateHandle
import com.priletia.core.resources.R
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.feature.income.model.Income
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import com.priletia.shared.models.formatter.Amount
import income.mapper.AssetClassMapper
import income.ui.IncomesUiModel
import income.ui.IncomesViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An income group as the incomes screen shows it: the icon its asset class code names, its period,
 * the search over its incomes, and the income summary's categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IncomeGroupRulesTest {

    /**
     * The valueDates 2 and 1 let the test check newest-first order. The amounts 70 and 50 add up
     * to the group's 120.
     */
    private val equity = AssetClassDetail(
        id = "1",
        assetClass = "Equity",
        assetClassCode = "EQUITY",
        netAmount = Amount(120.0, "EUR"),
        incomes = listOf(
            Income(id = "a", isin = "BE0003470755", instrName = "Solvay", valueDate = 2L, netAmount = Amount(70.0, "EUR")),
            Income(id = "b", isin = "BE0974293251", instrName = "AB InBev", valueDate = 1L, netAmount = Amount(50.0, "EUR")),
        ),
    )

    @Test
    fun groupShowsItsAssetClassIconPeriodAndSearchesItsIncomes() {
        val viewModel = IncomesViewModel(
            SavedStateHandle(
                mapOf(
                    "incomes_fragment_income_group" to equity,
                    "incomes_fragment_date_range" to DateRange(LocalDate.of(2026, 1, 1), LocalDate.of(2026, 6, 30)),
                )
            )
        )
        // The cast to StateFlow lets the test read the current value synchronously after each
        // call.
        @Suppress("UNCHECKED_CAST")
        val state = (viewModel.uiState as StateFlow<IncomesUiModel>)
        assertEquals(R.drawable.pr_investments_stocks, state.value.iconRes)
        assertEquals("Equity", state.value.groupName)
        // The range is shown as day/month/year, with the start and end joined by " - ".
        assertEquals("01/01/2026 - 30/06/2026", state.value.dateRange)
        // Newest first.
        assertEquals(listOf("Solvay", "AB InBev"), state.value.incomes.map { it.getInstrName() })

        // The lowercase search matches only the second income's ISIN. So the filter ignores case
        // and looks at the ISIN, not just the name.
        viewModel.filterIncomes("be0974")
        assertEquals(listOf("AB InBev"), state.value.incomes.map { it.getInstrName() })
        // A shorter search starts again from the whole group.
        viewModel.filterIncomes("")
        assertEquals(2, state.value.incomes.size)
    }

    @Test
    fun summaryCategoriesKeepGroupsWithAKnownIconAndAnAmount() {
        // Copies of the equity group that differ only in id, name, code and, for some, the amount.
        val unknown = equity.copy(id = "2", assetClass = "Art", assetClassCode = "ART")
        // This group has a null netAmount, so it should be left out of the categories.
        val noAmount = equity.copy(id = "3", assetClass = "Liquidity", assetClassCode = "LIQUIDITY", netAmount = null)
        // The code is lowercase and uses an underscore, and it still gets the debentures icon.
        val bonds = equity.copy(id = "4", assetClass = "Bonds", assetClassCode = "fixed_income", netAmount = Amount(8.5, "EUR"))

        val categories = AssetClassMapper().mapDetails(listOf(equity, unknown, noAmount, bonds))

        // Of the four groups, only Equity and Bonds remain, in input order. ART has no known icon,
        // and the third group has no amount.
        assertEquals(listOf("Equity", "Bonds"), categories.map { it.title })
        assertEquals(listOf(R.drawable.pr_investments_stocks, R.drawable.pr_securities_debentures), categories.map { it.iconRes })
        // The category carries the group's own amount, 8.5, not the equity amount it was copied
        // from.
        assertEquals(8.5, categories[1].amount.value)
    }
}
