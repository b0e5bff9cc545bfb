/*
 * Holds which FilterKind the bottom sheet targets, defaulting to TYPE.
 */
package accountoperations.ui

data class AccountOperationBottomSheetState(
    val whichFilterEnum: FilterKind = FilterKind.TYPE,
)
