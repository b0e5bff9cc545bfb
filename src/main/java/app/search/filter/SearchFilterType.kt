package app.search.filter

import com.priletia.core.resources.R

/**
 * The kinds of filter a search screen offers; each opens its own bottom sheet. nameResource is the
 * label its chip shows.
 */
enum class SearchFilterType(val nameResource: Int) {
    TYPE(R.string.search_type_filter_title),
    AMOUNT(R.string.search_amount_filter_title)
}
