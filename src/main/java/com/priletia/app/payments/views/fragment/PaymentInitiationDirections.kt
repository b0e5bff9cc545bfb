/*
 * Builds the NavDirections objects that take the payment initiation screen to its debtor list,
 * creditor list, summary, frequency list and success destinations. Factory methods in the
 * companion return one of two things. One is an ActionOnlyNavDirections holding just an action id.
 * The other is a data class that pairs an action id with a Bundle of arguments. A NavController
 * reads actionId and arguments from the returned object, so each destination finds its values
 * under the exact key strings written here.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.AppResources

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class PaymentInitiationDirections private constructor() {
  public companion object {
    /**
     * Wraps the three values unchanged, so a null pageId or requestCode travels as a null
     * argument.
     */
    public fun toDebtorList(
      pageId: String?,
      position: Int,
      requestCode: String?,
    ): NavDirections = ActionPaymentInitiationToDebtorListFragment(pageId, position, requestCode)

    public fun toCreditorList(
      pageId: String?,
      selectedDebtorAccount: String?,
      selectedCreditorAccount: String?,
      requestCode: String?,
    ): NavDirections = ActionPaymentInitiationToCreditorListFragment(pageId, selectedDebtorAccount,
        selectedCreditorAccount, requestCode)

    /**
     * Has no arguments, so the target screen gets an empty argument set.
     */
    public fun toPaymentSummary(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_paymentInitiation_to_PaymentSummaryPage)

    public fun toFrequencyList(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_paymentInitiation_to_frequencyFragment)

    /** The payments success page, through the graph's global action to it. */
    public fun toPaymentSuccess(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_Pin5Fragment_to_PaymentSuccessFragment)
  }

  /**
   * Being a data class, two instances with the same pageId, position and requestCode are equal.
   */
  public data class ActionPaymentInitiationToDebtorListFragment(
    public val pageId: String? = null,
    public val position: Int = 0,
    public val requestCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_paymentInitiation_to_debtorListFragment

    /**
     * Each read builds a new Bundle, so changes made to a returned Bundle are not seen by later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null strings are still stored under their keys, with a null value.
        result.putString("page_id", this.pageId)
        result.putInt("position", this.position)
        result.putString("request_code", this.requestCode)
        return result
      }
  }

  public data class ActionPaymentInitiationToCreditorListFragment(
    public val pageId: String? = null,
    public val selectedDebtorAccount: String? = null,
    public val selectedCreditorAccount: String? = null,
    public val requestCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_paymentInitiation_to_creditorListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys mix snake case (page_id, request_code) with camelCase for the account fields, and
        // readers must use exactly these spellings.
        result.putString("page_id", this.pageId)
        result.putString("selectedDebtorAccount", this.selectedDebtorAccount)
        result.putString("selectedCreditorAccount", this.selectedCreditorAccount)
        result.putString("request_code", this.requestCode)
        return result
      }
  }
}
