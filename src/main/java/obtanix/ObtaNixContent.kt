/*
 * Draws the signing screen from a SigningUiState, keeps no state of its own, and reports every tap
 * to the caller as an ObtaNixAction through onAction. A Scaffold holds three parts: a top bar with
 * an optional close icon, a bottom primary button whose label and click follow the state, and a
 * body that crossfades between the transaction summary and a success message. The sign bottom
 * sheet is composed after the Scaffold, and only in the summary state. Screen-reader traversal
 * order is set by hand: the body first, then the bottom button, then the top bar.
 */
package obtanix

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.LocalEmeraldColors
import app.emerald.theme.SpacingTokens
import app.obtanix.summary.SignBottomSheet
import app.obtanix.summary.TransactionsSummary
import app.widgets.button.PrimaryButton
import com.priletia.core.resources.R
import compose.component.navigation.TopAppBar
import info.widgets.FullScreenInfoView
import info.widgets.MessageState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ObtaNixContent(
    modifier: Modifier = Modifier,
    uiState: SigningUiState,
    onAction: (ObtaNixAction) -> Unit = {},
) {
    // While the sign sheet is expanded, clearing all semantics on the Scaffold hides the whole
    // screen behind it from screen readers, so focus stays in the sheet. The sheet sits outside
    // this Scaffold and keeps its own semantics.
    Scaffold(
        modifier = modifier.then(
            if (uiState.sheetExpanded()) Modifier.clearAndSetSemantics {}
            else Modifier
        ),
        containerColor = EmeraldTheme.colors.background,
        topBar = {
            CompositionLocalProvider(
                LocalEmeraldColors provides EmeraldTheme.colors.copyWith(
                    onPrimary = EmeraldTheme.colors.onSurface,
                    primary = EmeraldTheme.colors.surface,
                )
            ) {
                // The provided colors put surface and onSurface in the primary and onPrimary
                // slots, so only the top bar draws in surface colors while the rest of the screen
                // keeps the theme.
                TopAppBar(
                    title = stringResource(R.string.obtaNix_summary_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            // Index 2 puts the top bar last, after the body (0) and the bottom
                            // button (1). On the signed screen its semantics are also cleared, so
                            // readers skip the title and the close icon.
                            isTraversalGroup = true
                            traversalIndex = 2f
                        }
                        .then(
                            if (uiState is SigningUiState.TransactionsSigned) Modifier.clearAndSetSemantics {}
                            else Modifier
                        ),
                    navigationIcon = {
                        if (uiState.showCloseButton()) {
                            // The icon shows only when showCloseButton() is true, and it sends
                            // Exit, the same action the bottom button sends after signing.
                            IconButton(
                                onClick = { onAction(ObtaNixAction.Exit) },
                                imageVector = Icons.Filled.Close,
                                contentDescription = stringResource(R.string.core_close_button_acc)
                            )
                        }
                    }
                )
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EmeraldTheme.colors.surface)
                    .semantics(mergeDescendants = false) { isTraversalGroup = true; traversalIndex = 1f },
                contentAlignment = Alignment.Center,
            ) {
                // The text when has no else branch, so it must cover every SigningUiState case;
                // the onClick when below has to be kept in step with it.
                PrimaryButton(
                    text = when (uiState) {
                        is SigningUiState.TransactionsSummary -> stringResource(R.string.obtaNix_summary_confirmationButton)
                        // After signing, the button uses the close-button accessibility string as
                        // its visible label.
                        SigningUiState.TransactionsSigned -> stringResource(R.string.core_close_button_acc)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingTokens.space_2),
                    onClick = {
                        when (uiState) {
                            is SigningUiState.TransactionsSummary -> onAction(ObtaNixAction.ShowSignSheet)
                            // In the summary state a tap only asks for the sign sheet; after
                            // signing, the same tap leaves with Exit.
                            SigningUiState.TransactionsSigned -> onAction(ObtaNixAction.Exit)
                        }
                    }
                )
            }
        }
    ) { paddingValues ->
        Crossfade(
            targetState = uiState,
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Merging descendants makes the body read as one node, and index 0 puts it first
                // in traversal.
                isTraversalGroup = true; traversalIndex = 0f
            },
        ) { uiState ->
            when (uiState) {
                is SigningUiState.TransactionsSummary -> TransactionsSummary(
                    modifier = Modifier.padding(paddingValues),
                    request = uiState.transaction
                )

                // Both branches read the Crossfade's own uiState parameter, which shadows the
                // function argument, so a fading-out summary still renders its old transaction
                // instead of the new state.
                SigningUiState.TransactionsSigned -> {
                    FullScreenInfoView(
                        modifier = Modifier.padding(paddingValues),
                        type = MessageState.SuccessState,
                        title = stringResource(R.string.obtaNix_success_title),
                        description = stringResource(R.string.obtaNix_success_description),
                        backgroundColor = EmeraldTheme.colors.background,
                    )
                }
            }
        }
    }

    // The sheet is placed outside the Scaffold, so it stays reachable while the Scaffold's
    // semantics are cleared. Every event it raises goes straight to onAction.
    if (uiState is SigningUiState.TransactionsSummary) {
        SignBottomSheet(
            visible = uiState.sheetExpanded,
            state = uiState.signSheetState,
            onEvent = onAction,
        )
    }
}
