/*
 * Holds the success screen's navigation arguments and rebuilds them from a Bundle, where oobData
 * is required and isOobFromLogin falls back to false when absent.
 */
package app.oob.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.oob.model.OobData
import java.io.Serializable

data class OobSuccessFragmentArgs(
    val oobData: OobData,
    val isOobFromLogin: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OobSuccessFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's own
            // OobData class.
            bundle.classLoader = OobSuccessFragmentArgs::class.java.classLoader
            val isOobFromLogin: Boolean
            if (bundle.containsKey("isOobFromLogin")) {
                isOobFromLogin = bundle.getBoolean("isOobFromLogin")
            } else {
                isOobFromLogin = false
            }
            val oobData: OobData?
            if (bundle.containsKey("oobData")) {
                // The type check runs at runtime; if OobData is neither Parcelable nor
                // Serializable, reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(OobData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OobData::class.java)
                ) {
                    oobData = bundle.get("oobData") as OobData?
                } else {
                    throw UnsupportedOperationException(OobData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // built args never carry a null oobData.
                if (oobData == null) {
                    throw IllegalArgumentException("Argument \"oobData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oobData\" is missing and does not have an android:defaultValue")
            }
            return OobSuccessFragmentArgs(oobData, isOobFromLogin)
        }
    }
}
