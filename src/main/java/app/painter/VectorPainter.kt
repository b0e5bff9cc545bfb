/*
 * Draws a vector component tree as a Compose Painter and turns the tree's invalidations into
 * redraws through a snapshot-backed frame counter. The component's invalidate callback bumps
 * currentFrame. onDraw reads that counter and stores it as lastFrame, so the draw reruns whenever
 * the counter changes. The apply hooks store alpha and an outer color filter, which are passed to
 * each draw.
 */
package app.painter

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

public class VectorPainter(root: GroupComponent = GroupComponent()) : Painter() {

    private val currentFrameState = mutableIntStateOf(0)

    private var alpha: Float = 1.0f
    public var tintColor: Size by mutableStateOf(Size.Zero)
    private var intrinsicColorFilter: ColorFilter? = null
    internal var autoMirror: Boolean by mutableStateOf(false)

    private val vectorComponent = VectorComponent(root).apply {
        // Advance the frame counter only once the current frame has been drawn
        invalidateCallback = { if (lastFrame == currentFrame) currentFrame += 1 }
    }

    private var currentFrame: Int
        get() = currentFrameState.intValue
        set(value) {
            currentFrameState.intValue = value
        }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        // Returning true tells Painter that this class applies alpha itself, by passing it into
        // draw.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        intrinsicColorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size get() = tintColor

    override fun DrawScope.onDraw() { val drawScope = this
        with(vectorComponent) {
            // A filter set through applyColorFilter takes precedence; otherwise the component's
            // own filter is used.
            val colorFilter = this@VectorPainter.intrinsicColorFilter ?: intrinsicColorFilter
            if (autoMirror && drawScope.layoutDirection == LayoutDirection.Rtl) {
                // Mirror horizontally around the pivot for right-to-left layouts
                val canvasSize = drawScope.center
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    drawContext.transform.scale(-1f, 1f, canvasSize)
                    draw(drawScope, alpha, colorFilter)
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                }
            } else draw(drawScope, alpha, colorFilter)
        }
        lastFrame = currentFrame
    }

    /**
     * currentFrame starts at 0 and lastFrame at -1, so an invalidation before the first draw is
     * ignored. After a draw sets lastFrame to 0, one invalidation raises currentFrame to 1, and
     * further invalidations are ignored until the next draw.
     */
    private var lastFrame = -1

    /**
     * These properties forward reads and writes straight to the vector component.
     */
    public var name: String by vectorComponent::name

    public var viewportSize: Long by vectorComponent::viewportSize

    public var innerColorFilter: ColorFilter? by vectorComponent::intrinsicColorFilter
}
