package app.search.filter

/**
 * The kinds of filter a search screen offers; each opens its own bottom sheet.
 */
enum class SearchFilterType {
    TYPE,
    AMOUNT
}
