@file:JvmName("ImageViewUtilsKt")

package ui.views

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Set drawable only if provided
 */
fun ImageView.setDrawable(drawable: Drawable?) {
    // A null drawable keeps the current image rather than clearing it.
    drawable?.let { setImageDrawable(it) }
}

/**
 * Set color as filter if provided
 */
fun ImageView.setColorFilterValue(color: Int?) {
    // A null color leaves any existing filter in place.
    color?.let {
        setColorFilter(it)
    }
}

/**
 * Set image resource from a given resource id
 */
fun AppCompatImageView.setImageResourceId(@DrawableRes resourceId: Int?){
    resourceId?.let {
        setImageResource(it)
    }
}

/**
 * Set image resource from a given resource id and start it when it is animated (an animated vector)
 */
fun AppCompatImageView.setAnimatedVectorDrawable(@DrawableRes resourceId: Int) {
    setImageResource(resourceId)
    (drawable as? android.graphics.drawable.Animatable)?.start()
}
