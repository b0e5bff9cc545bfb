/*
 * Compose UI for a transaction search screen with filter chips, a result area and a modal filter
 * sheet. AccountOperationsScreenContent reads the filter sub-states from the view state and turns
 * every UI callback into a FilterAction sent to the view model, so state changes flow back only
 * through a new uiState. AccountOperationsContent lays out the search bar, filter chips and result
 * area, and picks the sheet body with HandleBottomSheetState from
 * bottomSheetState.whichFilterEnum. HandleScreenState picks the result-area content from the
 * SearchState variant. Only sheet visibility, the coroutine scope and the selected transaction for
 * the detail dialog are kept as local composable state.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package accountoperations.ui

import accountoperations.composable.AmountFilterSelectionContent
import unnamed.DateFilterSelectionContent
import accountoperations.composable.HorizontalFilterSelection
import accountoperations.composable.LoadingContent
import accountoperations.composable.RecentSearchList
import accountoperations.composable.SearchResultsList
import accountoperations.composable.TransactionDetailDialog
import accountoperations.composable.TypeFilterSelectionContent
import app.search.EmeraldSearchBar
import com.priletia.core.resources.R
import com.priletia.feature.accountoperations.models.Transaction
import com.priletia.feature.accountoperations.view.args.TransactionArgs
import feature.accountoperations.grouping.TransactionDetail
import info.widgets.FullScreenInfoView
import info.widgets.MessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import java.time.LocalDate

/**
 * Renders the area under the filter chips for one of five SearchState variants; an unmatched
 * variant renders nothing, because the when is a statement. The onNavigateUp it receives is, in
 * the one call shown, the lambda that hides the keyboard and runs onSearch, so picking a recent
 * query starts a search.
 */
@Composable
private fun HandleScreenState(
    searchState: SearchState,
    viewState: AccountOperationsViewState,
    onSearchInput: (String) -> Unit,
    onNavigateUp: () -> Unit,
    onResultClicked: (TransactionDetail) -> Unit,
) {
    when (searchState) {
        is SearchState.Initial -> {
            ShowRecentSearches(
                viewState.searchData.searchQuery,
                searchState.recentSearchQueries,
                onSearchInput,
                onNavigateUp,
            )
        }

        is SearchState.Error -> {
            // REFRESH, APPEND and any other source not listed here render the same generic error
            // view. NO_DATA is the only case with a custom state and the empty-search icon.
            when (searchState.errorSource) {
                ErrorSource.REFRESH -> {
                    FullScreenInfoView(
                        MessageState.ErrorState,
                        title = stringResource(R.string.generic_error_title),
                        description = getErrorString(searchState.errorSource),
                        backgroundColor = EmeraldTheme.current.colorSecondaryBackground,
                    )
                }

                ErrorSource.APPEND -> {
                    FullScreenInfoView(
                        MessageState.ErrorState,
                        title = stringResource(R.string.generic_error_title),
                        description = getErrorString(searchState.errorSource),
                        backgroundColor = EmeraldTheme.current.colorSecondaryBackground,
                    )
                }

                ErrorSource.NO_DATA -> {
                    FullScreenInfoView(
                        MessageState.CustomState,
                        title = stringResource(R.string.movement_search_no_data_title),
                        description = stringResource(R.string.movement_search_no_results_france),
                        backgroundColor = EmeraldTheme.current.colorSecondaryBackground,
                        iconRes = R.drawable.ic_em_folder_empty_search,
                    )
                }

                else -> {
                    FullScreenInfoView(
                        MessageState.ErrorState,
                        title = stringResource(R.string.generic_error_title),
                        description = getErrorString(searchState.errorSource),
                        backgroundColor = EmeraldTheme.current.colorSecondaryBackground,
                    )
                }
            }
        }

        is SearchState.Loaded -> {
            // A null result source renders nothing. Otherwise the paging flow is collected into
            // lazy items here on each composition of this branch, and tapping a row reports it
            // through onResultClicked.
            searchState.searchResults?.let {
                SearchResultsList(
                    transactions = it.collectAsLazyPagingItems(),
                    onItemClick = onResultClicked,
                )
            }
        }

        is SearchState.Searching -> {
            // Both helpers may run in the same column while a search is in flight. RETAIN_RESULT
            // keeps the previous page list visible, RETAIN_RECENT keeps the recent queries
            // visible, and any other policy leaves the area empty until the state moves on.
            StillShowResults(
                searchState.searchingState == ResultRetentionPolicy.RETAIN_RESULT,
                searchState.paginatedSearchResults,
            )
            StillShowRecentSearches(
                viewState.searchData.searchQuery,
                searchState.recentSearchQueries,
                searchState.searchingState == ResultRetentionPolicy.RETAIN_RECENT,
                onSearchInput,
                onNavigateUp,
            )
        }

        is SearchState.Idle -> {
            LoadingContent()
        }
    }
}

/**
 * Shows the recent queries only while the typed query is empty. A tap first pushes the chosen
 * query into onSearchInput so the view state holds it, then calls onNavigateUp, which here
 * triggers the search. The order matters because the search reads the updated query.
 */
@Composable
private fun ShowRecentSearches(
    searchText: String = "",
    recentSearchQueries: Pair<String?, String?> = Pair(null, null),
    onSearchInput: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    if (searchText.isEmpty()) {
        RecentSearchList(
            recentSearchQueries,
            onClick = { query ->
                onSearchInput(query)
                onNavigateUp()
            },
        )
    }
}

/**
 * Thin guard: the caller decides through the flag whether recent queries stay on screen during a
 * search, and the empty-query rule in ShowRecentSearches still applies on top of it.
 */
@Composable
private fun StillShowRecentSearches(
    searchText: String,
    recentSearchQueries: Pair<String?, String?>,
    retainResult: Boolean,
    onSearchInput: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    if (retainResult) {
        ShowRecentSearches(searchText, recentSearchQueries, onSearchInput, onNavigateUp)
    }
}

/**
 * Both the flag and a non-null result set are required. The retained list gets a no-op click
 * handler, so rows from the previous search cannot open the detail dialog while a new search runs.
 */
@Composable
private fun StillShowResults(
    retainResult: Boolean,
    searchResults: LazyPagingItems<Transaction>?,
) {
    if (retainResult && searchResults != null) {
        SearchResultsList(
            transactions = searchResults,
            onItemClick = { },
        )
    }
}

/**
 * Owns only UI-local state: sheet visibility, a scope for the sheet's suspend animations, and the
 * transaction shown in the detail dialog. Everything else arrives as state plus callbacks, and the
 * defaulted callbacks do nothing.
 */
@Composable
private fun AccountOperationsContent(
    searchState: SearchState = SearchState.Initial(),
    viewState: AccountOperationsViewState,
    filterAmountState: FilterAmountState,
    filterDateState: FilterDateState,
    onSearch: () -> Unit = {},
    onFilterReset: () -> Unit = {},
    bottomSheetState: AccountOperationBottomSheetState = AccountOperationBottomSheetState(),
    onSheetStateChanged: (FilterKind) -> Unit = {},
    onTypeSelected: (FilterType?, Boolean?) -> Unit = { _, _ -> },
    onAmountTypeChanged: (AmountType, String) -> Unit = { _, _ -> },
    onAmountFilterApplied: (Boolean) -> Unit = {},
    onDateSelected: (DateType, String, LocalDate, String) -> Unit = { _, _, _, _ -> },
    onDateFilterApplied: (Boolean) -> Unit = {},
    filterTypeState: FilterTypeState,
    onInitialStateChanged: () -> Unit = {},
    onNavigateUp: () -> Unit,
    onSearchQueryChanged: (query: String) -> Unit,
) {
    // The sheet starts hidden. In this code it opens only from a filter chip tap and closes
    // through the callbacks passed to each sheet body.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // showDetail and selectedTransaction are set and cleared together. They are kept with
    // remember, so they survive recomposition but not recreation of the composition.
    var showDetail by remember {
        mutableStateOf(false)
    }
    var selectedTransaction: TransactionDetail? by remember {
        mutableStateOf(null)
    }

    // The key is the Boolean result of comparing the state with a fresh SearchState.Initial(). The
    // effect runs on first composition whatever that value is, and again each time the result
    // flips, calling onInitialStateChanged, which the screen maps to a Refresh action.
    LaunchedEffect(key1 = searchState == SearchState.Initial()) {
        onInitialStateChanged()
    }
    // The scrim uses the onSurface colour at 32% alpha, so the screen behind stays visible but
    // dimmed while a filter is open.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = EmeraldTheme.colors.surface,
        scrimColor = EmeraldTheme.colors.onSurface.copy(alpha = 0.32f),
        sheetContent = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag-handle artwork only; its content description is null so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.sy_actionsheet_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(top = SpacingTokens.spacingMedium),
                )
                // The sheet body follows bottomSheetState, which the view model updates from the
                // FilterClick sent just before the sheet is shown.
                HandleBottomSheetState(
                    bottomSheetState,
                    onTypeSelected,
                    filterTypeState,
                    scope,
                    sheetState,
                    filterAmountState,
                    onAmountTypeChanged,
                    onAmountFilterApplied,
                    filterDateState,
                    onDateSelected,
                    onDateFilterApplied,
                )
            }
        },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(
                modifier = Modifier
                    .background(EmeraldTheme.current.colorPrimaryBackground)
                    .fillMaxSize(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EmeraldTheme.colors.surface),
                ) {
                    // Tapping outside the inputs dismisses the keyboard
                    Column(
                        modifier = Modifier
                            .clickable { keyboardController?.hide() }
                            .fillMaxHeight(),
                    ) {
                        // The field text comes from the view state, so every keystroke round-trips
                        // through onSearchQueryChanged before it appears. Clearing triggers
                        // onSearch rather than only emptying the text, and dismissing navigates
                        // up.
                        EmeraldSearchBar(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing8),
                            enabled = true,
                            focusRequested = true,
                            searchText = viewState.searchData.searchQuery,
                            onSearchTextChange = { query -> onSearchQueryChanged(query) },
                            onClear = onSearch,
                            onDismiss = onNavigateUp,
                            showSearchIcon = false,
                            hint = stringResource(R.string.account_search_hint),
                        )
                        // Tapping a chip hides the keyboard, records which filter was chosen so
                        // the sheet body switches, and then animates the sheet open in a
                        // coroutine, because show() is a suspend call. Doing it in this order
                        // means the sheet never opens showing a stale filter body.
                        HorizontalFilterSelection(
                            onFilterReset,
                            {
                                keyboardController?.hide()
                                onSheetStateChanged(it)
                                scope.launch { sheetState.show() }
                            },
                            filterAmountState,
                            filterDateState,
                            filterTypeState,
                            viewState.filterData,
                        )
                        Spacer(modifier = Modifier.height(SpacingTokens.spacing8))
                        // Query edits from the recent list go straight to onSearchQueryChanged,
                        // and the second lambda serves as the search trigger. A result tap stores
                        // the item and raises the dialog flag.
                        HandleScreenState(
                            searchState,
                            viewState,
                            onSearchQueryChanged,
                            {
                                keyboardController?.hide()
                                onSearch()
                            },
                            onResultClicked = { transaction ->
                                selectedTransaction = transaction
                                showDetail = true
                            },
                        )
                    }
                }
            }
        }
    }
    // The !! below depends on the null check in this condition. Dismissing the dialog resets both
    // values, so the next tap starts clean.
    if (showDetail && selectedTransaction != null) {
        TransactionDetailDialog(
            onDismiss = {
                showDetail = false
                selectedTransaction = null
            },
            transactionDetail = selectedTransaction!!,
        )
    }
}

/**
 * Maps the three input-validation sources to their own messages. Every other source, including
 * REFRESH and APPEND, falls through to the generic error text.
 */
@Composable
private fun getErrorString(
    errorSource: ErrorSource,
): String {
    return when (errorSource) {
        ErrorSource.SEARCH_INPUT -> stringResource(R.string.movement_search_fr_invalid_input)
        ErrorSource.AMOUNT_INPUT_NOT_WITHIN_MAX_VALUE -> stringResource(R.string.search_bottom_sheet_amount_filter_error)
        ErrorSource.AMOUNT_INPUT_INVALID_RANGE -> stringResource(R.string.search_max_amount_equal_or_greater_than_min_error)
        else -> {
            stringResource(R.string.generic_error)
        }
    }
}

/**
 * Entry point that binds the screen to the view model. Each callback sends exactly one
 * FilterAction, and the filter sub-states are pulled from uiState.filterData.filterState on every
 * recomposition.
 */
@Composable
fun AccountOperationsScreenContent(
    args: TransactionArgs,
    uiState: AccountOperationsViewState,
    viewModel: AccountOperationsViewModel,
    navigateUpEvent: () -> Unit,
) {
    val bottomSheetState = uiState.bottomSheetState
    val filterTypeState = uiState.filterData.filterState.filterTypeState
    val filterAmountState = uiState.filterData.filterState.filterAmountState
    val filterDateState = uiState.filterData.filterState.filterDateState
    // The key is whether the client, account and type ids are all non-empty. The effect runs once
    // on first composition regardless of that value and again when the value changes, each time
    // sending the current ids in ApplyIds.
    LaunchedEffect(
        key1 = args.getClientTechnicalId().isNotEmpty() && args.getAccountId().isNotEmpty() && args.getTypeId().isNotEmpty(),
    ) {
        viewModel.sendEvent(
            FilterAction.ApplyIds(
                typeId = args.getTypeId(),
                clientId = args.getClientTechnicalId(),
                accountId = args.getAccountId(),
            ),
        )
    }
    // onSearch always sends GetSearchData(true). Reaching the Initial state sends Refresh, and
    // date selections forward all four values unchanged into UpdateDate.
    AccountOperationsContent(
        searchState = uiState.resultAreaState,
        viewState = uiState,
        filterAmountState = filterAmountState,
        filterDateState = filterDateState,
        onSearch = { viewModel.sendEvent(FilterAction.GetSearchData(true)) },
        onFilterReset = { viewModel.sendEvent(FilterAction.FiltersReset) },
        bottomSheetState = bottomSheetState,
        onSheetStateChanged = { filterState ->
            viewModel.sendEvent(FilterAction.FilterClick(filterState))
        },
        onTypeSelected = { filterType, selected ->
            viewModel.sendEvent(FilterAction.ApplyType(filterType, selected))
        },
        onAmountTypeChanged = { type, amount ->
            viewModel.sendEvent(FilterAction.UpdateAmount(type, amount))
        },
        onAmountFilterApplied = { viewModel.sendEvent(FilterAction.ApplyAmount(it)) },
        onDateSelected = { type, date, dateOriginal, utcDate ->
            viewModel.sendEvent(
                FilterAction.UpdateDate(type, date, dateOriginal, utcDate),
            )
        },
        onDateFilterApplied = { viewModel.sendEvent(FilterAction.ApplyDate(it)) },
        filterTypeState = filterTypeState,
        onInitialStateChanged = { viewModel.sendEvent(FilterAction.Refresh) },
        onNavigateUp = navigateUpEvent,
        onSearchQueryChanged = { query ->
            viewModel.sendEvent(FilterAction.UpdateSearchQuery(query))
        },
    )
}

/**
 * Chooses the sheet body for the active filter kind. Every branch hands its body a callback that
 * launches sheetState.hide() in the shared scope, because hide() is a suspend call and cannot run
 * directly inside a click handler.
 */
@Composable
private fun HandleBottomSheetState(
    bottomSheetState: AccountOperationBottomSheetState,
    onTypeSelected: (FilterType?, Boolean?) -> Unit,
    filterTypeState: FilterTypeState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    filterAmountState: FilterAmountState,
    onAmountTypeChanged: (AmountType, String) -> Unit,
    onAmountFilterApplied: (Boolean) -> Unit,
    filterDateState: FilterDateState,
    onDateSelected: (DateType, String, LocalDate, String) -> Unit,
    onDateFilterApplied: (Boolean) -> Unit,
) {
    // The when covers TYPE, AMOUNT and DATE. It renders nothing for any other value, because it is
    // used as a statement.
    when (bottomSheetState.whichFilterEnum) {
        FilterKind.TYPE -> {
            // Type choices are sent straight through onTypeSelected as they happen, and the
            // trailing lambda only closes the sheet.
            TypeFilterSelectionContent(onTypeSelected, filterTypeState) {
                scope.launch { sheetState.hide() }
            }
        }

        FilterKind.AMOUNT -> {
            // The current bounds are passed as a (from, to) pair so the inputs open pre-filled.
            // Edits go through onAmountTypeChanged, and applying forwards the Boolean before
            // closing. sheetState is also passed into the body itself.
            AmountFilterSelectionContent(
                Pair(filterAmountState.amountFrom, filterAmountState.amountTo),
                onAmountTypeChanged,
                { applied ->
                    onAmountFilterApplied(applied)
                    scope.launch { sheetState.hide() }
                },
                sheetState,
            )
        }

        FilterKind.DATE -> {
            // The date body receives the whole date state plus its (from, to) pair. Picks go
            // through onDateSelected, and applying forwards the Boolean to onDateFilterApplied
            // before the sheet hides.
            DateFilterSelectionContent(
                filterDateState,
                Pair(filterDateState.fromDate, filterDateState.toDate),
                onDateSelected,
            ) { applied ->
                onDateFilterApplied(applied)
                scope.launch { sheetState.hide() }
            }
        }
    }
}
