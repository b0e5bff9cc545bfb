/*
 * Shows a list of orders driven by a state from the view model, and sends navigation to a
 * delegate. OrdersScreen gets OrdersViewModel through Hilt, collects its uiState and passes it to
 * OrdersContent. OrdersContent turns each state into lazy list items and reports user input back
 * as OrdersEvent values through sendEvent. Navigation actions from the view model's actionFlow
 * open order details through the delegate, using the given activity.
 */
package orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import Nh.ErrorBanner
import com.priletia.core.resources.R
import app.transactions.composable.OrderItem
import navigation.OrdersNavigationDelegate
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import events.onAction
import app.ui.widgets.emeraldDivider

@Composable
public fun OrdersContent(
    modifier: Modifier = Modifier,
    uiState: OrdersState,
    onEvent: (OrdersEvent) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(EmeraldTheme.emeraldColors.background)
    ) {
        // Each state adds its own items to the one LazyColumn, so the width and background apply
        // to the spinner, the banner and the rows alike.
        when (uiState) {
            OrdersState.LoadingState ->
                item { CircularProgressIndicator() }

            is OrdersState.Error -> {
                // The banner's text comes from a string resource, not from the Error state. Retry
                // is forwarded as OrdersEvent.Dismiss.
                item {
                    ErrorBanner(
                        modifier = Modifier.padding(SpacingTokens.space_2),
                        message = stringResource(R.string.investments_orders_overview_call_failed),
                        onRetry = { onEvent(OrdersEvent.Dismiss) }
                    )
                }
            }

            // An empty state adds a single item with no content, so the list shows only its
            // background.
            OrdersState.EmptyState ->
                item { }

            is OrdersState.Loaded ->
                uiState.orders.forEach { order ->
                    item {
                        // Each order gets its own item holding its row and a divider. Three orders
                        // give three items and three dividers, including one after the last row.
                        OrderItem(
                            order = order,
                            onClick = { onEvent(OrdersEvent.OpenOrder(order)) }
                        )
                        emeraldDivider()
                    }
                }
        }
    }
}

@Composable
public fun OrdersScreen(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    navigationDelegate: OrdersNavigationDelegate,
) {
    val viewModel = hiltViewModel<OrdersViewModel>()
    // ToOrderDetails is the only navigation case handled. It hands the order to the delegate
    // together with the activity.
    viewModel.actionFlow.onAction { navigation ->
        when (navigation) {
            is OrderDetailsEvent.ToOrderDetails -> {
                navigationDelegate.showOrderDetails(activity = activity, order = navigation.order)
            }
        }
    }

    // The state is collected only while the lifecycle is at least STARTED. Each new state
    // recomposes OrdersContent.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    OrdersContent(
        uiState = uiState,
        modifier = modifier,
        onEvent = { event -> viewModel.sendEvent(event) }
    )
}
