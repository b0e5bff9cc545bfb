package com.priletia.app.oob.view.weblogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.R
import com.priletia.app.oob.model.OobData
import java.io.Serializable

class WebLoginOobFragmentDirections {
    private data class ActionToOobSuccess(@JvmField val oobData: OobData, @JvmField val isOobFromLogin: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_webLoginOobFragment_to_oobSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOobFromLogin", this.isOobFromLogin)
                // Parcelable is checked first, so it wins if OobData implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(OobData::class.java)) {
                    result.putParcelable("oobData", this.oobData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OobData::class.java)) {
                    result.putSerializable("oobData", this.oobData as Serializable)
                } else {
                    // Thrown when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(OobData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class match, so a subclass instance is never equal.
            if (other == null || javaClass != other.javaClass) return false
            val arguments = other as ActionToOobSuccess
            // Equality covers both arguments; actionId is the same for every instance.
            if (this.oobData != arguments.oobData) return false
            if (this.isOobFromLogin != arguments.isOobFromLogin) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.oobData.hashCode()
            // Combines the same two fields as equals, e.g. hash(oobData) * 31 +
            // hash(isOobFromLogin).
            result = 31 * result + this.isOobFromLogin.hashCode()
            return result
        }

        override fun toString(): String = "ActionWebLoginOobFragmentToOobSuccessFragment(oobData=" + oobData + ", isOobFromLogin=" + isOobFromLogin + ")"
    }

    companion object {
        /**
         * Returns NavDirections so callers never depend on the private class.
         */
        fun actionToOobSuccess(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
            ActionToOobSuccess(oobData, isOobFromLogin)
    }
}
