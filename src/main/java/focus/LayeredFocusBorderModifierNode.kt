package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp

/**
 * Draws a two-layer border (a dark outer ring around a light inner one) over the element while
 * it has focus, so the focus stays visible on light and dark backgrounds alike.
 */
class LayeredFocusBorderModifierNode : Modifier.Node(), FocusEventModifierNode, DrawModifierNode {

    private var focused = false

    override fun onFocusEvent(focusState: FocusState) {
        if (focused != focusState.hasFocus) {
            focused = focusState.hasFocus
            invalidateDraw()
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (!focused) return
        val outer = 2.dp.toPx()
        val inner = 1.dp.toPx()
        drawRect(
            color = Color.Black,
            topLeft = Offset(outer / 2, outer / 2),
            size = Size(size.width - outer, size.height - outer),
            style = Stroke(width = outer),
        )
        drawRect(
            color = Color.White,
            topLeft = Offset(outer + inner / 2, outer + inner / 2),
            size = Size(size.width - 2 * outer - inner, size.height - 2 * outer - inner),
            style = Stroke(width = inner),
        )
    }
}
