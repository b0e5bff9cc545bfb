package investments.util

import app.income2.SortField
import com.priletia.feature.income.model.Income
import sorting.SortingItem

/**
 * The incomes list's search and sort.
 */
object IncomeHelper {

    /**
     * Sorts on the chosen field (instrument names ignore case); incomes missing the field come
     * first when ascending and last when descending.
     */
    fun sortIncomes(incomes: List<Income>, sortingItem: SortingItem<SortField>): List<Income> {
        val comparator: Comparator<Income> = when (sortingItem.sortingType) {
            SortField.DATE -> compareBy { it.valueDate }
            SortField.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.getInstrName() }
            SortField.AMOUNT -> compareBy { it.netAmount?.value }
        }
        return if (sortingItem.ascending) incomes.sortedWith(comparator) else incomes.sortedWith(comparator.reversed())
    }

    /**
     * Keeps the incomes whose instrument name or ISIN contains the search text (case ignored); a
     * blank search keeps all.
     */
    fun filterIncomes(incomes: List<Income>, searchText: String): List<Income> {
        val query = searchText.trim()
        if (query.isEmpty()) return incomes
        return incomes.filter {
            it.getInstrName().contains(query, ignoreCase = true) || it.getIsin().contains(query, ignoreCase = true)
        }
    }
}
