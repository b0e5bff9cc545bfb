/*
 * Builds the navigation request that leaves the 5-digit PIN step for the success screen, carrying
 * the OOB data and whether the flow started at login; callers obtain it through
 * actionToOobSuccess.
 */
package com.priletia.app.oob.view.pin5

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.oob.model.OobData

class OobPin5FragmentDirections private constructor() {
  /**
   * Navigation action from the 5-digit PIN screen to the OOB success screen.
   */
  data class ActionOobPin5FragmentToOobSuccessFragment(
    public val oobData: OobData,
    public val isOobFromLogin: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_oobPin5Fragment_to_oobSuccessFragment

    /**
     * A new Bundle is built on each read; the destination finds its arguments under the keys
     * "isOobFromLogin" and "oobData", so the keys and the values must stay paired.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isOobFromLogin", this.isOobFromLogin)
        result.putParcelable("oobData", this.oobData)
        return result
      }
  }

  companion object {
    public fun actionToOobSuccess(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
        ActionOobPin5FragmentToOobSuccessFragment(oobData, isOobFromLogin)
  }
}
