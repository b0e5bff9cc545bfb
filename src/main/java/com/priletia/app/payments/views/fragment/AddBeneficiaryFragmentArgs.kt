/*
 * Reads the isEditPayment navigation argument from a Bundle into a typed holder.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddBeneficiaryFragmentArgs(val isEditPayment: Boolean = false) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiaryFragmentArgs {
            bundle.setClassLoader(AddBeneficiaryFragmentArgs::class.java.getClassLoader())
            val editPayment: Boolean
            // A missing key yields false, the constructor's default, so a screen opened without
            // arguments counts as not editing.
            editPayment = if (bundle.containsKey("isEditPayment")) {
                bundle.getBoolean("isEditPayment")
            } else {
                false
            }
            return AddBeneficiaryFragmentArgs(editPayment)
        }
    }
}
