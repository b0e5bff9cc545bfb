/*
 * Holds the navigation arguments of the approve-without-sign screen and rebuilds them from a
 * Bundle. fromBundle checks that the required oobData is present and fills defaults for the two
 * optional fields. equals, hashCode and toString compare and print all three fields.
 */
package app.oob2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.oob.model.OobData
import java.io.Serializable

class ApproveNoSignFragmentArgs(
    val oobData: OobData,
    val consentData: String?,
    val isOobFromLogin: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproveNoSignFragmentArgs) return false

        if (oobData != other.oobData) return false
        if (consentData != other.consentData) return false
        if (isOobFromLogin != other.isOobFromLogin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oobData.hashCode()
        // A null consentData adds 0, so two args that both have null consent hash alike.
        result = 31 * result + (consentData?.hashCode() ?: 0)
        result = 31 * result + isOobFromLogin.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApproveNoSignFragmentArgs(oobData=$oobData, consentData=$consentData, isOobFromLogin=$isOobFromLogin)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApproveNoSignFragmentArgs {
            // The class loader is set first so the bundle can unparcel OobData, which is one of
            // the app's own classes.
            bundle.classLoader = ApproveNoSignFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as a key stored with null.
            val consentData = if (bundle.containsKey("consentData")) {
                bundle.getString("consentData")
            } else {
                null
            }
            if (!bundle.containsKey("oobData")) {
                throw IllegalArgumentException(
                    "Required argument \"oobData\" is" +
                        " missing and does not have an android:defaultValue"
                )
            }
            // This checks the class, not the value: OobData must be Parcelable or Serializable to
            // be stored in a Bundle, or this throws before anything is read.
            if (!Parcelable::class.java.isAssignableFrom(OobData::class.java) &&
                !Serializable::class.java.isAssignableFrom(OobData::class.java)
            ) {
                throw UnsupportedOperationException(
                    OobData::class.java.getName() +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected here.
            val oobData = bundle["oobData"] as OobData?
            if (oobData == null) {
                throw IllegalArgumentException(
                    "Argument \"oobData\" is marked as non-null but was " +
                        "passed a null value."
                )
            }
            // A missing flag defaults to false.
            val isOobFromLogin = if (bundle.containsKey("isOobFromLogin")) {
                bundle.getBoolean("isOobFromLogin")
            } else {
                false
            }
            return ApproveNoSignFragmentArgs(oobData, consentData, isOobFromLogin)
        }
    }
}
