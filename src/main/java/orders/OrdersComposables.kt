/*
 * Holds ready-made composable lambdas: two items meant for a lazy list scope, and four that render
 * OrdersContent in one fixed state each, namely loading, empty, error, and loaded with sample
 * orders.
 */
package orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import androidx.compose.ui.graphics.Color
import sample.SampleOrders
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.SkeletonLoading

object OrdersComposables {

    /**
     * Renders a skeleton loading block, with its background colour from Color.White.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.background(Color.White)
        SkeletonLoading(modifier = modifier)
    }

    /**
     * Full-width no-data message whose title and subtitle are read from string resources when
     * composed.
     */
    val noDataItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.fillMaxWidth()
        EmeraldNoData(
            title = stringResource(R.string.generic_no_data_title),
            subtitle = stringResource(R.string.investments_nodata_order),
            modifier = modifier
        )
    }

    /**
     * Renders OrdersContent in its loading state.
     */
    val ordersListContent: @Composable () -> Unit = {
        OrdersContent(uiState = OrdersState.LoadingState)
    }

    /**
     * Renders the empty state.
     */
    val ordersHeaderContent: @Composable () -> Unit = { OrdersContent(uiState = OrdersState.EmptyState) }

    /**
     * Renders the error state with a fixed string argument.
     */
    val placeholderContent: @Composable () -> Unit = {
        OrdersContent(uiState = OrdersState.Error("140218475-P"))
    }

    /**
     * Renders the loaded state, calling SampleOrders.orders() again on each composition.
     */
    val sectionContent: @Composable () -> Unit = {
        OrdersContent(
            uiState = OrdersState.Loaded(SampleOrders.orders())
        )
    }
}
