/*
 * Composables for the transaction details UI. TransactionDetailsScreen gets the Hilt view model,
 * collects its state with lifecycle awareness and routes user events to sendEvent.
 * TransactionDetailsContent turns the shared detail component's copy callback into this feature's
 * CopyIsin event. Navigation actions come back through OnAction, where the activity copies the
 * ISIN to the clipboard and shows a success toast.
 */
package transactiondetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kg.OnAction
import app.investments.DetailContent
import app.investments.IsinSource
import app.ui.focus.copyToClipboard
import com.priletia.core.resources.R
import contentstate.model.TextSpec
import ui.toast.ToastType
import ui.toast.ToastHelper

/**
 * Holds no state of its own, and onEvent defaults to a no-op, so it can be drawn from any given
 * state alone.
 */
@Composable
internal fun TransactionDetailsContent(
    modifier: Modifier = Modifier,
    uiState: TransactionDetailsState,
    onEvent: (TransactionDetailsEvent) -> Unit = {},
) {
    DetailContent(
        modifier = modifier,
        uiState = uiState,
        onSelect = { event ->
            when (event) {
                is IsinSource.CopyIsin -> onEvent(TransactionDetailsEvent.CopyIsin(event.isin))
            }
        },
    )
}

@Composable
fun TransactionDetailsScreen(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
) {
    val viewModel = hiltViewModel<TransactionDetailsComposeViewModel>()

    viewModel.actionFlow.OnAction { action ->
        when (action) {
            is TransactionDetailsNavigation.ShowCopiedIsin -> {
                activity.copyToClipboard("IBAN", action.isin)
                ToastHelper.show(
                    activity,
                    TextSpec.StringResource(R.string.generic_isin_copied),
                    type = ToastType.SUCCESS,
                )
            }
        }
    }

    TransactionDetailsContent(
        modifier = modifier,
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::sendEvent,
    )
}
