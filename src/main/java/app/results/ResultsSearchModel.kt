/*
 * Bundles search text and sorting, both with defaults, so ResultsSearchModel() is a valid starting
 * state.
 */
package app.results

data class ResultsSearchModel(
    val searchText: String = "",
    val sorting: ResultsSortingItem = ResultsSortingItem(),
)
