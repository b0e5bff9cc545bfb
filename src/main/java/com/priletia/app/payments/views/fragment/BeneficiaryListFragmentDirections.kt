/*
 * Navigation directions out of the beneficiary list screen. The add route carries an isEditPayment
 * flag in its arguments, and the edit route carries no arguments.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class BeneficiaryListFragmentDirections {
  data class ActionBeneficiaryListFragmentToAddBeneficiaryFragment(
    val isEditPayment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_beneficiaryListFragment_to_addBeneficiaryFragment

    /**
     * A new Bundle is built on each read, holding only the flag under the key "isEditPayment".
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putBoolean("isEditPayment", this.isEditPayment)
        return bundle
      }
  }

  companion object {
    /**
     * When no flag is passed, isEditPayment defaults to false.
     */
    fun toAddBeneficiary(isEditPayment: Boolean = false): NavDirections
        = ActionBeneficiaryListFragmentToAddBeneficiaryFragment(isEditPayment)

    fun toEditBeneficiary(): NavDirections
        = ActionOnlyNavDirections(R.id.action_beneficiaryListFragment_to_editBeneficiaryFragment)
  }
}
