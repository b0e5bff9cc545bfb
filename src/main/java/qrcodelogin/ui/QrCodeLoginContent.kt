/*
 * Renders the QR-code login flow inside a non-dismissible modal bottom sheet and picks the body
 * from the sealed QrCodeLoginState: PIN entry for sheet steps, a progress indicator for portal
 * steps, a success indicator, error content, or nothing while scanning. User input leaves only
 * through onEvent, as entered PINs, wrapped error events, or Cancel from the header action. Sheet
 * visibility is held in local state seeded from uiState.sheetExpanded and re-synced by a
 * LaunchedEffect whenever uiState changes.
 */
package qrcodelogin.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.emerald.theme.SpacingTokens
import app.qrcode.feedback.QrCodeErrorContent
import app.ui.widgets.EmeraldDivider
import app.ui.widgets.EmeraldModalBottomSheet
import Ne.ProgressIndicator
import Ne.SuccessIndicator
import com.priletia.core.resources.R
import qrcodelogin.components.DismissResult
import qrcodelogin.components.QrCodeLoginHeader
import dalmeno.DalmeNo

/**
 * Minimum height of the content box in dp, so the sheet keeps the same floor whether it shows the
 * pin pad, a spinner, an indicator or nothing.
 */
private const val SHEET_CONTENT_MIN_HEIGHT_DP = 370

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun QrCodeLoginContent(
    modifier: Modifier = Modifier,
    disableAnimation: Boolean,
    uiState: QrCodeLoginState,
    onEvent: (QrCodeLoginEvent) -> Unit = {},
) {
    // remember has no key, so only the first state seeds this; later sheetExpanded changes arrive
    // solely through the LaunchedEffect at the end.
    var showSheet by remember {
        mutableStateOf(uiState.sheetExpanded)
    }
    // The title and the description header below both depend on showHeader, so they appear and
    // disappear together.
    val headerTitle = if (uiState.showHeader) {
        stringResource(R.string.qr_code_login_title)
    } else {
        ""
    }
    // With DismissResult.None the label is empty, yet onAction is still wired to send Cancel.
    val buttonText = when (uiState.sheetHeaderButton()) {
        DismissResult.Close -> stringResource(R.string.generic_button_close)
        DismissResult.Cancel -> stringResource(R.string.generic_button_cancel)
        DismissResult.None -> ""
    }
    EmeraldModalBottomSheet(
        modifier = modifier,
        visible = showSheet,
        dismissible = false,
        title = headerTitle,
        actionText = buttonText,
        onAction = { onCancel(onEvent) },
        content = {
        Column(
            modifier = if (disableAnimation) {
                // With disableAnimation set, size changes between steps apply at once instead of
                // animating.
                Modifier
            } else {
                Modifier.animateContentSize()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState.showHeader) {
                // The two signing objects get their own description; every other state with a
                // header uses the generic pin-pad text.
                val descriptionRes = when (uiState) {
                    QrCodeLoginState.SheetStep.SheetSigning,
                    QrCodeLoginState.PortalStep.PortalSigning,
                    -> R.string.obtaNix_pinPad_description

                    else -> R.string.qr_code_login_pin_pad_desc
                }
                QrCodeLoginHeader(
                    modifier = Modifier
                        .padding(
                            horizontal = SpacingTokens.space_2,
                            vertical = SpacingTokens.space_3,
                        ),
                    text = stringResource(
                        descriptionRes,
                    ),
                )
                EmeraldDivider()
                Spacer(Modifier.height(SpacingTokens.space_4_5))
            }
            val peformPinDescription: String = stringResource(R.string.core_loading_indicator_acc)
            val loginDescription: String = stringResource(R.string.qr_code_login_successful)
            // Only portal steps and login success get a spoken description; any other state yields
            // an empty string, which selects the plain modifier below.
            val description: String = when (uiState) {
                is QrCodeLoginState.PortalStep -> peformPinDescription
                is QrCodeLoginState.LoginPortalSuccess -> loginDescription
                else -> ""
            }
            // clearAndSetSemantics replaces the children's semantics with one image-role node
            // reading the description, and traversalIndex -1 orders it before its siblings; in
            // other states children such as the pin pad keep their own semantics.
            val modifierForBox: Modifier = if (description.isNotEmpty()) {
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SHEET_CONTENT_MIN_HEIGHT_DP.dp)
                    .clearAndSetSemantics {
                        this.contentDescription = description
                        isTraversalGroup = true
                        traversalIndex = -1f
                        role = Role.Image
                    }
            } else {
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SHEET_CONTENT_MIN_HEIGHT_DP.dp)
            }
            Box(
                modifier = modifierForBox,
                contentAlignment = Alignment.Center,
            ) {
                // Adding a QrCodeLoginState subtype needs a branch here as well as checks in the
                // description choices above.
                when (uiState) {
                    is QrCodeLoginState.SheetStep -> {
                        // Each entered PIN is forwarded as PinEntered; no checks on it happen
                        // here.
                        DalmeNo(
                            title = stringResource(R.string.qr_code_login_pin_pad_title),
                            onPinEntered = {
                                onEvent(QrCodeLoginEvent.PinEntered(it))
                            },
                        )
                    }

                    is QrCodeLoginState.PortalStep -> {
                        ProgressIndicator(
                            modifier = Modifier.padding(top = SpacingTokens.space_4),
                        )
                    }

                    is QrCodeLoginState.LoginPortalSuccess -> {
                        SuccessIndicator(
                            modifier = Modifier.padding(top = SpacingTokens.space_4),
                        )
                    }
                    is QrCodeLoginState.Error -> {
                        // Events from the shared error content are wrapped in QrCodeError so the
                        // caller handles a single event type.
                        QrCodeErrorContent(
                            qrCodeErrorState = uiState.qrCodeErrorState,
                            onEvent = { event ->
                                onEvent(QrCodeLoginEvent.QrCodeError(event))
                            },
                        )
                    }
                    // Scanning leaves the box empty, though it still takes the minimum height.
                    QrCodeLoginState.Scanning -> Unit
                }
            }
        }
    })
    // Keep the sheet visibility in sync with the latest state.
    LaunchedEffect(uiState) {
        // Runs after composition whenever uiState changes by equality, so a hide or show takes
        // effect one effect pass after the new state arrives.
        showSheet = uiState.sheetExpanded
    }
}

/**
 * Cancel is sent whether the action label reads Close or Cancel.
 */
private fun onCancel(onEvent: (QrCodeLoginEvent) -> Unit) {
    onEvent(QrCodeLoginEvent.Cancel)
}
