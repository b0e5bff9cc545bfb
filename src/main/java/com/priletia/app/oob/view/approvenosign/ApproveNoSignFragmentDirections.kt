/*
 * Builds the navigation action that carries OobData and a login flag from the
 * approve-without-signing screen to the OOB success screen. Callers get it from
 * actionToOobSuccess. The Navigation component then reads actionId and arguments from it.
 * arguments packs both values under the keys "oobData" and "isOobFromLogin", which the receiving
 * screen must read with the same keys.
 */
package com.priletia.app.oob.view.approvenosign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.oob.model.OobData
import java.io.Serializable

/**
 * The private constructor keeps this class as a holder for the action type and its factory only.
 */
class ApproveNoSignFragmentDirections private constructor() {
  /**
   * Navigation action from the approve-without-signing screen to the OOB success screen.
   */
  class ApproveNoSignToOobSuccessAction(
    public val oobData: OobData,
    public val isOobFromLogin: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.approveNoSignFragment_to_oobSuccessFragment

    /**
     * Returns the same resource id as actionId.
     */
    public fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isOobFromLogin", this.isOobFromLogin)
        // The check tests the declared OobData type, not the passed object. As a result, every
        // instance takes the same branch. If the type fits neither branch, reading arguments
        // throws UnsupportedOperationException.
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
      // This compares exact classes, so an instance of any other class never counts as equal.
      if (other == null || other::class != this::class) return false

      other as ApproveNoSignToOobSuccessAction

      if (oobData != other.oobData) return false
      if (isOobFromLogin != other.isOobFromLogin) return false

      return true
    }

    public override fun hashCode(): Int {
      // Hashes the same two values that equals compares, so equal actions always give the same
      // hash.
      var result = oobData.hashCode()
      result = 31 * result + (isOobFromLogin.hashCode())
      return result
    }

    public override fun toString(): String {
      return "ApproveNoSignFragmentToOobSuccessFragment(oobData=$oobData, isOobFromLogin=$isOobFromLogin)"
    }
  }

  companion object {
    public fun actionToOobSuccess(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
        ApproveNoSignToOobSuccessAction(oobData, isOobFromLogin)
  }
}
