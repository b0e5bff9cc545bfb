/*
 * Declares the closed set of filter actions, so a `when` over FilterAction can list every case
 * without an else branch.
 */
package accountoperations.ui

import java.time.LocalDate

sealed interface FilterAction {
    data class FilterClick(val whichFilter: FilterKind) : FilterAction

    /**
     * Both fields are nullable, so handlers must cope with either one being absent.
     */
    data class ApplyType(
        val type: FilterType?,
        val isReset: Boolean?,
    ) : FilterAction

    /**
     * Holds the chosen date three ways: as display text, as a LocalDate and as a separate UTC
     * string.
     */
    data class UpdateDate(
        val type: DateType,
        val selectedDate: String,
        val selectedDateOriginal: LocalDate,
        val utcDate: String,
    ) : FilterAction

    data class ApplyDate(
        val isReset: Boolean = false,
    ) : FilterAction

    data class ApplyAmount(
        val isReset: Boolean,
    ) : FilterAction

    data class UpdateAmount(
        val type: AmountType,
        val amount: String,
    ) : FilterAction

    /**
     * Each id defaults to an empty string, so callers can pass only the ids they have.
     */
    data class ApplyIds(
        val clientId: String = "",
        val accountId: String = "",
        val typeId: String = "",
    ) : FilterAction

    data class UpdateSearchQuery(val searchText: String) : FilterAction

    data class GetSearchData(
        val withQueryCheck: Boolean = true,
    ) : FilterAction

    object FiltersReset : FilterAction

    object LoadNextPage : FilterAction

    object Refresh : FilterAction

    object ResetAll : FilterAction
}
