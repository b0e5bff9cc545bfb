package app.ui.focus

import android.content.res.Resources
import android.util.TypedValue

/**
 * The result is truncated: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
 */
fun Int.dpToPx(resources: Resources): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics)
        .toInt()
}

/** The same conversion for callers that pass the dp value as an argument. */
@JvmName("dpValueToPx")
fun dpToPx(dp: Int, resources: Resources): Int = dp.dpToPx(resources)
