/*
 * Builds a navigation request to the add-beneficiary destination that carries one boolean flag;
 * callers get it only through createAction, since the concrete request type is private.
 */
package app.payments.injection

import android.os.Bundle
import androidx.navigation.NavDirections as NavRequest
import com.priletia.app.R

class CreditorAccountDirections {

    private data class ActionCreditorToAddBeneficiaryFragment(
        private val isEditPayment: Boolean = false
    ) : NavRequest {

        override val actionId: Int get() = R.id.action_Creditor_to_AddBeneficiaryFragment

        /**
         * Each read of arguments builds a new Bundle holding the flag under the key isEditPayment.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isEditPayment", isEditPayment)
        }
    }

    companion object ActionFactory {
        fun createAction(isEditPayment: Boolean = false): NavRequest =
            ActionCreditorToAddBeneficiaryFragment(isEditPayment)
    }
}
