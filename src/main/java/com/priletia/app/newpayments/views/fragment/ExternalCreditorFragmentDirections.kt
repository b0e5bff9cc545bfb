/*
 * Defines the single navigation action from the external creditor screen to the add-beneficiary
 * screen. It is built through the companion factory because the outer constructor is private.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletia.app.R

public class ExternalCreditorFragmentDirections private constructor() {
  public data class ActionExternalCreditorToAddBeneficiary(
    val isEditPayment: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_externalCreditor_to_addBeneficiary

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read and holds only the edit flag.
        val result = Bundle()
        result.putBoolean("isEditPayment", this.isEditPayment)
        return result
      }
  }

  public companion object {
    public fun actionExternalCreditorToAddBeneficiary(isEditPayment: Boolean = false): NavDirections =
        ActionExternalCreditorToAddBeneficiary(isEditPayment)
  }
}
