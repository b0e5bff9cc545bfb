/*
 * Lottie view that loops a loading animation. It starts hidden with a fixed dp size and elevation
 * 20. show() starts the animation and makes the view visible; hide() cancels the animation and
 * removes the view from layout.
 */
package com.priletia.shared.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.ui.R as UiResources

/**
 * Looping loading animation, hidden until [show] is called.
 */
class Spinner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : LottieAnimationView(context, attrs, defStyle) {

  fun show(elevation: Float? = null) {
    // A null elevation keeps whatever was set before, initially 20.
    elevation?.let { setElevation(it) }
    playAnimation()
    visibility = VISIBLE
  }

  fun hide() {
    cancelAnimation()
    visibility = GONE
  }

  init {
    visibility = GONE
    repeatCount = ValueAnimator.INFINITE
    setAnimation(ResourceIds.raw.loading)
    scaleType = ImageView.ScaleType.CENTER_INSIDE

    // The integer resource is taken as dp and converted to pixels. For example, 48 on a
    // density-2.0 screen gives 96 px, used for both width and height.
    val size = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      resources.getInteger(UiResources.integer.spinner_size).toFloat(),
      context.resources.displayMetrics,
    ).toInt()

    layoutParams = ConstraintLayout.LayoutParams(size, size)
    setElevation(20f)
  }
}
