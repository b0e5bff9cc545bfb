/*
 * Draws a Material shape and then erases a rectangle from it, leaving a see-through hole. Each
 * draw opens an offscreen layer, draws the shape, paints the cutout rectangle with DST_OUT, then
 * closes the layer. When the drawable's callback is a View, that View's hardware layer serves as
 * the offscreen buffer. Otherwise a canvas layer is saved and then restored by its id.
 */
package app.ui.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * MaterialShapeDrawable with transparent cutout
 */
class CutoutShapeDrawable(shapeAppearanceModel: ShapeAppearanceModel) : MaterialShapeDrawable(shapeAppearanceModel) {
    /**
     * Holds the id from the last saveLayer, which restoreLayer uses in the same draw. It stays 0
     * while the host is a View.
     */
    var savedLayerId = 0

    /**
     * DST_OUT keeps the destination only where the source is transparent, so this opaque paint
     * removes the shape beneath it. The white colour itself never shows.
     */
    val cutoutPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = Color.WHITE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * Starts as an all-zero, empty rectangle, so nothing is erased until setCutoutBounds is given
     * a non-empty area.
     */
    val cutoutBounds: RectF = RectF()

    fun setCutoutBounds(left: Float, top: Float, right: Float, bottom: Float) {
        // Redraws only when at least one coordinate changes; passing the same bounds again does
        // nothing.
        if (left != cutoutBounds.left || top != cutoutBounds.top || right != cutoutBounds.right || bottom != cutoutBounds.bottom) {
            cutoutBounds.set(left, top, right, bottom)
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        beginLayer(canvas)
        super.draw(canvas)
        canvas.drawRect(cutoutBounds, cutoutPaint)
        restoreLayer(canvas)
    }

    fun beginLayer(canvas: Canvas) {
        // DST_OUT only clears pixels inside an offscreen layer: the host view's hardware layer or a saved canvas layer
        val host = callback
        if (isHostView(host)) {
            (host as? View)?.run {
                when {
                    // The layer type set on the host View outlasts this draw. Once the View uses a
                    // hardware layer, later calls return here right away.
                    layerType == View.LAYER_TYPE_HARDWARE -> return
                    else -> setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            }
        } else {
            saveLayer(canvas)
        }
    }

    fun restoreLayer(canvas: Canvas) {
        if (!isHostView(callback)) {
            // This must match the branch beginLayer took: with a View host nothing was saved, so
            // nothing is restored.
            canvas.restoreToCount(savedLayerId)
        }
    }

    fun saveLayer(canvas: Canvas) {
        // The layer covers the whole canvas with no paint, so it composites back unchanged except
        // for the erased rectangle.
        savedLayerId = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
    }

    fun isHostView(callback: Drawable.Callback?): Boolean {
        return callback is View
    }
}
