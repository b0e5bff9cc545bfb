/*
 * Drives the income list for one asset class group read from saved state. When a group is present,
 * init builds the first state from it, and otherwise the state starts at its defaults. Later,
 * filterIncomes and sortIncomes swap in new states through compare-and-set retry loops, while
 * observers read uiState.
 */
package income.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import com.priletia.shared.models.formatter.Amount
import app.income2.SortField
import investments.util.DateRangeFormatter
import investments.util.IncomeHelper
import sorting.SortingItem
import com.priletia.shared.investments.model.iconRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IncomesViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val incomeGroup: AssetClassDetail? =
        savedStateHandle["incomes_fragment_income_group"]

    private val dateRange: DateRange? =
        savedStateHandle["incomes_fragment_date_range"]

    /**
     * A missing argument counts as false, so the asset class is shown.
     */
    private val allPositions =
        savedStateHandle.get<Boolean>("ARG_ALL_POSITIONS") ?: false

    private val _uiState: MutableStateFlow<IncomesUiModel> = MutableStateFlow(IncomesUiModel())
    val uiState: StateFlow<IncomesUiModel> = _uiState

    init {
        if (incomeGroup != null) {
            updateFromGroup(incomeGroup)
        }
    }

    /**
     * Replaces the whole state, so the sort goes back to newest date first and any search is
     * dropped. Later filtering still reads the saved-state group, not this argument.
     */
    fun updateFromGroup(incomeGroup: AssetClassDetail) {
        _uiState.value = IncomesUiModel(
            iconRes = incomeGroup.assetClassCode?.iconRes,
            groupName = incomeGroup.value.orEmpty(),
            netAmount = incomeGroup.netAmount ?: Amount(),
            assetClassVisible = !allPositions,
            dateRange = dateRange?.let { DateRangeFormatter.format(it) }.orEmpty(),
            incomes = IncomeHelper.sortIncomes(
                incomes = incomeGroup.incomes.orEmpty(),
                sortingItem = SortingItem(sortingType = SortField.DATE, ascending = false)
            )
        )
    }

    fun filterIncomes(searchText: String) {
        // Retry until the state is replaced without a concurrent change in between.
        while (true) {
            val current = _uiState.value
            // Each search starts from the group's full list, re-sorted by the current sort, so a
            // new search text can widen results as well as narrow them.
            val sourceIncomes = IncomeHelper.sortIncomes(incomeGroup?.incomes.orEmpty(), current.sortingItem)
            val updated = current.copy(incomes = IncomeHelper.filterIncomes(sourceIncomes, searchText))
            // The check compares with equals on the data class, so an equal state written by
            // another caller still counts as unchanged.
            if (_uiState.compareAndSet(current, updated)) {
                return
            }
        }
    }

    fun sortIncomes(sortingItem: SortingItem<SortField>) {
        // Retry until the state is replaced without a concurrent change in between.
        while (true) {
            val current = _uiState.value
            // Sorts the list as currently shown, so an active search filter is kept.
            val newIncomes = IncomeHelper.sortIncomes(current.incomes, sortingItem)
            val updated = current.copy(sortingItem = sortingItem, incomes = newIncomes)
            if (_uiState.compareAndSet(current, updated)) {
                return
            }
        }
    }

}
