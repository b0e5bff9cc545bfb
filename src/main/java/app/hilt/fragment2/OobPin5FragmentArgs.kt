/*
 * Rebuilds the OOB PIN 5 screen's navigation arguments from a Bundle, where fromBundle reads the
 * optional isOobFromLogin flag, requires oobData to be present, storable and non-null, and returns
 * both in an immutable data class.
 */
package app.hilt.fragment2

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.priletia.app.oob.model.OobData

import java.io.Serializable

data class OobPin5FragmentArgs(
        val oobData: OobData,
        val isOobFromLogin: Boolean
): NavArgs {
    companion object Factory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OobPin5FragmentArgs {
            bundle.setClassLoader(OobPin5FragmentArgs::class.java.classLoader)
            // A missing flag falls back to false instead of failing, unlike oobData, which has no
            // default.
            val isOobFromLogin: Boolean = if (bundle.containsKey("isOobFromLogin")) {
                bundle.getBoolean("isOobFromLogin")
            } else {
                false
            }
            if (!bundle.containsKey("oobData")) {
                throw IllegalArgumentException("Required argument \"oobData\" is missing and does not have an android:defaultValue")
            }
            // This runs before the value is read, so an OobData type that is neither Parcelable
            // nor Serializable fails here with its class name in the message.
            if (!Parcelable::class.java.isAssignableFrom(OobData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OobData::class.java)) {
                throw UnsupportedOperationException(OobData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still passes the containsKey check and throws
            // here, so callers must put a real OobData under oobData.
            val oobData = bundle.get("oobData") as OobData?
                    ?: throw IllegalArgumentException("Argument \"oobData\" is marked as non-null but was passed a null value.")
            return OobPin5FragmentArgs(oobData, isOobFromLogin)
        }
    }
}
