/*
 * Builds the transaction search screen in Jetpack Compose. A screen entry point gets a Hilt view
 * model, collects its UI state with lifecycle awareness and turns its one-off actions into
 * navigation. A stateless content composable draws that state. User input goes back only as
 * SearchEvent values passed to sendEvent, so the content layer keeps no state apart from the focus
 * manager. The results sit in a LazyColumn whose sticky header holds the search bar and the period
 * chip, and a bottom sheet driven by the state hosts the date range picker.
 */
package transactions.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import events.onAction
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.search.EmeraldSearchBar
import app.sorting.stringRes
import app.transactions.composable.ModalBottomSheet
import app.transactions.composable.SelectableChip
import app.transactions.composable.TransactionItem
import app.ui.widgets.emeraldDivider
import navigation.OrdersNavigationDelegate
import com.priletia.core.resources.ResourceIds
import com.priletia.feature.transactions.model.Transaction
import daterange.DateRangePickerContent
import daterange.SearchPeriod

/**
 * Draws whatever uiState holds and reports every interaction through onEvent, which defaults to a
 * no-op so the composable can render without a view model. The Box layers the bottom sheet over
 * the list. The sheet's visibility comes only from uiState.showDateRangePicker, so dismissing it
 * just emits ClearEvent and relies on the new state to hide it.
 */
@Composable
fun TransactionsContent(
        modifier: Modifier = Modifier,
        uiState: TransactionsSearchState,
        onEvent: (SearchEvent) -> Unit = {},
) {
    // A composition local can only be read during composition. It is captured here and passed to
    // addTransactionItems, which is not composable, so its click handlers can clear focus and
    // close the keyboard.
    val localFocusManager = LocalFocusManager.current
    Box(modifier = modifier.background(EmeraldTheme.emeraldColors.background), contentAlignment = Alignment.TopStart) {
        // The nested scroll interop connection lets this list's scrolling take part in nested
        // scrolling with a View-based parent that hosts the composable.
        LazyColumn(modifier = modifier.nestedScroll(connection = rememberNestedScrollInteropConnection())) {
            addTransactionItems(uiState, onEvent, localFocusManager, this)
        }

        ModalBottomSheet(
                isVisible = uiState.showDateRangePicker,
                onDismissRequest = { onEvent(SearchEvent.ClearEvent) },
        ) {
            DateRangePickerContent(
                    uiState = uiState.dateRangePickerState,
                    onAction = { onEvent(SearchEvent.DateRangePicker(it)) },
            )
        }
    }
}

// Sticky search header with the date filter, followed by the title and either the results or an empty state.
@OptIn(ExperimentalFoundationApi::class)
private fun addTransactionItems(
    uiState: TransactionsSearchState,
    onEvent: (SearchEvent) -> Unit,
    localFocusManager: FocusManager,
    lazyListScope: LazyListScope,
) {
    // stickyHeader keeps the search bar and chip pinned at the top while results scroll beneath.
    // It needs the ExperimentalFoundationApi opt-in declared above.
    lazyListScope.stickyHeader {
        Column(
                modifier = Modifier.background(EmeraldTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(SpacingTokens.space_2))
            Row(
                    modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // The search bar shows the text from state and sends each change as
                // UpdateSearchText. weight(1f) gives it all the width that the Cancel text and
                // spacer leave over.
                EmeraldSearchBar(
                        searchText = uiState.searchText,
                        onSearchTextChange = { onEvent(SearchEvent.UpdateSearchText(it)) },
                        modifier = Modifier.weight(1f),
                        hint = stringResource(ResourceIds.string.investments_search_by_isin_or_name),
                )
                Spacer(modifier = Modifier.width(SpacingTokens.space_2))
                Text(
                        text = stringResource(ResourceIds.string.investments_cancel),
                        modifier = Modifier.clickable {
                            // Focus is cleared before BackEvent is sent, so the keyboard is
                            // dismissed before the view model handles the event.
                            localFocusManager.clearFocus()
                            onEvent(SearchEvent.BackEvent)
                        },
                        color = EmeraldTheme.emeraldColors.primary,
                        style = EmeraldTheme.typography.button,
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.space_1))
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.space_2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // Chip label: placeholder when no period is set, the date range for a custom period, else the period's name.
                val datePickerText = uiState.dateRangePickerState.selectedSearchPeriod?.let {
                    when {
                        it is SearchPeriod.CustomPeriod -> {
                            uiState.dateRangePickerState.formattedStartDate + " - " + uiState.dateRangePickerState.formattedEndDate
                        }

                        else -> {
                            stringResource(it.stringRes())
                        }
                    }
                } ?: stringResource(ResourceIds.string.investments_date)

                // The chip shows as selected whenever any period is set. Tapping it clears focus
                // and sends CancelEvent; nothing here changes the period directly.
                SelectableChip(
                        text = datePickerText,
                        selected = uiState.dateRangePickerState.selectedSearchPeriod != null,
                        iconRes = ResourceIds.drawable.sys_form_valid,
                        onClick = {
                            localFocusManager.clearFocus()
                            onEvent(SearchEvent.CancelEvent)
                        },
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        }
        Divider(
                color = EmeraldTheme.emeraldColors.divider,
        )
    }
    // with(TransactionsSearchComposables) brings itemTitleContent and noDataContent into scope for
    // the item lambdas below.
    with(TransactionsSearchComposables) {
        lazyListScope.item {
            itemTitleContent()
        }

        // The title item is emitted in both branches, so an empty result still shows the title,
        // followed by the empty-state item.
        if (uiState.transactions.isEmpty()) {
            lazyListScope.item {
                noDataContent()
            }
        } else {
            // Each transaction becomes one unkeyed lazy item holding the row and its divider, so
            // every row, including the last, is followed by a divider. A click clears focus and
            // sends OpenTransaction with that row's transaction.
            uiState.transactions.forEach { transaction: Transaction ->
                lazyListScope.item {
                    TransactionItem(
                            transaction = transaction,
                            onClick = {
                                localFocusManager.clearFocus()
                                onEvent(SearchEvent.OpenTransaction(transaction))
                            },
                    )
                    emeraldDivider()
                }
            }
        }
    }
}

@Composable
fun TransactionsSearchScreen(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    navigationDelegate: OrdersNavigationDelegate,
    popBackStack: () -> Unit,
) {
    // hiltViewModel returns the instance from the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition.
    val viewModel: TransactionsSearchViewModel = hiltViewModel()

    // One-off actions are mapped to navigation here. CloseEvent pops the back stack, and
    // ToTransactionDetails opens the details through the delegate, which needs the hosting
    // activity.
    viewModel.actionFlow.onAction {
        when (it) {
            TransactionEvent.CloseEvent -> popBackStack()
            is TransactionEvent.ToTransactionDetails -> navigationDelegate.openTransactionDetails(activity, it.transaction)
        }
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // .value here makes the screen recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    TransactionsContent(
            modifier = modifier,
            uiState = state,
            onEvent = { viewModel.sendEvent(it) }
    )
}
