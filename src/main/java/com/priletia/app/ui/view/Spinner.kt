/*
 * Lottie view that loops the loading animation and starts hidden. show and hide start or cancel
 * playback and toggle visibility together. Its size comes from an integer dp resource and is set
 * as ConstraintLayout params.
 */
package com.priletia.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.CustomViewMarker
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.priletia.core.resources.R

@CustomViewMarker
class Spinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    init {
        this.visibility = View.GONE
        this.repeatCount = LottieDrawable.INFINITE
        this.setAnimation(R.raw.loading)
        this.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Converts the integer from dp to pixels; for example, 48 at density 2.0 gives 96 px.
        val spinnerSizeAsPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            resources.getInteger(com.priletia.app.R.integer.spinner_size).toFloat(),
            context.resources.displayMetrics
        ).toInt()

        layoutParams = ConstraintLayout.LayoutParams(
            spinnerSizeAsPixels,
            spinnerSizeAsPixels
        )
        elevation = 20f
    }

    /**
     * A null elevation keeps the current value, which is 20 unless changed.
     */
    fun show(_elevation: Float? = null) {
        _elevation?.let { this.elevation = it }
        playAnimation()
        visibility = VISIBLE
    }

    /**
     * Cancels the animation so the hidden view stops playing.
     */
    fun hide() {
        cancelAnimation()
        visibility = GONE
    }
}
