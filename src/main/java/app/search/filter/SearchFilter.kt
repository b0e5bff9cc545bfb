package app.search.filter

/**
 * Represents a single filter option in a search screen.
 *
 * A filter defines:
 * - Whether it is currently selected
 * - The category of filter it belongs to
 * - The string resource of the label shown to the user
 */
data class SearchFilter(
    val checked: Boolean,
    val filterType: SearchFilterType,
    val filterNameResource: Int
)
