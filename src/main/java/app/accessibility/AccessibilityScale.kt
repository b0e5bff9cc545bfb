/*
 * Returns whichever of the configuration-based and display-based size classes has the larger
 * value, and the configuration one on a tie.
 */
package app.accessibility

import android.content.Context

fun Context.accessibilityScale(): WindowSizeClass {
    val configSizeClass = WindowSizeClass.fromConfiguration(this)
    val displaySizeClass = WindowSizeClass.fromDisplay(this)
    return if (displaySizeClass.value > configSizeClass.value) {
        displaySizeClass
    } else {
        configSizeClass
    }
}
