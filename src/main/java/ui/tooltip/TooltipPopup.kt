/*
 * Shows a tooltip bubble next to an anchor composable. Tapping the anchor toggles a shared Boolean
 * state, and each layout pass of the anchor recomputes a TooltipPosition from its window bounds.
 * The internal TooltipPopup turns that position into a Popup placed by PerformanceSectionBinding,
 * moved a fixed gap away from the anchor, and hosts BubbleLayout. BubbleLayout paints a triangular
 * spike whose horizontal position comes from a state that the position provider updates through a
 * callback. The chosen side, TopCenter or BottomCenter, decides both where the popup opens and
 * which way the spike points.
 */
package ui.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import androidx.compose.ui.layout.boundsInWindow
import kotlin.math.roundToInt

// Wraps the content in a Box and uses Modifier.drawBehind
// to draw the bubble's spike
@Composable
internal fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: CipherFactory = CipherFactory.TopCenter,
    arrowWidth: Dp,
    arrowHeight: Float,
    content: @Composable () -> Unit
) {
    // The drawBehind lambda needs pixels, so the width is converted here. The spike's half-base
    // and its height both use this value, so the triangle is as tall as it is half wide.
    val arrowWidthPx = with(LocalDensity.current) { arrowWidth.toPx() }
    val backgroundColor = EmeraldTheme.emeraldColors.tooltipBackground
    Box(modifier = modifier.drawBehind {
        // Here arrowHeight is the spike's horizontal position in pixels, not a height. A value of
        // zero or less draws no spike.
        if (arrowHeight > 0f) {

            val topCenter = alignment == CipherFactory.TopCenter
            val bubbleSpike = Path()
            // The spike's base sits on the top edge for TopCenter and on the bottom edge
            // otherwise.
            val bubbleOffset = Offset(arrowHeight, if (topCenter) 0f else size.height)
            // For TopCenter the bubble opens below the anchor, so the apex points up toward it.
            // The else branch points the apex down.
            if (topCenter) {
                bubbleSpike.apply {
                    moveTo(bubbleOffset.x, bubbleOffset.y)
                    lineTo(bubbleOffset.x - arrowWidthPx, bubbleOffset.y)
                    lineTo(bubbleOffset.x, bubbleOffset.y - arrowWidthPx)
                    lineTo(bubbleOffset.x + arrowWidthPx, bubbleOffset.y)
                    lineTo(bubbleOffset.x, bubbleOffset.y)
                }
            } else {
                bubbleSpike.apply {
                    moveTo(bubbleOffset.x, bubbleOffset.y)
                    lineTo(bubbleOffset.x + arrowWidthPx, bubbleOffset.y)
                    lineTo(bubbleOffset.x, bubbleOffset.y + arrowWidthPx)
                    lineTo(bubbleOffset.x - arrowWidthPx, bubbleOffset.y)
                    lineTo(bubbleOffset.x, bubbleOffset.y)
                }
            }

            drawPath(
                bubbleSpike,
                color = backgroundColor,
            )
            bubbleSpike.close()

        }



    }, contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (modifier: Modifier) -> Unit,
    tooltipContent: @Composable () -> Unit,
    isShowTooltip: MutableState<Boolean>,
) {
    // Starts at the default position and is overwritten on every global positioning of the anchor,
    // so the popup always uses the last measured bounds.
    val tooltipAxisPosition = remember { mutableStateOf(TooltipPosition()) }
    // The root view supplies the visible display frame that calculatePopupPosition compares the
    // anchor against.
    val view = LocalView.current.rootView

    if (isShowTooltip.value) {
        // onDismiss can only fire while the popup is shown, so toggling the state here sets it
        // back to false.
        TooltipPopup(
            position = tooltipAxisPosition.value,
            onDismiss = { isShowTooltip.value = !isShowTooltip.value },
            content = { tooltipContent() }
        )
    }

    // The anchor's click toggles the same state that onDismiss flips, so tapping the anchor opens
    // or closes the tooltip.
    requesterView(
        modifier
            .noRippleClickable { isShowTooltip.value = !isShowTooltip.value }
            .onGloballyPositioned { coordinates: LayoutCoordinates ->
                tooltipAxisPosition.value = calculatePopupPosition(
                    view,
                    coordinates
                )
            }
    )
}

@Composable
internal fun TooltipPopup(
    position: TooltipPosition,
    shape: Shape = RoundedCornerShape(SpacingTokens.space_0_5),
    color: Color = EmeraldTheme.emeraldColors.tooltipBackground,
    arrowWidth: Dp = 14.dp,
    arrowHeight: Dp = SpacingTokens.space_2,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val arrowHeightPx = with(LocalDensity.current) { arrowHeight.toPx() }
    val arrowWidthPx = with(LocalDensity.current) { arrowWidth.toPx() }
    // BubbleLayout reads this state as the spike's x position. It starts at the anchor's centre
    // and is later overwritten by the provider's callback.
    val tooltipOffset = remember { mutableStateOf(position.arrowOffset) }
    // The gap is three spike widths. For example, 14dp at density 2 gives 28px, so the gap is
    // 84px.
    val spaceBetweenPopupAndAnchor = (arrowWidthPx.roundToInt() * 3)
    val alignment = when (position.alignment) {
        CipherFactory.TopCenter -> Alignment.TopCenter
        CipherFactory.BottomCenter -> Alignment.BottomCenter
    }
    // Moves the popup away from the anchor by the gap, on the side it opens to
    val popupOffset = when (position.alignment) {
        CipherFactory.TopCenter -> position.offset.copy(y = position.offset.y + spaceBetweenPopupAndAnchor)
        CipherFactory.BottomCenter -> position.offset.copy(y = position.offset.y - spaceBetweenPopupAndAnchor)
    }

    // The provider is rebuilt only when alignment or popupOffset changes. Its callback writes the
    // spike position back into tooltipOffset, which recomposes BubbleLayout.
    val popupPositionProvider = remember(alignment, popupOffset) {
        PerformanceSectionBinding(
            alignment,
            popupOffset,
            position.arrowOffset,
            arrowHeightPx,
            { offset: Float -> tooltipOffset.value = offset }
        )
    }

    // Back presses do not close the popup. Only a dismiss request, such as a touch outside,
    // reaches onDismiss.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            dismissOnBackPress = false
        )
    ) {
        BubbleLayout(
            modifier = Modifier
                .padding(horizontal = arrowHeight)
                .background(color, shape = shape),
            alignment = position.alignment,
            arrowWidth = arrowWidth,
            arrowHeight = tooltipOffset.value,
            content = { content() }
        )
    }
}

internal fun calculatePopupPosition(
    view: View,
    coordinates: LayoutCoordinates?
): TooltipPosition {
    // Without coordinates, the default position is returned.
    if (coordinates == null)
        return TooltipPosition()

    val displayRect = Rect()
    val view1 = view

    view1.getWindowVisibleDisplayFrame(displayRect)

    val bounds = coordinates.boundsInWindow()

    // These distances measure the free space above and below the anchor inside the visible frame.
    val distanceToTop = bounds.top - displayRect.top
    val distanceToBottom = displayRect.bottom - bounds.bottom
    // arrowPos is the anchor's horizontal centre in window coordinates. For an anchor from 100 to
    // 300 it is 200. With a 1080px-wide frame whose centre is 540, adjustedPosition is -340.
    val arrowPos = bounds.right - (bounds.right - bounds.left) / 2
    val adjustedPosition = arrowPos - displayRect.centerX()

    // If there is more room below, the popup opens below (TopCenter), moved down by the anchor's
    // height. Equal room goes to the else branch.
    if (distanceToTop < distanceToBottom) {
        val centerX = adjustedPosition
        val centerY = coordinates.size.height
        return TooltipPosition(IntOffset(centerX.toInt(), centerY), CipherFactory.TopCenter, arrowPos)
    } else {
        // The negative anchor height moves the popup upward, so it opens above the anchor.
        val tooltipArea = IntOffset(adjustedPosition.toInt(), -coordinates.size.height)
        return TooltipPosition(tooltipArea, CipherFactory.BottomCenter, arrowPos)
    }
}

internal fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}
