/*
 * Builds the navigation action from the PIN entry screen to the OOB success screen.
 * actionToOobSuccess wraps the OobData and the login flag in ActionOobPin5ToOobSuccess. A
 * NavController then uses its actionId to pick the destination and its arguments Bundle to pass
 * both values. The success screen must read them under the keys "oobData" and "isOobFromLogin".
 */
package com.priletia.app.oob.view.pin5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.oob.model.OobData
import java.io.Serializable

class Pin5FragmentDirections private constructor() {
  /**
   * Navigation action from the PIN entry screen to the OOB success screen.
   */
  class ActionOobPin5ToOobSuccess(
    public val oobData: OobData,
    public val isOobFromLogin: Boolean
  ) : NavDirections {
    /**
     * The id is read once when each action is constructed.
     */
    public override val actionId: Int =
        AppResources.id.action_oobPin5Fragment_to_oobSuccessFragment

    public fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isOobFromLogin", this.isOobFromLogin)
        // Which put method is used depends on the OobData interface itself, not on the runtime
        // class of oobData. If that interface is neither Parcelable nor Serializable, the getter
        // throws.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires an identical runtime class, so an instance of any other class is never equal even
      // with matching fields.
      if (other == null || other::class != this::class) return false

      other as ActionOobPin5ToOobSuccess

      if (oobData != other.oobData) return false
      if (isOobFromLogin != other.isOobFromLogin) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = oobData.hashCode()
      // Combines the two fields equals uses, with the usual 31 multiplier.
      result = 31 * result + (isOobFromLogin.hashCode())
      return result
    }

    public override fun toString(): String {
      return "ActionOobPin5FragmentToOobSuccessFragment(oobData=$oobData, isOobFromLogin=$isOobFromLogin)"
    }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only actionId and arguments unless they
     * cast.
     */
    public fun actionToOobSuccess(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
        ActionOobPin5ToOobSuccess(oobData, isOobFromLogin)
  }
}
