/*
 * Converts a dimension resource from pixels to dp by dividing by screen density; for example, 48px
 * at density 2 gives 24.
 */
package app.ui.focus

import android.content.res.Resources

fun Resources.getDimensionDp(id: Int): Float {
    val px = this.getDimension(id)
    val density = this.displayMetrics.density
    return px / density
}
