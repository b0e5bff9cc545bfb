/*
 * Holds the screen state for one income group, meaning its header fields, the active sort and the
 * incomes shown, where the default sort is newest date first.
 */
package income.ui

import com.priletia.feature.income.model.Income
import com.priletia.shared.models.formatter.Amount
import app.income2.SortField
import sorting.SortingItem

data class IncomesUiModel(
    val iconRes: Int? = null,
    val groupName: String = "",
    val netAmount: Amount = Amount(),
    val assetClassVisible: Boolean = false,
    val dateRange: String = "",
    val sortingItem: SortingItem<SortField> = SortingItem(sortingType = SortField.DATE, ascending = false),
    val incomes: List<Income> = emptyList()
)
