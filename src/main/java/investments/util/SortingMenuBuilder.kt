package investments.util

import android.content.Context
import app.di.fragment.PopupListener.PopupItem
import app.income2.SortField
import recyclerlist.sortArrow
import sorting.SortingItem

/**
 * The incomes list's sort menu.
 */
object SortingMenuBuilder {

    /**
     * The current field first in its direction (bold), then the same field reversed, then every other
     * field descending; each item's id is the SortingItem it selects.
     */
    fun buildSortingOptions(context: Context, selected: SortingItem<SortField>): List<PopupItem> = buildList {
        val field = selected.sortingType
        add(PopupItem("${context.getString(field.textRes)} ${sortArrow(selected.ascending)}", SortingItem(field, selected.ascending), true, selected.ascending))
        add(PopupItem("${context.getString(field.textRes)} ${sortArrow(!selected.ascending)}", SortingItem(field, !selected.ascending), false, !selected.ascending))
        SortField.entries.filterNot { it == field }.forEach { add(PopupItem(context.getString(it.textRes), SortingItem(it, false))) }
    }
}
