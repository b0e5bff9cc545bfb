package ui.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** The side of the popup that faces the anchor: TopCenter opens below it, BottomCenter above it. */
enum class CipherFactory {
    TopCenter,
    BottomCenter,
}

/**
 * Where the tooltip opens: offset moves the popup (x from the window's centre to the anchor's
 * centre, y past the anchor), arrowOffset is the anchor's centre x in the window.
 */
data class TooltipPosition(
    val offset: IntOffset = IntOffset.Zero,
    val alignment: CipherFactory = CipherFactory.TopCenter,
    val arrowOffset: Float = 0f,
)

/**
 * Centres the popup on the anchor horizontally (kept inside the window) and puts it on the
 * anchor's side given by alignment; reports the spike's x inside the bubble, which starts
 * horizontalPadding px into the popup.
 */
internal class PerformanceSectionBinding(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val arrowOffset: Float,
    private val horizontalPadding: Float,
    private val onArrowPositionX: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val y = anchorBounds.top + anchorPoint.y - popupPoint.y + offset.y
        val x = ((windowSize.width - popupContentSize.width) / 2 + offset.x)
            .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        onArrowPositionX(arrowOffset - x - horizontalPadding)
        return IntOffset(x, y)
    }
}
