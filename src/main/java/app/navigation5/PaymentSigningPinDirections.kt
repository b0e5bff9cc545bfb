/*
 * Builds navigation actions out of the payment signing PIN screen. Each is an
 * ActionOnlyNavDirections carrying only an action id and no arguments, and each call returns a new
 * instance.
 */
package app.navigation5

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class PaymentSigningPinDirections {
    companion object {
        fun toAccountOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentSigningPinFragment_to_accountOverviewFragment)
        fun toNewPaymentSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentSigningPinFragment_to_NewPaymentSuccessFragment)
        fun toPaymentInitiation(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentSigningPinFragment_to_PaymentInitiationFragment)
    }
}
