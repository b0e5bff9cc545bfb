/*
 * Records a chosen sort key, its direction, and whether it is the initial choice.
 */
package sorting

data class SortingItem<T: Any>(
    val sortingType: T,
    val ascending: Boolean,
    val isInitialSortingItem: Boolean = false
)
