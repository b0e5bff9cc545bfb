/*
 * Draws a full-size rectangle filled with a horizontal gradient that slides sideways to form a
 * shimmer placeholder. onSizeChanged builds the gradient across the current width and starts the
 * animator. Each animator frame moves a shared Matrix, and onDraw applies that Matrix to the
 * shader. The animation restarts on attach only once a gradient exists, and it stops on detach.
 */
package com.priletia.shared.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui.resolveAttributeData
import com.calrinor.mobi.emerald.theme.R as ThemeResources

/** Skeleton view for reuse with customized height and width **/
class EmeraldSkeletonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
): View(
  context,
  attrs,
  defStyle,
) {
  /**
   * Theme attributes are resolved to color ints once, at construction, so a later theme change
   * does not affect them.
   */
  private val gradientColors: IntArray = intArrayOf(
    ThemeResources.attr.emeraldColorN55,
    ThemeResources.attr.emeraldColorN65,
    ThemeResources.attr.emeraldColorN55,
  )
    .map { context.theme.resolveAttributeData(it) }
    .toIntArray()

  private val paint: Paint = Paint()

  private val matrix: Matrix = Matrix()
  /**
   * Runs 0 to 1 every second without end. Because the gradient repeats with a period equal to the
   * width, shifting by a whole width loops smoothly. For example, at width 300 and value 0.5 the
   * gradient is translated by 150 px.
   */
  private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    duration = 1000
    repeatCount = ValueAnimator.INFINITE
    interpolator = LinearInterpolator()
    addUpdateListener {
      updateMatrix(it)
    }
  }

  init {
    paint.apply { style = Paint.Style.FILL }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val width = width.toFloat()
    val height = height.toFloat()
    paint.shader = paint.shader?.apply { setLocalMatrix(matrix) }
    canvas.drawRect(
      0f,
      0f,
      width,
      height,
      paint
    )
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    paint.shader =  LinearGradient(
      0f,
      0f,
      width.toFloat(),
      0f,
      gradientColors,
      null,
      Shader.TileMode.REPEAT
    )
    animator.start()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The shader is set only after a size is known, so a view attached before layout waits for
    // onSizeChanged to start.
    if (paint.shader != null) {
      animator.start()
    }
  }

  override fun onDetachedFromWindow() {
    // Cancelling stops frame updates so no invalidate runs while the view is detached.
    animator.cancel()
    super.onDetachedFromWindow()
  }

  private fun updateMatrix(valueAnimator: ValueAnimator) {
    matrix.apply { setTranslate(
        width.toFloat() * (valueAnimator.animatedValue as Float),
        0f
      )
    }
    invalidate()
  }
}
