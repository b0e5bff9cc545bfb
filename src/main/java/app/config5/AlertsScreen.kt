/*
 * Shows a paged list of alerts grouped under sticky date headers and asks for the notification
 * permission on newer Android versions. AlertsScreen reads the view model's state and actions, and
 * forwards read-alert ids from the caller back to it as events. AlertsContent regroups the loaded
 * paging items by date whenever the item count or the read set changes. buildAlertsList then lays
 * the groups out flat while still indexing into the paging items so that further pages load. Item
 * clicks go to the view model as events, and navigation happens only when the view model emits a
 * GoToAlertDetails action.
 */
package app.config5

import alerts2.Alert
import alerts2.AlertUI
import alerts2.AlertUICategory
import alerts4.formatDate
import android.Manifest
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.alert.ui.AlertItem
import app.alert.ui.AlertItemsHeader
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.PaginatedError
import com.priletia.core.resources.R
import com.priletia.network.model.NoInternetConnectionException
import kotlinx.coroutines.flow.StateFlow
import info.widgets.MessageState
import info.widgets.FullScreenInfoView
import events.onAction
import permissions.handlePermissionState
import permissions.rememberPermissionState
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.PermissionState

/**
 * An alert counts as an alert only when its messageType equals this value exactly, including case.
 */
private const val ALERT_MESSAGE_TYPE = "Alert"
/**
 * Length of the createdAt prefix used as the grouping key, so timestamps that share their first
 * ten characters fall into one category.
 */
private const val TIME_MIN_LENGTH = 10

@Composable
private fun HandleNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older devices
    // skip the request entirely.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return
    }
    val permissionState = rememberPermissionState(
        permissionType = Manifest.permission.POST_NOTIFICATIONS
    ) { granted ->
        onPermissionResult(granted)
    }
    // SideEffect runs after every successful recomposition, so the request is handed to
    // handlePermissionState each time this composable recomposes.
    SideEffect {
        requestNotificationPermission(permissionState)
    }
}

private fun onPermissionResult(granted: Boolean) {}

/**
 * Passes the remembered permission Triple to handlePermissionState, mapping a grant to
 * onPermissionResult(true) and a permanent denial to onPermissionRationaleDismissed.
 */
private fun requestNotificationPermission(permissionState: Triple<String, PermissionState, ManagedActivityResultLauncher<String, Boolean>>) {
    permissionState.handlePermissionState(
        onPermissionDeniedPermanently = {
            onPermissionRationaleDismissed()
        },
        onPermissionGranted = {
            onPermissionResult(true)
        }
    )
}

private fun onPermissionRationaleDismissed() {}

private fun onPermissionDenied() = Unit

@Composable
internal fun AlertsScreen(
    viewModel: AlertsViewModel,
    didReadAlertId: StateFlow<Int?>,
    navigateToAlertDetails: (id: String, isAlert: Boolean) -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    viewModel.actionFlow.onAction { action ->
        dispatchAction(action, navigateToAlertDetails)
    }
    // While pagingData is null nothing is drawn and the LaunchedEffect below is never started, so
    // read ids are not forwarded until paging data exists.
    val lazyPagingItems = state.pagingData?.collectAsLazyPagingItems() ?: return

    // Keyed on Unit, this collector lives as long as the screen stays in composition; null ids are
    // ignored and each non-null id becomes a DidReadAlert event.
    LaunchedEffect(Unit) {
        didReadAlertId.collect { alertId ->
            alertId?.let { viewModel.sendEvent(AlertEvent.DidReadAlert(alertId)) }
        }
    }
    AlertsContent(
        lazyPagingItems = lazyPagingItems,
        readAlertIds = state.readAlertIds
    ) { alertId, isAlert ->
        viewModel.onAlertReadChanged(alertId = alertId, isAlert = isAlert)
    }
}

private fun dispatchAction(
    action: AlertAction,
    navigateToAlertDetails: (String, Boolean) -> Unit
) {
    // Used as a statement, so an action type without a branch here is silently ignored.
    when (action) {
        is AlertAction.GoToAlertDetails -> {
            navigateToAlertDetails(action.alertId, action.isAlert)
        }
    }
}

/**
 * Despite its name, this only sends OpenAlertDetails to the view model and does not navigate
 * directly.
 */
private fun AlertsViewModel.onAlertReadChanged(alertId: Int, isAlert: Boolean) {
    sendEvent(AlertEvent.OpenAlertDetails(alertId, isAlert))
}

@Composable
private fun AlertsContent(
    lazyPagingItems: LazyPagingItems<Alert>,
    readAlertIds: Set<Int>,
    onItemClick: (alertId: Int, isAlert: Boolean) -> Unit
) {
    HandleNotificationPermission()
    // The grouping is rebuilt only when the item count or the read set changes, so item contents
    // that change at the same count keep the old groups.
    val alertsState = remember(lazyPagingItems.itemCount, readAlertIds) {
        mutableStateOf(groupAlertsByDate(lazyPagingItems))
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EmeraldTheme.colors.background)
            .testTag("ALERTS_LIST_TAG")
    ) {
        buildAlertsList(alertsState, lazyPagingItems, readAlertIds, onItemClick, this)
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun buildAlertsList(
    alertsState: MutableState<List<AlertUICategory>>,
    lazyPagingItems: LazyPagingItems<Alert>,
    readAlertIds: Set<Int>,
    onItemClick: (Int, Boolean) -> Unit,
    scope: LazyListScope
) {
    // offset is the flat paging index of each category's first alert. For example, with categories
    // of sizes 3 and 2, the second category starts at 3, and its index 1 reads paging item 4.
    var offset = 0
    alertsState.value.forEach { category ->
        val start = offset
        offset += category.alerts.size
        scope.stickyHeader {
            AlertItemsHeader(
                title = category.createdAt,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = EmeraldTheme.colors.background)
                    .padding(SpacingTokens.space_2)
            )
        }

        // LazyColumn keys must be unique across the whole list, so two alerts with the same
        // alertId anywhere in it would throw.
        scope.items(
            count = category.alerts.size,
            key = { index -> alertKey(category, index) }
        ) { index ->
            val alert = category.alerts[index]

            AlertItem(
                alertUI = alert,
                readAlertIds = readAlertIds,
                modifier = Modifier
                    .padding(SpacingTokens.space_1)
                    .clickable { onItemClick(alert.alertId, alert.isAlert) }
            )

            // Accessing the item lets paging load further pages
            lazyPagingItems[start + index]
        }
    }

    // Shown only when there are no items and neither refresh nor append is loading or has failed,
    // so it never appears alongside the loading or error rows.
    if (lazyPagingItems.isListEmpty()) {
        scope.item {
            AlertsScreenComposables.noDataItemContent(this)
        }
    }
    scope.handleLoadingStates(lazyPagingItems)
}

private fun LazyListScope.handleLoadingStates(lazyPagingItems: LazyPagingItems<Alert>) {
    val loadState = lazyPagingItems.loadState
    // A loading or failed append returns early, so the refresh state is not rendered in that pass.
    when (loadState.append) {
        is LoadState.Loading -> {
            item {
                AlertsScreenComposables.spacerItemContent(this)
            }
            return
        }
        is LoadState.Error -> {
            item {
                PaginatedError(
                    title = stringResource(R.string.generic_error),
                    modifier = Modifier.wrapContentSize()
                ) {
                    // retry re-runs the failed load.
                    lazyPagingItems.retry()
                }
            }
            return
        }
        else -> { // NotLoading. Do nothing
        }
    }

    when (val refreshLoadState = loadState.refresh) {
        is LoadState.Loading -> {
            item {
                AlertsScreenComposables.headerItemContent(this)
            }
        }
        is LoadState.Error -> {
            // A missing connection gets its own message, and any other refresh error gets the
            // generic technical one.
            val messageRes = if (refreshLoadState.error is NoInternetConnectionException) {
                R.string.no_internet_connection_message
            } else {
                R.string.alerts_technical_error
            }
            item {
                // fillParentMaxSize makes the error view fill the list's viewport rather than just
                // its content.
                FullScreenInfoView(
                    type = MessageState.ErrorState,
                    modifier = Modifier.fillParentMaxSize(),
                    description = stringResource(messageRes),
                    primaryLabel = stringResource(R.string.generic_button_retry),
                    primaryAction = { lazyPagingItems.retry() }
                )
            }
        }
        else -> { // NotLoading. Do nothing
        }
    }
}

private fun LazyPagingItems<Alert>.isListEmpty(): Boolean {
    return itemCount == 0 &&
        loadState.refresh !is LoadState.Loading &&
        loadState.append !is LoadState.Loading &&
        loadState.refresh !is LoadState.Error &&
        loadState.append !is LoadState.Error
}

/**
 * mapNotNull drops placeholders for items that are not loaded yet. The map sorted in reverse order
 * puts the lexicographically largest date prefix first, and each key is formatted only after
 * sorting.
 */
private fun groupAlertsByDate(lazyPagingItems: LazyPagingItems<Alert>): List<AlertUICategory> {
    // peek() reads the loaded items without triggering a page load
    val alerts = (0 until lazyPagingItems.itemCount).mapNotNull { lazyPagingItems.peek(it) }
    return alerts
        .groupBy { it.createdAt.take(TIME_MIN_LENGTH) }
        .toSortedMap(reverseOrder())
        .map { (date, alertsList) ->
            AlertUICategory(
                createdAt = date.formatDate(),
                alerts = alertsList.map { it.toAlertItem() }
            )
        }
}

private fun Alert.toAlertItem() =
    AlertUI(
        alertId = alertId,
        isRead = isRead,
        isAlert = messageType == ALERT_MESSAGE_TYPE,
        teaser = teaser,
        title = title
    )

/**
 * The key is the alert's id, which keeps a row's state attached to the same alert when the
 * grouping shifts positions.
 */
private fun alertKey(category: AlertUICategory, index: Int) = category.alerts[index].alertId
