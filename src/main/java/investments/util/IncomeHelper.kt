package investments.util

import app.income2.Incomes
import app.income2.SortField
import com.priletia.shared.models.formatter.Amount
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

    /** The income summary's fees and taxes label is shown. */
    fun isEnabled(): Boolean = true

    /**
     * The fees and taxes of every income of every asset class, added up, in the first currency
     * found (the income summary's fees and taxes label).
     */
    fun sumIncomes(incomes: Incomes): Amount {
        val all = incomes.assetClassesDetails.orEmpty().flatMap { it.incomes.orEmpty() }.mapNotNull { it.feesAndTaxes }
        return Amount(all.sumOf { it.value ?: 0.0 }, all.firstNotNullOfOrNull { it.currency })
    }
}
