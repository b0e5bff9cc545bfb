/*
 * Supplies the navigation actions out of the beneficiary editing screen. create targets the
 * beneficiary summary screen and carries an isEditPayment flag through a private data class. The
 * other three actions only name an action id and pass no arguments.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class EditBeneficiaryFragmentDirections {
  companion object Actions {
    fun create(isEditPayment: Boolean = false): NavDirections =
        ActionEditBeneficiaryFragmentToBeneficiarySummaryFragment(isEditPayment)

    fun toNewPaymentInitiationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBeneficiaryFragment_to_newPaymentInitiationFragment)

    fun toPaymentInitiationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBeneficiaryFragment_to_paymentInitiationFragment)

    fun toPolandCountryListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBeneficiaryFragment_to_polandCountryListFragment)
  }

    /**
     * The arguments getter builds a new Bundle on every read, holding only the isEditPayment
     * boolean under that same key.
     */
    private data class ActionEditBeneficiaryFragmentToBeneficiarySummaryFragment(
        val isEditPayment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_editBeneficiaryFragment_to_beneficiarySummaryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isEditPayment", this.isEditPayment)
                return result
            }
    }


}
