/*
 * Renders the disclaimer screen for each state and reports user interactions back through onEvent.
 * The loading state shows a full-width progress indicator, and the other two states show an error
 * view or the disclaimer itself.
 */
package app.taltedex.disclaimerge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.buysell.ui.Error
import app.disclaimer2.disclaimerWithSubmit
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import Ne.ProgressIndicator as LoadingIndicator
import com.priletia.core.resources.R

@Composable
internal fun DisclaimerGEContent(uiState: DisclaimerGEState, onEvent: (DisclaimerGEEvent) -> Unit) = when(uiState) {
    DisclaimerGEState.Loading -> {
        LoadingIndicator(Modifier
                .fillMaxWidth()
                .background(color = EmeraldTheme.colors.background)
        )
    }
    // The presenter returns Initial when the fetch failed, so this branch shows the generic error,
    // and its refresh sends Retry.
    DisclaimerGEState.Initial -> {
        Error(
            stringResource(R.string.generic_error_title),
            stringResource(R.string.generic_error),
            Modifier
                .fillMaxWidth()
                .background(EmeraldTheme.colors.background)
                .testTag("OPINION_DISCLAIMER_GE_ERROR_VIEW_TAG"),
            onRefresh = {
                onEvent(DisclaimerGEEvent.Retry)
            }
        )
    }
    is DisclaimerGEState.Loaded -> {
        // This runs on every composition of the loaded state, so ScreenLoaded can arrive many
        // times; the collector's loading flag keeps the analytics call to one.
        onEvent(DisclaimerGEEvent.ScreenLoaded)
        // The submit button sends Submit, which the collector turns into analytics and a Proceed
        // action.
        disclaimerWithSubmit(Modifier
            .fillMaxWidth()
            .background(color = EmeraldTheme.colors.background)
            .padding(start = SpacingTokens.space_2, end = SpacingTokens.space_2, bottom = SpacingTokens.space_2),
            uiState.disclaimerResponse,
            onSubmitClick = {
                onEvent(DisclaimerGEEvent.Submit)
            }
        )
    }
}
