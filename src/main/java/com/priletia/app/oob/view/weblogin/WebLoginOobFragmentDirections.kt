/*
 * Builds the navigation action from the web-login screen to the OOB success screen. The companion
 * factory wraps both arguments in a data class, and that class rebuilds its Bundle on every read
 * of arguments.
 */
package com.priletia.app.oob.view.weblogin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.oob.model.OobData

class WebLoginOobFragmentDirections private constructor() {
  /**
   * Navigation action from the web-login request screen to the OOB success screen.
   */
  data class ActionWebLoginOobFragmentToOobSuccessFragment(
    public val oobData: OobData,
    public val isOobFromLogin: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_webLoginOobFragment_to_oobSuccessFragment

    /**
     * These keys must match the argument names declared for the destination. putParcelable relies
     * on OobData being Parcelable.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isOobFromLogin", this.isOobFromLogin)
        result.putParcelable("oobData", this.oobData)
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface hides the concrete data class from callers.
     */
    public fun actionToOobSuccess(oobData: OobData, isOobFromLogin: Boolean): NavDirections =
        ActionWebLoginOobFragmentToOobSuccessFragment(oobData, isOobFromLogin)
  }
}
