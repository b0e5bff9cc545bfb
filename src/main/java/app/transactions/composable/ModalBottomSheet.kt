/*
 * Shows caller content in a modal bottom sheet whose visibility follows isVisible and that reports
 * when it closes. One effect drives the sheet to shown or hidden whenever isVisible changes. A
 * second effect watches the settled sheet value and calls onDismissRequest once the sheet returns
 * to hidden after having been open.
 */
package app.transactions.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Skipping the half-expanded stop means the sheet settles only at Hidden or Expanded, so the
    // dismissal check below sees just those two values.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // State changes are only accepted while the sheet is meant to be visible
        confirmValueChange = { isVisible },
        skipHalfExpanded = true,
    )
    val scrimColor = Color.Black.copy(alpha = 0.5f)
    val sheetColor: Color = EmeraldTheme.backgroundColors.sheet
    // Only the top corners are rounded, at 8dp, while the bottom corners stay square.
    val shape = MaterialTheme.shapes.large.copy(
        topStart = CornerSize(8.dp),
        topEnd = CornerSize(8.dp),
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = state,
        scrimColor = scrimColor,
        sheetShape = shape,
        sheetBackgroundColor = sheetColor,
        sheetContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With no content description, accessibility services treat the arrow as
                // decorative.
                Icon(
                    painter = painterResource(id = R.drawable.sy_actionsheet_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(SpacingTokens.space_2),
                    tint = EmeraldTheme.colors.iconTint
                )
                content()
            }
        }
    ) { }

    // Only a sheet that has been shown reports its dismissal, not the hidden state it starts in.
    var shown by remember { mutableStateOf(false) }
    // This runs again each time the settled value changes. Because shown is never reset, every
    // return to Hidden after the first opening calls onDismissRequest, including a hide started by
    // isVisible turning false. For example, Hidden at start does nothing, Expanded sets shown, and
    // the next Hidden calls onDismissRequest.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue != ModalBottomSheetValue.Hidden) {
            shown = true
        } else if (shown) {
            onDismissRequest()
        }
    }

    // Keyed on isVisible, so a change cancels any running show or hide and starts the opposite
    // one.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            state.show()
        } else {
            state.hide()
        }
    }
}
