/*
 * Represents a size that resolves to whole pixels against Resources, either from a dimension
 * resource or from a dp value converted with the display metrics. Each subclass computes its pixel
 * value and then multiplies it by the shared scale field, which starts at 1.
 */
package contentstate.model

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 * Gets resolved as pixels.
 */
abstract class Dimension {
    internal var scale: Int = 1

    fun toPixels(
        resources: Resources,
        unit: Int,
        value: Float,
        truncate: Boolean,
    ) = TypedValue
        .applyDimension(unit, value, resources.displayMetrics)
        .let { pixels ->
            if (truncate) {
                // Truncation drops the fraction, so 10.6 px becomes 10, while rounding gives 11.
                pixels.toInt()
            } else {
                pixels.roundToInt()
            }
        }

    abstract fun resolve(resources: Resources): Int

    data class Resource @JvmOverloads constructor(
        @DimenRes val resourceId: Int,
        val truncate: Boolean = false,
    ) : Dimension() {
        override fun resolve(resources: Resources) = when {
            // getDimensionPixelOffset truncates the resource value, while getDimensionPixelSize
            // rounds it.
            truncate -> resources.getDimensionPixelOffset(resourceId)
            else -> resources.getDimensionPixelSize(resourceId)
        } * scale
    }

    data class Dp @JvmOverloads constructor(
        val value: Float,
        val truncate: Boolean = false,
    ) : Dimension() {
        /**
         * Scale is applied after rounding, so 2.5 px rounds to 3 and a scale of 2 gives 6, not 5.
         */
        override fun resolve(resources: Resources) = toPixels(
            resources = resources,
            unit = TypedValue.COMPLEX_UNIT_DIP,
            value = value,
            truncate = truncate,
        ) * scale
    }
}
