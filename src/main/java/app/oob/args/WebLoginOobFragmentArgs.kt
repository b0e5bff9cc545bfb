/*
 * Holds a screen's navigation arguments and rebuilds them from a Bundle. fromBundle requires a
 * non-null oobData entry and reads isOobFromLogin, which falls back to false when its key is
 * absent.
 */
package app.oob.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.oob.model.OobData
import java.io.Serializable

data class WebLoginOobFragmentArgs(
  val oobData: OobData,
  val isOobFromLogin: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): app.oob.args.WebLoginOobFragmentArgs {
      // Sets the class loader before reading, so that the parcelled OobData is unmarshalled with
      // this app's classes.
      bundle.classLoader = app.oob.args.WebLoginOobFragmentArgs::class.java.getClassLoader()
      val __oobData : OobData?
      if (bundle.containsKey("oobData")) {
        if (Parcelable::class.java.isAssignableFrom(OobData::class.java) ||
            Serializable::class.java.isAssignableFrom(OobData::class.java)) {
          __oobData = bundle.get("oobData") as OobData?
        } else {
          throw UnsupportedOperationException(OobData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value still counts as present, so it is rejected here rather
        // than by the missing-key branch.
        if (__oobData == null) {
          throw IllegalArgumentException("Argument \"oobData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oobData\" is missing and does not have an android:defaultValue")
      }
      val __isOobFromLogin : Boolean
      if (bundle.containsKey("isOobFromLogin")) {
        __isOobFromLogin = bundle.getBoolean("isOobFromLogin")
      } else {
        __isOobFromLogin = false
      }
      return app.oob.args.WebLoginOobFragmentArgs(__oobData, __isOobFromLogin)
    }
  }
}
