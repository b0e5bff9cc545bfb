/*
 * Lists the navigation targets reachable from the payment-signing PIN screen as NavDirections for
 * a NavController. Three of these targets carry no arguments and use ActionOnlyNavDirections. The
 * external-creditor list target packs four nullable strings into a new Bundle each time its
 * arguments are read.
 */
package com.priletia.app.login.pinpages.transactionsignin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

/**
 * The private constructor means callers use only the companion factory functions.
 */
class PaymentSigningPinFragmentDirections private constructor() {
    data class ActionPaymentSigningPinFragmentToExternalCreditorListFragment(
            val pageId: String? = null,
            val selectedDebtorAccount: String? = null,
            val selectedCreditorAccount: String? = null,
            val requestCode: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle keys "page_id" and "request_code" differ from the property names,
                // while the account keys match theirs, so the destination must read exactly these
                // keys. Null values are still put, which leaves each key present with a null
                // value.
                result.putString("page_id", this.pageId)
                result.putString("selectedDebtorAccount", this.selectedDebtorAccount)
                result.putString("selectedCreditorAccount", this.selectedCreditorAccount)
                result.putString("request_code", this.requestCode)
                return result
            }

        override val actionId: Int = R.id.action_paymentSigningPinFragment_to_ExternalCreditorListFragment
    }

    companion object {
        fun toBeneficiaryList(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentSigningPinFragment_to_beneficiaryListFragment)

        fun toExternalCreditorList(
                pageId: String? = null,
                selectedDebtorAccount: String? = null,
                selectedCreditorAccount: String? = null,
                requestCode: String? = null
        ): NavDirections =
                ActionPaymentSigningPinFragmentToExternalCreditorListFragment(pageId, selectedDebtorAccount, selectedCreditorAccount, requestCode)

        fun toTransactionsHistoryList(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentSigningPinFragment_to_transactionsHistoryListFragment)

        fun toPaymentSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_Pin5Fragment_to_PaymentSuccessFragment)
    }
}
