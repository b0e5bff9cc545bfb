/*
 * Renders the opinions list and carries out navigation. Routes from the view model's action flow
 * either open instrument details by ISIN, or fill the details view model from a held position and
 * then open the overview. The list comes from the lazy paging items collected from uiState. A
 * header, the rows, an empty message, and a loading or error footer are each chosen from the item
 * count and the Paging load states.
 */
package app.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import events.onAction
import app.buysell.ui.Error
import app.buysell.ui.OpinionListItem as opinionListItem
import app.emerald.theme.EmeraldTheme
import app.investments.InvestmentDetailsViewModel
import app.investments.opinion.OpinionNavigator
import app.investments.opinion.OpinionRoute
import app.opinion.Opinion
import app.ui.widgets.PaginatedError
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R

@Composable
fun OpinionsScreen(
    viewModel: OpinionsViewModel,
    detailsViewModel: InvestmentDetailsViewModel,
    navigationDelegate: OpinionNavigator,
    activity: FragmentActivity
) {

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both route kinds come from OpinionEventCollector. DetailsTabViewRoute is sent when the
    // clicked ISIN matched a held position, and DetailsRoute otherwise.
    viewModel.actionFlow.onAction {
        when (it) {
            is OpinionRoute.DetailsRoute -> {
                navigationDelegate.openInstrumentDetails(
                    activity, instrumentIsin = it.isin
                )
            }

            is OpinionRoute.DetailsTabViewRoute -> {
                // The position's name, ISIN text, field values and product category are copied
                // into the details view model before the overview is opened.
                detailsViewModel.setDetails(
                    title = it.position.getInstrNameText(),
                    subTitle = it.position.getIsinText(),
                    data = it.position.getFieldValues(activity),
                    assetClassType = it.position.getProductCategoryByCode()
                )
                navigationDelegate.openOpinionsOverview(activity)
            }
        }
    }

    // While the presenter has not yet stored the paging flow, pagingData is null and the screen
    // returns early without drawing a list.
    val opinionsDataPaging = uiState.pagingData?.collectAsLazyPagingItems() ?: return
    val fillMaxWidth =
        Modifier
            .fillMaxWidth()
            .background(EmeraldTheme.colors.background)
    LazyColumn(
        modifier = fillMaxWidth,
        reverseLayout = false
    ) {
        // This runs inside the LazyColumn content lambda, so a Placeholder event is sent every
        // time the lambda runs with items. The collector's loading flag makes only the first one
        // count.
        if (opinionsDataPaging.itemCount > 0) {
            viewModel.sendEvent(OpinionItem.Placeholder)
            if (uiState.showOpinionHeader) {
                item {
                    OpinionsSingletons.headerLambda(this)
                }
            }
        }
        // Indexing the paging items can trigger loading of further pages. An entry can be null
        // while it is not yet loaded, which is why opinion is nullable.
        items(opinionsDataPaging.itemCount) {
            val opinion: Opinion? = opinionsDataPaging[it]
            opinionListItem(opinion, Modifier.clickable {
                // A row without an ISIN is still clickable but sends no event.
                opinion?.isin?.let { isin -> viewModel.sendEvent(OpinionItem.OpinionDetails(isin)) }
            })
            emeraldDivider()
        }
        // The empty message appears only when there are no items and neither refresh nor append is
        // loading or failed, for example when a finished refresh returns zero opinions.
        if (opinionsDataPaging.itemCount == 0 &&
            opinionsDataPaging.loadState.append !is LoadState.Loading &&
            opinionsDataPaging.loadState.refresh !is LoadState.Loading &&
            opinionsDataPaging.loadState.append !is LoadState.Error &&
            opinionsDataPaging.loadState.refresh !is LoadState.Error
        ) {
            item {
                OpinionsSingletons.noOpinionLambda(this)
            }
        }
        when {
            // Branches are checked in order, so any refresh state wins over an append state and at
            // most one footer item is added.
            opinionsDataPaging.loadState.refresh is LoadState.Loading -> {
                item { OpinionsSingletons.dividerLambda(this) }
            }

            opinionsDataPaging.loadState.refresh is LoadState.Error -> {
                item {
                    PaginatedError(
                        title = stringResource(R.string.generic_error),
                        modifier = Modifier.wrapContentSize()
                    ) {
                        // retry asks Paging to repeat the failed load, and the load states above
                        // update as it runs.
                        opinionsDataPaging.retry()
                    }
                }
            }

            opinionsDataPaging.loadState.append is LoadState.Error -> {
                item {
                    Error(
                        title = stringResource(R.string.generic_error_title),
                        subtitle = stringResource(R.string.generic_error),
                        modifier = Modifier.fillParentMaxWidth(),
                        onRefresh = { opinionsDataPaging.retry() }
                    )
                }
            }

            opinionsDataPaging.loadState.append is LoadState.Loading -> {
                item { OpinionsSingletons.spacerLambda(this) }
            }

            else -> {}
        }
    }
}
