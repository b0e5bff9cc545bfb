/*
 * Shows a modal bottom sheet that cannot be dismissed and whose body switches between a PIN pad, a
 * progress indicator and QR code error content, based on PinEntryState. User input goes to onEvent
 * as ObtaNixAction values: entered PINs, error events and header button taps. Sheet visibility
 * lives in local state, which a LaunchedEffect copies from the visible parameter, so it changes
 * after composition rather than during it. Content size changes are animated unless system
 * animations are turned off.
 */
package app.obtanix.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.qrcode.feedback.QrCodeErrorContent
import app.ui.focus.isAnimationDisabled
import app.ui.widgets.EmeraldModalBottomSheet
import com.priletia.core.resources.R
import Ne.ProgressIndicator
import qrcodelogin.components.DismissResult
import obtanix.PinEntryState
import obtanix.ObtaNixAction
import obtanix.showHeader
import obtanix.sheetHeaderButton
import dalmeno.DalmeNo
import app.emerald.theme.dimens

// Bottom sheet for QR code signing PIN entry, loading and error states.

private const val SHEET_CONTENT_MIN_HEIGHT_DP = 400

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun SignBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    state: PinEntryState,
    onEvent: (ObtaNixAction) -> Unit
) {
    val context = LocalContext.current
    // Keyed on context, so the animation setting is read once per context rather than on every
    // recomposition.
    val isAnimationDisabled = remember(context) { context.isAnimationDisabled() }
    // Starts false, so the sheet's first composition always passes visible = false. Even visible =
    // true then arrives as a later change, through the LaunchedEffect below.
    var isVisible by remember { mutableStateOf(value = false) }
    // Resolved here so the plain string can be used inside the semantics block, which is not a
    // composable scope.
    val loadingAcc = stringResource(R.string.core_loading_indicator_acc)

    // dismissible is false, so the only close path wired here is the header action, which sends
    // DismissSignSheet.
    EmeraldModalBottomSheet(
        modifier = modifier,
        visible = isVisible,
        dismissible = false,
        content = {
            val isLoading = state is PinEntryState.Loading
            val contentModifier = if (isAnimationDisabled) {
                // With animations off, size changes between states are applied at once instead of
                // animating.
                Modifier
            } else {
                Modifier.animateContentSize()
            }
            val loadingAccessibilityLabel = if (isLoading) loadingAcc else ""
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 400 dp minimum height keeps the sheet from collapsing when the state
                // switches to smaller content, such as from the PIN pad to the spinner.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = SHEET_CONTENT_MIN_HEIGHT_DP.dp)
                        .padding(top = dimens.spacing.space_5_5)
                        .then(
                            if (loadingAccessibilityLabel.isNotEmpty()) {
                                // The label is non-empty only while loading. In that state, the
                                // box's child semantics are replaced by one node carrying the
                                // loading text, so the spinner's own semantics are hidden.
                                Modifier.clearAndSetSemantics {
                                    contentDescription = loadingAccessibilityLabel
                                    isTraversalGroup = true
                                    // A negative index places this node before siblings that keep
                                    // the default index of 0 in traversal order.
                                    traversalIndex = -1f
                                    role = Role.Button
                                }
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // EnterPin and Loading are matched by equality. Error is matched by type,
                    // which smart-casts state so its qrCodeErrorState can be read.
                    when (state) {
                        // The entered PIN is forwarded unchanged as PinEntered, with no checks in
                        // this composable.
                        PinEntryState.EnterPin ->
                            DalmeNo(
                                title = stringResource(R.string.qr_code_login_pin_pad_title),
                                onPinEntered = { pin -> onEvent(ObtaNixAction.PinEntered(pin)) }
                            )
                        // Loading takes no input, so nothing here calls onEvent.
                        PinEntryState.Loading -> ProgressIndicator()
                        is PinEntryState.Error ->
                            QrCodeErrorContent(
                                qrCodeErrorState = state.qrCodeErrorState,
                                onEvent = { event -> onEvent(ObtaNixAction.QrCodeError(event)) }
                            )
                    }
                }
            }
        },
        actionText = when (state.sheetHeaderButton()) {
            // The header button label comes from the state's sheetHeaderButton() mapping.
            DismissResult.Cancel -> stringResource(R.string.generic_button_cancel)
            DismissResult.Close -> stringResource(R.string.generic_button_close)
            // None yields an empty label, but onAction is still set.
            DismissResult.None -> ""
        },
        onAction = { onEvent(ObtaNixAction.DismissSignSheet) },
        title = if (state.showHeader()) {
            // The title shows only when showHeader() is true for the current state; otherwise an
            // empty string is passed.
            stringResource(R.string.obtaNix_pinPad_title)
        } else {
            ""
        }
    )
    // Reruns whenever visible changes and copies it into isVisible. For example, when visible goes
    // from false to true, isVisible becomes true after the composition that saw the change.
    LaunchedEffect(visible) { isVisible = visible }
}
