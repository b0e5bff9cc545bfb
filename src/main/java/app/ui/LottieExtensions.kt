/*
 * Shows any ImageSpec variant in a Lottie view: animations get raw resource, looping and autoplay;
 * other variants set a bitmap or drawable.
 */
package app.ui

import com.airbnb.lottie.LottieAnimationView
import contentstate.model.ImageSpec

internal fun LottieAnimationView.setImage(image: ImageSpec) {
  when (image) {
    is ImageSpec.LottieAnimation -> {
      setAnimation(image.rawResId)
      // -1 repeats indefinitely; 0 plays once.
      repeatCount = if (image.loop) -1 else 0
      if (image.autoPlay) playAnimation()
    }
    is ImageSpec.BitmapDrawable -> setImageBitmap(image.bitmap)
    is ImageSpec.DrawableResource -> setImageResource(image.drawableResId)
    is ImageSpec.Empty -> setImageBitmap(null)
  }
}
