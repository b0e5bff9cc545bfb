/*
 * Builds the navigation action from this screen to the PIN screen, carrying the out-of-band data
 * and the login flag in its argument Bundle.
 */
package com.priletia.app.oob.view.galrirex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.oob.model.OobData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to create it.
 */
class GalriRexFragmentDirections private constructor() {
    private data class ActionGalriRexFragmentToOobPin5Fragment(
        public val oobData: OobData,
        public val isOobFromLogin: Boolean
    ) : NavDirections {
        public override val actionId: Int =
            com.priletia.app.R.id.action_galriRexFragment_to_oobPin5Fragment

        /**
         * Rebuilt on every read. The choice depends on the declared OobData class, not the runtime
         * object. Parcelable is tried before Serializable, and a class with neither makes the
         * getter throw UnsupportedOperationException.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putBoolean("isOobFromLogin", this.isOobFromLogin)
                if (Parcelable::class.java.isAssignableFrom(OobData::class.java)) {
                    result.putParcelable("oobData", this.oobData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OobData::class.java)) {
                    result.putSerializable("oobData", this.oobData as Serializable)
                } else {
                    throw UnsupportedOperationException(OobData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * Returns the interface type, so callers rely only on actionId and arguments.
         */
        public fun actionToOobPin5Fragment(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
            ActionGalriRexFragmentToOobPin5Fragment(oobData, isOobFromLogin)
    }
}
