package filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.postbox.FilterType

/**
 * The postbox's chosen filters, shared by every screen of the postbox graph: filter key
 * (FilterType.Key.key) to the chosen values.
 */
class FilterViewModel : ViewModel() {

    private val mutableFilters = MutableLiveData<Map<Int, List<String>>>(LinkedHashMap())
    val filters: LiveData<Map<Int, List<String>>> get() = mutableFilters

    fun setFilters(filters: Map<Int, List<String>>) {
        mutableFilters.value = filters
    }

    /**
     * A filter counts as applied as soon as one key holds a value.
     */
    fun isFilterApplied(filters: Map<Int, List<String>>): Boolean =
        filters.values.any { it.isNotEmpty() }

    /**
     * The count shown on the filter button: the date range always counts once (without chosen
     * dates the last three months are shown), each other filter with a value once more.
     */
    fun getFilterLabel(filters: Map<Int, List<String>>): String {
        val dateKeys = setOf(FilterType.Key.FROM_DATE.key, FilterType.Key.TO_DATE.key)
        val others = filters.count { (key, values) -> key !in dateKeys && values.isNotEmpty() }
        return (1 + others).toString()
    }
}
