/*
 * Draws an order's details and copies a row's value when the user asks. OrderDetailsScreen gets
 * the ViewModel, collects its state in a lifecycle-aware way and hands it to OrderDetailsContent.
 * OrderDetailsContent lays out a header, one row per detail and an optional status section. A copy
 * tap becomes a CopyIsin action that goes back to the ViewModel through sendEvent. The ViewModel's
 * resulting UI events reach handleNavigation, which does the clipboard and toast work against the
 * hosting activity.
 */
package app.transactions.orderdetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.investments.DetailItem
import app.transactions.composable.OrderStatus as TransactionStatusLabel
import app.ui.focus.copyToClipboard
import com.priletia.core.resources.R
import contentstate.model.TextSpec
import ui.toast.ToastType
import ui.toast.ToastHelper
import events.onAction

/**
 * Stateless renderer of the given state; with the default no-op onAction, copy taps have no
 * effect.
 */
@Composable
fun OrderDetailsContent(
    modifier: Modifier = Modifier,
    uiState: OrderDetailsState,
    onAction: (CopyIsinAction) -> Unit = {},
) {
    Surface(modifier, color = EmeraldTheme.colors.background) {
        LazyColumn(horizontalAlignment = Alignment.Start) {
            // The header texts and spacers share one lazy item, so they scroll and recompose as a
            // single block.
            item {
                Spacer(Modifier.height(SpacingTokens.space_3))
                Text(
                    text = uiState.assetClass,
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.space_2),
                    textAlign = TextAlign.Start,
                    style = EmeraldTheme.typography.title,
                )

                Text(
                    text = uiState.instrName,
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.space_2)
                        .testTag("OrderDetailTagTitleInstrument"),
                    textAlign = TextAlign.Start,
                    style = EmeraldTheme.typography.subtitle,
                )

                Spacer(
                    modifier = Modifier
                        .height(SpacingTokens.space_2),
                )

                // A null status skips only the label; both spacers stay, so the header gap becomes
                // space_2 plus space_3.
                uiState.status?.let {
                    TransactionStatusLabel(Modifier, true, it, uiState.statusTitle)
                }

                Spacer(Modifier.height(SpacingTokens.space_3))
            }

            // Each detail gets its own lazy item with no key, so Compose identifies these rows by
            // position in the list.
            for (detail in uiState.details) {
                item {
                    DetailItem(
                        stringResource(detail.titleId),
                        detail.value,
                        detail.canCopy,
                        onCopy = { onAction(CopyIsinAction.CopyIsin(detail.value)) },
                    )
                }
            }

            // An empty statusDetails list adds neither the section heading nor any rows.
            if (uiState.statusDetails.isNotEmpty()) {
                item {
                    Text(
                        text = stringResource(R.string.statusDetails_title_details),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingTokens.space_2),
                        textAlign = TextAlign.Start,
                        style = EmeraldTheme.typography.single,
                    )
                }

                for (detail in uiState.statusDetails) {
                    item {
                        DetailItem(
                            stringResource(detail.titleId),
                            detail.value,
                            detail.canCopy,
                            onCopy = { onAction(CopyIsinAction.CopyIsin(detail.value)) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun OrderDetailsScreen(modifier: Modifier = Modifier, activity: FragmentActivity) {
    // Provided through Hilt and scoped to the current ViewModelStoreOwner, so recompositions reuse
    // the same instance.
    val viewModel = hiltViewModel<OrderDetailsViewModel>()
    viewModel.apply {
        // One-off events from the ViewModel are sent to handleNavigation, which needs the activity
        // as the context for the clipboard and the toast.
        actionFlow.onAction { action -> handleNavigation(action, activity) }

        OrderDetailsContent(
            modifier = modifier,
            uiState = uiState.collectAsStateWithLifecycle().value,
            onAction = { action -> sendEvent(action) },
        )
    }
}

/**
 * Turns each UI event into its side effect: for ShowCopiedIsin, the value goes to the clipboard
 * first and the success toast follows.
 */
private fun handleNavigation(navigation: OrderDetailsUiEvent, activity: FragmentActivity) {
    when (navigation) {
        is OrderDetailsUiEvent.ShowCopiedIsin -> {
            activity.copyToClipboard("IBAN", navigation.isin)
            ToastHelper.show(activity, TextSpec.StringResource(R.string.generic_isin_copied), type = ToastType.SUCCESS)
        }
    }
}
