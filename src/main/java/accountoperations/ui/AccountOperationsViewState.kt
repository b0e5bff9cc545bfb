package accountoperations.ui

/**
 * Data class representing the ViewState for Account Operations.
 *
 * @property searchData The data related to the search functionality.
 * @property filterData The data related to the filter functionality.
 * @property resultAreaState The state of the result area.
 * @property bottomSheetState The state of the bottom sheet.
 */
data class AccountOperationsViewState(
    val searchData: SearchData,
    val filterData: FilterData,
    val resultAreaState: SearchState,
    val bottomSheetState: AccountOperationBottomSheetState,
)
