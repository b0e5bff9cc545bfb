/*
 * Navigation arguments for a fragment: a required OobData and an isOobFromLogin flag. fromBundle
 * rebuilds them from a Bundle by reading the keys "oobData" and "isOobFromLogin". It throws on a
 * missing or null OobData and falls back to false for the flag.
 */
package galrirex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.oob.model.OobData
import java.io.Serializable

public data class GalriRexFragmentArgs(
  public val oobData: OobData,
  public val isOobFromLogin: Boolean = false,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GalriRexFragmentArgs {
      // The class loader is set first so the Parcelable or Serializable OobData in the bundle can
      // be unmarshalled with this app's classes.
      bundle.setClassLoader(GalriRexFragmentArgs::class.java.classLoader)
      val __oobData : OobData?
      if (bundle.containsKey("oobData")) {
        // This check depends only on the OobData class, so for a given build it either always
        // passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(OobData::class.java) ||
            Serializable::class.java.isAssignableFrom(OobData::class.java)) {
          __oobData = bundle.get("oobData") as OobData?
        } else {
          throw UnsupportedOperationException(OobData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the property is
        // non-null.
        if (__oobData == null) {
          throw IllegalArgumentException("Argument \"oobData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oobData\" is missing and does not have an android:defaultValue")
      }
      val __isOobFromLogin : Boolean
      // An absent flag becomes false, matching the constructor default.
      if (bundle.containsKey("isOobFromLogin")) {
        __isOobFromLogin = bundle.getBoolean("isOobFromLogin")
      } else {
        __isOobFromLogin = false
      }
      return GalriRexFragmentArgs(__oobData, __isOobFromLogin)
    }
  }
}
