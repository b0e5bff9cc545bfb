/*
 * Reads the order from saved state and builds the screen state by calling OrderDetailsPresenter
 * with analytics, that order, incoming copy actions and the channel for outgoing UI events.
 */
package app.transactions.orderdetails

import app.channels.ActionFlow
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.priletia.feature.transactions.model.Order
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class OrderDetailsViewModel(
    private val analytics: OrderDetailsAnalytics,
    savedStateHandle: SavedStateHandle,
) : ComposeViewModel<OrderDetailsState, CopyIsinAction, OrderDetailsUiEvent>() {

    /**
     * Callers must store an Order under ARG_ORDER before this is built; otherwise checkNotNull
     * throws IllegalStateException.
     */
    private val order: Order = checkNotNull(savedStateHandle.get<Order>(ARG_ORDER)) { "ARG_ORDER missing" }

    @Composable
    override fun uiState(
        events: Flow<CopyIsinAction>,
        action: ActionFlow<OrderDetailsUiEvent>,
    ): OrderDetailsState = OrderDetailsPresenter(analytics, order, events, action)

    companion object {
        const val ARG_ORDER = "ARG_ORDER"
    }
}
