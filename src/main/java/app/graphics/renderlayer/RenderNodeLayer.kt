/*
 * Wraps one platform RenderNode and mirrors each transform, shadow, alpha, clip and compositing
 * setting into both a field and the node, so the getters read back the fields rather than the
 * node. A positions the node and keeps a centred pivot in step with size changes. x records
 * drawing into the node through a shared CanvasHolder and CanvasDrawScope, and s replays that
 * recording into a hardware canvas. Clipping and compositing are derived state: the clip flag and
 * outline go through updateClipping, and the requested strategy goes through
 * updateCompositingStrategy.
 */
package app.graphics.renderlayer

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.graphics.layer.a_2
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import geometry.Offset
import geometry.isUnspecified
import graphics.BlendMode
import graphics.CanvasHolder
import graphics.Color2
import graphics.ColorConversions
import graphics.ColorFilter
import graphics.GraphicsCanvas
import graphics.RenderEffect
import graphics.nativeCanvas
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import unit.Density
import unit.IntSize
import unit.LayoutDirection
import unit.toSize

/**
 * The canvas holder and draw scope passed in are reused by every call to x rather than created for
 * each recording.
 */
@Suppress("DEPRECATION")
class RenderNodeLayer(
    ownerView: View,
    private val ownerId: Long,
    private val canvasHolder: CanvasHolder = CanvasHolder(),
    private val canvasDrawScope: CanvasDrawScope = CanvasDrawScope()
) : a_2 {

    /**
     * Last size given to A; because it starts at zero, the first non-zero size always counts as a
     * change.
     */
    private var size: Long = IntSize.Zero
    /**
     * While this is unspecified, pivotAtCenter stays true and A re-centres the pivot whenever the
     * size changes.
     */
    private var pivotOffset: Long = Offset.Unspecified
    private var pivotAtCenter = true

    /**
     * Set by u and used by x only to widen the recording area.
     */
    private var outlineSize: Long = IntSize.Zero
    private var scaleX: Float = 1.0f
    private var scaleY: Float = 1.0f
    private var translationX: Float = 0.0f
    private var translationY: Float = 0.0f
    private var shadowElevation: Float = 0.0f
    private var rotationX: Float = 0.0f
    private var rotationY: Float = 0.0f
    private var rotationZ: Float = 0.0f
    private var ambientShadowColor: Long = Color2.Black
    private var spotShadowColor: Long = Color2.Black

    private var blendMode: Int = BlendMode.SrcOver
    private var alpha: Float = 1.0f
    private var compositingStrategy: Int = CompositingStrategy.Auto
    private var layerPaint: Paint? = null

    /**
     * Created on the first L call; every later call returns this same instance.
     */
    private var matrixCache: Matrix? = null

    /**
     * These hold what updateClipping last pushed to the node, so an unchanged value causes no node
     * call.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false
    private var hasOutline = false
    private var clipEnabled = false
    /**
     * Kept as given; l sends the node the negated value.
     */
    private var cameraDistance = 8.0f
    private val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    private var renderEffect: RenderEffect? = null


    private var colorFilter: ColorFilter? = null
    private var shouldDraw = true

    init {
        // On the first instance, each RenderNode accessor is called once with its current value.
        if (sFirstInstance.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            applyRenderNodeProperties(renderNode)
            resetRenderNode()
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // While sDisabled is set, construction fails here, after the first-instance block.
        if (sDisabled) throw NoClassDefFoundError()

        // With layerPaint still null, these steps leave the node unclipped, without a hardware
        // layer and with overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(CompositingStrategy.Auto)
        blendMode = BlendMode.SrcOver
        alpha = 1.0f
        pivotOffset = Offset.Unspecified
        scaleX = 1.0f
        scaleY = 1.0f
        ambientShadowColor = Color2.Black
        spotShadowColor = Color2.Black
        cameraDistance = 8.0f
        compositingStrategy = CompositingStrategy.Auto
        shouldDraw = true
    }

    /**
     * Positions the node. The pivot is re-centred only when the size changed and no explicit pivot
     * is set; for example, a new size of 100 by 50 gives a pivot of 50, 25.
     */
    override fun A(x: Int, y: Int, size: Long) {
        renderNode.setLeftTopRightBottom(x, y, x + IntSize.width(size), y + IntSize.height(size))
        if (this.size != size) {
            if (pivotAtCenter) {
                renderNode.pivotX = IntSize.width(size) / 2.0f
                renderNode.pivotY = IntSize.height(size) / 2.0f
            }
            this.size = size
        }
    }

    /**
     * An unspecified offset returns to centring on the current size. Any other offset pins the
     * pivot and stops A from moving it.
     */
    override fun B(value: Long) {
        pivotOffset = value
        if (isUnspecified(value)) {
            pivotAtCenter = true
            renderNode.pivotX = IntSize.width(size) / 2.0f
            renderNode.pivotY = IntSize.height(size) / 2.0f
        } else {
            pivotAtCenter = false
            renderNode.pivotX = Offset.getX(value)
            renderNode.pivotY = Offset.getY(value)
        }
    }

    /**
     * Keeps the Long colour for C and gives the node the ARGB int from ColorConversions.toArgb; M
     * does the same for the spot colour.
     */
    override fun F(value: Long) {
        ambientShadowColor = value
        RenderNodeApi.setAmbientShadowColor(renderNode, ColorConversions.toArgb(value))
    }

    override fun M(value: Long) {
        spotShadowColor = value
        RenderNodeApi.setSpotShadowColor(renderNode, ColorConversions.toArgb(value))
    }

    override fun g(value: Float) {
        translationY = value
        renderNode.translationY = value
    }

    /**
     * The node may still get Offscreen when needsOffscreenLayer is true, while z keeps returning
     * the requested value.
     */
    override fun G(value: Int) {
        compositingStrategy = value
        updateCompositingStrategy()
    }

    /**
     * H returns the value as given, while the node gets its negation; for example, 8 becomes -8.
     */
    override fun l(value: Float) {
        cameraDistance = value
        renderNode.cameraDistance = -value
    }

    override fun k(value: Float) {
        translationX = value
        renderNode.translationX = value
    }

    override fun J(value: Boolean) {
        clipEnabled = value
        updateClipping()
    }

    override fun m(value: Float) {
        rotationX = value
        renderNode.rotationX = value
    }

    /**
     * The returned Matrix is overwritten by the next call, so a caller that keeps it across calls
     * has to copy it.
     */
    override fun L(): Matrix {
        var cache = matrixCache
        if (cache == null) {
            cache = Matrix()
            matrixCache = cache
        }
        renderNode.getMatrix(cache)
        return cache
    }

    override fun o(value: Float) {
        shadowElevation = value
        renderNode.elevation = value
    }

    override fun h(value: Float) {
        scaleY = value
        renderNode.scaleY = value
    }

    /**
     * Offscreen gives a hardware layer with overlapping rendering. ModulateAlpha gives no layer
     * and no overlapping rendering. Any other value gives no layer with overlapping rendering.
     * layerPaint is passed in all three cases.
     */
    fun applyCompositingStrategy(strategy: Int) {
        val node = renderNode
        if (strategy == CompositingStrategy.Offscreen) {
            node.setLayerType(View.LAYER_TYPE_HARDWARE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(true)
        } else if (strategy == CompositingStrategy.ModulateAlpha) {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(true)
        }
    }

    fun resetRenderNode() =     RenderNodeDiscardApi.discardDisplayList(renderNode)

    /**
     * Re-applies the node's current ambient and spot shadow colors.
     */
    fun applyRenderNodeProperties(node: RenderNode) {
        val api = RenderNodeApi
        api.setAmbientShadowColor(node, api.getAmbientShadowColor(node))
        api.setSpotShadowColor(node, api.getSpotShadowColor(node))
    }

    fun isClipEnabled(): Boolean {
        return  clipEnabled
    }

    /**
     * A null outline clears hasOutline, so an enabled clip falls back to the bounds. The size only
     * affects later recordings.
     */
    override fun u(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun b(): ColorFilter? = colorFilter

    override fun c(value: Float) {
        alpha = value
        renderNode.alpha = value
    }

    /**
     * True for the Offscreen strategy, for any blend mode other than SrcOver, or for any colour
     * filter; for example, Auto with a colour filter still yields true.
     */
    fun needsOffscreenLayer(): Boolean {
        return compositingStrategy == CompositingStrategy.Offscreen ||
                (blendMode != BlendMode.SrcOver) ||
                (colorFilter != null)
    }

    fun updateCompositingStrategy() {
        if (needsOffscreenLayer()) {
            applyCompositingStrategy(CompositingStrategy.Offscreen)
        } else {
            applyCompositingStrategy(compositingStrategy)
        }
    }

    override fun q(): Int = blendMode
    override fun e(value: Float) {
        rotationY = value
        renderNode.rotationY = value
    }

    override fun f(value: Float) {
        rotationZ = value
        renderNode.rotation = value
    }

    override fun y(): Float = rotationZ

    override fun d(): Float = alpha

    override fun j(value: Float) {
        scaleX = value
        renderNode.scaleX = value
    }

    override fun n(): Float = scaleX
    override fun I(): Float = translationX

    override fun E(): Float = translationY

    override fun H(): Float = cameraDistance

    override fun O():  Float = scaleY

    override fun N(): Float = shadowElevation

    override fun K(): Float = rotationX

    override fun v(): Float = rotationY

    override fun z(): Int = compositingStrategy

    override fun i(value: RenderEffect?) {
        renderEffect = value
    }

    override fun t(): RenderEffect? = renderEffect

    override fun r(value: Boolean) {
        shouldDraw = value
    }

    override fun w(): Boolean = renderNode.isValid

    override fun C(): Long = ambientShadowColor
    override fun D(): Long = spotShadowColor


    override fun p() {
        resetRenderNode()
    }

    /**
     * The native canvas must be a DisplayListCanvas; any other kind makes the cast throw
     * ClassCastException.
     */
    override fun s(canvas: GraphicsCanvas) {
        val hwCanvas = canvas.nativeCanvas as DisplayListCanvas
        hwCanvas.drawRenderNode(renderNode)
    }

    override fun x(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayer,
        block: DrawScope.() -> Unit
    ) {
        // For example, a size of 100 by 50 with an outline size of 120 by 40 records over 120 by
        // 50.
        val width = max(IntSize.width(size), IntSize.width(outlineSize))
        val height = max(IntSize.height(size), IntSize.height(outlineSize))

        val canvasDrawScope = canvasDrawScope
        // end sits in the outer finally, so the recording is closed even if block throws.
        val recordCanvas =
            renderNode.start(width, height)
        try {
            val androidCanvas = canvasHolder
            // The shared holder draws into the recording canvas during the block and is pointed
            // back at its previous canvas afterwards.
            val previousCanvas = androidCanvas.androidCanvas.internalCanvas
            androidCanvas.androidCanvas.internalCanvas =
                recordCanvas
            val canvas = androidCanvas.androidCanvas
            val scope = canvasDrawScope
            // The scope's size is the layer size, not the enlarged recording extent.
            val size = toSize(size)
            // The scope's density, direction, canvas, size and layer are saved here and written
            // back in the inner finally, so the shared scope keeps none of this recording's
            // parameters.
            val drawDensity = scope.drawContext.density
            val drawLayoutDirection = scope.drawContext.layoutDirection
            val drawCanvas = scope.drawContext.canvas
            val drawSize = scope.drawContext.size
            val drawGraphicsLayer = scope.drawContext.graphicsLayer
            val drawParams = scope.drawContext
            drawParams.density = density
            drawParams.layoutDirection = layoutDirection
            drawParams.canvas = canvas
            drawParams.size = size
            drawParams.graphicsLayer = layer
            // save and restore keep any clip or transform changes made by block inside this
            // recording.
            canvas.save()
            try {
                block.invoke(scope)
            } finally {
                canvas.restore()
                val canvasDrawParams = scope.drawContext
                canvasDrawParams.density = drawDensity
                canvasDrawParams.layoutDirection = drawLayoutDirection
                canvasDrawParams.canvas = drawCanvas
                canvasDrawParams.size = drawSize
                canvasDrawParams.graphicsLayer = drawGraphicsLayer
            }
            androidCanvas.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(recordCanvas)
        }
        // Reached only when the block did not throw.
        r(false)
    }

    /**
     * With clipping on, an outline selects outline clipping and no outline selects bounds
     * clipping. With clipping off, both are false, so the two are never on together.
     */
    fun updateClipping() {
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    companion object {
        /**
         * Both flags are shared by all instances. The first init reads and clears sFirstInstance
         * atomically, and every init checks sDisabled.
         */
        val sFirstInstance = AtomicBoolean(true)
        var sDisabled = false
    }
}
