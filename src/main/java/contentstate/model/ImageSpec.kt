/*
 * Describes an image to show as one of several variants: nothing, a drawable resource, a bitmap,
 * or an animation from a raw resource.
 */
package contentstate.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlin.jvm.JvmOverloads

sealed class ImageSpec {
    object Empty : ImageSpec()

    data class DrawableResource(
        @DrawableRes
        val drawableResId: Int,
    ) : ImageSpec()

    data class BitmapDrawable(
        var bitmap: Bitmap,
    ) : ImageSpec()

    /**
     * The animation plays automatically by default and does not loop unless loop is set.
     */
    data class LottieAnimation @JvmOverloads constructor(
        @RawRes
        val rawResId: Int,
        val autoPlay: Boolean = true,
        val loop: Boolean = false,
    ) : ImageSpec()
}
