/*
 * Builds the navigation actions that lead out of the add-beneficiary screen: one to the summary
 * that carries an edit flag, and two with no arguments to the Poland country list and to
 * edit-beneficiary.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class AddBeneficiaryFragmentDirections private constructor() {

    companion object {
        fun actionToBeneficiarySummary(isEditPayment: Boolean = false): NavDirections {

            return ActionAddBeneficiaryFragmentToBeneficiarySummaryFragment(
                isEditPayment
            )
        }
        fun actionToPolandCountryList() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_addBeneficiaryFragment_to_polandCountryListFragment)
        }

        fun actionToEditBeneficiary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addBeneficiaryFragment_to_editBeneficiaryFragment)

    }

    /**
     * The Bundle is rebuilt on each read of arguments. It stores isEditPayment under the same key
     * that AddBeneficiaryFragmentArgs.fromBundle reads, so the two key strings must stay
     * identical.
     */
    data class ActionAddBeneficiaryFragmentToBeneficiarySummaryFragment(private val isEditPayment:
                                                                        Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_addBeneficiaryFragment_to_beneficiarySummaryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isEditPayment",
                    this.isEditPayment)
                return result
            }
    }
}
