/*
 * Holds the alert details screen's navigation arguments and rebuilds them from a Bundle. A missing
 * or null title throws IllegalArgumentException, and so does an alertId key that is present but
 * null.
 */
package alerts

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertDetailsFragmentArgs(
    val title : String,
    val alertId : String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDetailsFragmentArgs {
            // Set before any read so the bundle's values are read with this class's loader.
            bundle.setClassLoader(AlertDetailsFragmentArgs::class.java.classLoader)

            val alertId : String
            if (bundle.containsKey("alertId")) {
                alertId = bundle.getString("alertId") ?: throw IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.")
            } else {
                // A missing alertId key falls back to an empty string instead of failing.
                alertId = ""
            }

            val title : String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            return AlertDetailsFragmentArgs(title, alertId)
        }
    }
}
