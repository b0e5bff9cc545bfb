/*
 * Sealed action type; its CopyIsin case carries the ISIN to copy.
 */
package app.transactions.orderdetails

sealed interface CopyIsinAction {
    data class CopyIsin(val isin: String) : CopyIsinAction
}
