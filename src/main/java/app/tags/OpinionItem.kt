/*
 * Two list item kinds: a placeholder, or details keyed by an isin string.
 */
package app.tags

sealed interface OpinionItem {

    object Placeholder : OpinionItem

    data class OpinionDetails(val isin: String) : OpinionItem
}
