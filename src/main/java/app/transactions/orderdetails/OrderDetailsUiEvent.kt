/*
 * UI event type; ShowCopiedIsin carries the ISIN to show.
 */
package app.transactions.orderdetails

sealed interface OrderDetailsUiEvent {
    data class ShowCopiedIsin(val isin: String) : OrderDetailsUiEvent
}
