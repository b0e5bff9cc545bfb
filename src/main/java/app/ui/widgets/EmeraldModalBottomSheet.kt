/*
 * Shows a Material modal bottom sheet whose opening and closing follow the visible flag, while the
 * dismissible flag controls gestures, the scrim, state-change confirmation and whether the arrow
 * can appear. The sheet holds a header with a title and an optional action text, then a divider,
 * then the caller's content; nothing is drawn behind it. Two effects connect the flag and the
 * sheet state: one calls show or hide when visible changes, and the other watches the settled
 * value to report dismissal.
 */
package app.ui.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.Space_2 as spacingM
import com.priletia.core.resources.R

@Composable
@ExperimentalMaterialApi
fun EmeraldModalBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    dismissible: Boolean = true,
    showArrow: Boolean = false,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
    actionText: String = "",
    onAction: () -> Unit = {},
    title: String = ""
) {
    // In previews the sheet starts expanded; otherwise it is shown by the effect below
    val initialValue = if (LocalInspectionMode.current && visible) {
        ModalBottomSheetValue.Expanded
    } else {
        ModalBottomSheetValue.Hidden
    }
    // confirmValueChange returns dismissible for every proposed value, so a non-dismissible sheet
    // refuses the changes the state checks with it. skipHalfExpanded leaves only Hidden and
    // Expanded as positions.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue,
        confirmValueChange = { dismissible },
        skipHalfExpanded = true
    )
    // This full-size empty box is composed only while the sheet is requested visible and cannot be
    // dismissed, and it enters and leaves with AnimatedVisibility's default animations.
    AnimatedVisibility(visible = visible && !dismissible) {
        Box(Modifier.fillMaxSize())
    }
    val sheetBackgroundColor = EmeraldTheme.colors.surface
    // A sheet that cannot be dismissed gets no scrim from the layout
    val scrimColor = if (dismissible) ModalBottomSheetDefaults.scrimColor else Color.Transparent
    // Only the two top corners are rounded, by 8dp, so the sheet sits flush with the bottom edge.
    val sheetShape = MaterialTheme.shapes.large.copy(
        topStart = CornerSize(8.dp),
        topEnd = CornerSize(8.dp),
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )
    ModalBottomSheetLayout(
        sheetContent = {
            Box(Modifier.fillMaxWidth()) {
                // The header row and the arrow row are both children of a Box, so they stack at
                // the top-start corner rather than one above the other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight with fill set to false lets a long title shrink to make room for
                    // the action text without stretching a short one. SpaceBetween pushes the
                    // action to the far end. An empty title still takes its padding.
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(spacingM)
                            .weight(1f, fill = false)
                            .semantics { heading() },
                        color = EmeraldTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = EmeraldTheme.typography.h2
                    )
                    // With an empty actionText the action is left out entirely, and onAction can
                    // never be called.
                    if (actionText.isNotEmpty()) {
                        Text(
                            text = actionText,
                            modifier = Modifier
                                .padding(spacingM)
                                .clickable { onAction() }
                                .semantics { traversalIndex = 1f },
                            color = EmeraldTheme.colors.primary,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = EmeraldTheme.typography.button
                        )
                    }
                }
                // The arrow is decorative, with a null content description, and appears only when
                // both flags are true.
                if (dismissible && showArrow) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.sy_actionsheet_arrow),
                            contentDescription = null,
                            modifier = Modifier.padding(spacingM)
                        )
                    }
                }
            }
            EmeraldDivider()
            content()
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = dismissible,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = {}
    )
    // onDismiss is called only once the sheet has been shown and returns to Hidden. It also fires
    // after hide() when visible turns false, not only on user dismissal.
    val wasShown = remember { mutableStateOf(initialValue != ModalBottomSheetValue.Hidden) }
    // Keyed on the settled value, so the effect reruns on each change. For example, show() settles
    // at Expanded and sets wasShown; a later swipe to Hidden calls onDismiss. wasShown is never
    // reset, so every later return to Hidden also calls onDismiss.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (wasShown.value) {
                onDismiss()
            }
        } else {
            wasShown.value = true
        }
    }
    // Changing visible restarts this effect, so a show or hide animation that is still running is
    // cancelled and replaced by the new call.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
