package app.painter

import U.d1_2
import U.i1_2
import f1.t_2
import m0.m_2
import n0.x0_2
import p0.f_2
import r0.c_2

/**
 * Draws a VectorComponent with this painter's alpha and color filter, mirroring it for
 * right-to-left layouts when autoMirror is set.
 */
public class VectorPainter(root: GroupComponent = GroupComponent()) : c_2() {

    private val currentFrameState = d1_2.a(0)

    private var alpha: Float = 1.0f
    public var tintColor: m_2 by i1_2.i(m_2.b.b())
    private var intrinsicColorFilter: x0_2? = null
    internal var autoMirror: Boolean by i1_2.i(false)

    private val vectorComponent = VectorComponent(root).apply {
        // Advance the frame counter only once the current frame has been drawn
        invalidateCallback = { if (lastFrame == currentFrame) currentFrame += 1 }
    }

    private var currentFrame: Int
        get() = currentFrameState.d()
        set(value) {
            currentFrameState.p(value)
        }

    override fun a(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun b(colorFilter: x0_2?): Boolean {
        intrinsicColorFilter = colorFilter
        return true
    }

    override fun i(): m_2 = tintColor

    override fun k(drawScope: f_2) {
        with(vectorComponent) {
            // A filter set on the painter takes priority; the component's own filter applies only
            // when none is set.
            val colorFilter = this@VectorPainter.intrinsicColorFilter ?: intrinsicColorFilter
            if (autoMirror && drawScope.layoutDirection == t_2.Rtl) {
                // Mirror horizontally around the pivot for right-to-left layouts
                val canvasSize = drawScope.v1()
                val drawContext = drawScope.k1()
                val previousSize = drawContext.d()
                drawContext.h().k()
                // The finally block puts back the context state and previousSize even if drawing
                // throws.
                try {
                    drawContext.b().f(-1f, 1f, canvasSize)
                    draw(drawScope, alpha, colorFilter)
                } finally {
                    drawContext.h().v()
                    drawContext.f(previousSize)
                }
            } else draw(drawScope, alpha, colorFilter)
        }
        // Invalidations bump currentFrame only while lastFrame matches it, so several
        // invalidations between draws add one. Example: frame 3 drawn, two invalidations,
        // currentFrame becomes 4.
        lastFrame = currentFrame
    }

    /**
     * Starts at -1 so invalidations before the first draw leave currentFrame at 0.
     */
    private var lastFrame = -1

    public var name: String by vectorComponent::name

    public var viewportSize: Long by vectorComponent::viewportSize

    public var innerColorFilter: x0_2? by vectorComponent::intrinsicColorFilter
}
