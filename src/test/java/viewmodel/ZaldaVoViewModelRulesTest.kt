/*
 * Loads a Performance with two months and one quarter into ZaldaVoViewModel. After each call it
 * reads uiState to check which item is current and which one it is compared with.
 */
package viewmodel

import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.model.PerformanceItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate

/** Performance details: the chosen month is compared with the quarter that holds it. */
class ZaldaVoViewModelRulesTest {

    private val january = PerformanceItem(finalDate = LocalDate.of(2026, 1, 31), netResult = 10.0)
    private val april = PerformanceItem(finalDate = LocalDate.of(2026, 4, 30), netResult = -4.0)
    /**
     * Its final date closes the quarter that holds january, while no quarter in the list holds
     * april.
     */
    private val firstQuarter = PerformanceItem(finalDate = LocalDate.of(2026, 3, 31), netResult = 25.0)

    @Test
    fun aMonthIsComparedWithItsQuarterAndTheFirstMonthIsChosenOnLoad() {
        val viewModel = ZaldaVoViewModel()

        viewModel.loadPerformance(Performance(months = listOf(january, april), quarters = listOf(firstQuarter)))
        // Loading selects the first month of the list as the current item.
        assertEquals(january, viewModel.uiState.value.currentItem)
        assertEquals(firstQuarter, viewModel.uiState.value.comparisonItem)

        viewModel.selectPeriod(april)
        assertEquals(april, viewModel.uiState.value.currentItem)
        // With no quarter holding april, comparisonItem becomes null instead of keeping the
        // previous quarter.
        assertNull(viewModel.uiState.value.comparisonItem)
    }
}
