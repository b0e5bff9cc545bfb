/*
 * Renders the income details screen and carries out its effects. IncomeDetailsScreen obtains the
 * ViewModel, passes its state to the stateless IncomeDetailsContent, and routes row selections
 * back as events through sendEvent. The ViewModel answers a copy event with ShowCopiedIsin, which
 * the screen handles by writing to the clipboard and showing a toast.
 */
package income.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import events.onAction
import app.investments.DetailContent
import app.investments.IsinSource
import app.ui.focus.copyToClipboard
import ui.toast.ToastHelper
import ui.toast.ToastType
import com.priletia.core.resources.R
import contentstate.model.TextSpec

/**
 * Stateless content of the income details screen, rendered by the shared
 * [DetailContent].
 */
@Composable
fun IncomeDetailsContent(
    modifier: Modifier = Modifier,
    uiState: IncomeDetailsState,
    onEvent: (IncomeDetailsEvent) -> Unit = {},
) {
    DetailContent(
        modifier = modifier,
        uiState = uiState,
        onSelect = { detailsEvent -> detailsEvent.dispatchDetailsEvent(onEvent) },
    )
}

/** Maps a shared [IsinSource] interaction to the income-specific event. */
private fun IsinSource.dispatchDetailsEvent(onEvent: (IncomeDetailsEvent) -> Unit) {
    // CopyIsin is the only interaction handled, so every selection becomes a CopyIsin event
    // carrying the same ISIN.
    when (this) {
        is IsinSource.CopyIsin -> onEvent(IncomeDetailsEvent.CopyIsin(isin))
    }
}

@Composable
fun IncomeDetailsScreen(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
) {
    val viewModel: IncomeDetailsComposeViewModel = hiltViewModel()

    viewModel.actionFlow.onAction { navigation ->
        when (navigation) {
            is IncomeDetailsNavigation.ShowCopiedIsin -> {
                // Puts the ISIN on the clipboard under the shared label constant before the toast
                // confirms the copy.
                activity.copyToClipboard(IBAN_CLIPBOARD_LABEL, navigation.isin)
                ToastHelper.show(
                    parentActivity = activity,
                    text = TextSpec.StringResource(R.string.generic_isin_copied),
                    type = ToastType.SUCCESS,
                )
            }
        }
    }

    // collectAsStateWithLifecycle collects the state only while the lifecycle is at least STARTED,
    // so updates pause while the screen is in the background.
    IncomeDetailsContent(
        modifier = modifier,
        uiState = viewModel.ui.collectAsStateWithLifecycle().value,
        onEvent = viewModel::sendEvent,
    )
}

/** Label used for the ISIN entry placed on the system clipboard. */
const val IBAN_CLIPBOARD_LABEL = "IBAN"
