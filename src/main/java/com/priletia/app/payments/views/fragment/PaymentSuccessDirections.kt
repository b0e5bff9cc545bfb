/*
 * Gives the success screen one NavDirections without arguments that goes to the dashboard by
 * action id, reached only through the companion factory.
 */
package com.priletia.app.payments.views.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.AppResources

class PaymentSuccessDirections private constructor() {
  public companion object {
    public fun toDashboard(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_PaymentSuccessFragment_to_DashBoardfragment)
  }
}
