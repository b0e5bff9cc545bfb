/*
 * Wires up the make-payment button. bindMakePaymentButton sets the button's text and visibility by
 * country and attaches a listener that calls navigateToPayments. That call logs an analytics event
 * for the origin, selects the payments menu tab in a NewAuthActivity host, registers the payments
 * flow and navigates to one of two initiation fragments. isNewPaymentsFlowEnabled on the shared
 * toggles picks both the primary-market tab and the destination fragment.
 */
package app.dashboard

import analytics.Analytics
import analytics.AnalyticsEvents
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import app.transactions.FeatureToggles
import config.Country
import flags.FeatureFlags
import flow.FlowType
import payments.validation.AccountValidator

class PaymentNavigator(
    private val toggles: FeatureToggles
) {

    fun bindMakePaymentButton(
        btnMakePayment: Button,
        activity: FragmentActivity,
        roleGiven: Boolean,
        whereFrom: String
    ) {
        // Only Belgium and France show the button, and only when roleGiven is true; every other
        // country hides it, though the click listener below is still attached.
        when (config.FeatureFlags.getCountry()) {
            Country.BELGIUM, Country.FRANCE -> {
                btnMakePayment.setText(com.priletia.core.resources.R.string.payment_make_a_payment)
                btnMakePayment.visibility = if (roleGiven) View.VISIBLE else View.GONE
            }
            else -> {
                btnMakePayment.visibility = View.GONE
            }
        }

        btnMakePayment.setOnClickListener {
            navigateToPayments(
                whereFrom,
                this,
                activity,
                it
            )
        }
    }

    companion object {
        private fun navigateToPayments(
            whereFrom: String,
            navigator: PaymentNavigator,
            activity: FragmentActivity,
            it: View
        ) {
            // whereFrom must match one of these three strings exactly to be tracked; any other
            // value logs nothing, but navigation still goes ahead.
            when (whereFrom) {
                "Dashboard" -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.NAVIGATE_TO_PAYMENTS_FROM_DASHBOARD)
                "account_overview" -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_NAVIGATE_ACCOUNTS_OVERVIEW)
                "account_operations" -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_NAVIGATE_ACCOUNTS_OPERATIONS)
            }

            when {
                // A market that is neither primary nor secondary selects no tab.
                FeatureFlags.isPrimaryMarket() -> {
                    if (navigator.toggles.isNewPaymentsFlowEnabled()) {
                        // as? gives null for a host that is not a NewAuthActivity, so tab
                        // selection is skipped rather than throwing.
                        val newActivity = activity as? NewAuthActivity
                        newActivity?.selectTabForMenuItem(R.id.lhm_child_payments,true)
                    } else {
                        val newActivity = activity as? NewAuthActivity
                        newActivity?.selectTabForMenuItem(R.id.lhm_root_payments,false)
                    }
                }
                FeatureFlags.isSecondaryMarket() -> {
                    val newActivity = activity as? NewAuthActivity
                    newActivity?.selectTabForMenuItem(R.id.lhm_child_payments, true)
                }
            }

            // The flow is registered on every click but started only on the new-flow path, before
            // its navigate call; the old flow is registered and never started here.
            AccountValidator.registerFlow(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
            if (navigator.toggles.isNewPaymentsFlowEnabled()) {
                AccountValidator
                    .startFlow(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
                // The controller is found from the clicked view, so the button must sit inside a
                // NavHost's hierarchy, or findNavController throws.
                Navigation.findNavController(it)
                    .navigate(R.id.newPaymentInitiationFragment)
            } else {
                Navigation.findNavController(it)
                    .navigate(R.id.paymentInitiationFragment)
            }
        }
    }
}
