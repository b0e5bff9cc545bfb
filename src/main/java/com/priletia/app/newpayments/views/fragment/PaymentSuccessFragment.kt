/*
 * Shows the payment success screen, blocks back navigation and offers two exits: the dashboard or
 * a new payment. onCreateView inflates the binding and registers the back callback; onResume
 * clears the toolbar's navigation icon, wires the buttons and logs the screen. Both exits first
 * pass through navigateToDashboard, and each sets the AccountValidator flow mode for the chosen
 * path.
 */
package com.priletia.app.newpayments.views.fragment

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.newpayments.views.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.app.payments.views.fragment.PaymentSuccessDirections
import com.priletia.app.ui.activities.NewAuthActivity
import app.databinding.FragmentPaymentSuccessBinding
import flow.FlowType.FlowEditMode
import app.transactions.FeatureToggles
import payments.validation.AccountValidator

class PaymentSuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentSuccessBinding
    /**
     * Must be set before a new payment is started; it decides which payment initiation screen
     * opens.
     */
    lateinit var toggles: FeatureToggles

    // Back presses are swallowed on the success screen
    private fun backButtonCallback() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }

    fun clearNavigationIcon() {
        requireActivity().findViewById<MaterialToolbar>(R.id.auth_toolbar).navigationIcon = null
    }

    private fun onNewPaymentClicked() {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_NAVIGATE_NEW_PAYMENT)
        navigateToNewPayment()
        AccountValidator.setFlowMode(FlowEditMode.NEW_PAYMENTS_FLOW)
    }

    private fun onDashboardClicked() {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_NAVIGATE_TO_DASHBOARD)
        navigateToDashboard()
        AccountValidator.setFlowMode(FlowEditMode.NONE)
    }

    fun navigateToDashboard() {
        val activity = requireActivity()
        // The tab is selected only when the host is a NewAuthActivity; navigation to the dashboard
        // happens in either case.
        val newAuthActivity = activity as? NewAuthActivity
        if (newAuthActivity != null) {
            newAuthActivity.selectTabForMenuItem(R.id.lhm_root_portfolio, false)
        }
        findNavController().navigate(PaymentSuccessDirections.toDashboard())
    }

    fun navigateToNewPayment() {
        navigateToDashboard()
        AccountValidator.startFlow(FlowEditMode.NEW_PAYMENTS_FLOW)
        // When the toggle is on, the new initiation screen opens; otherwise
        // paymentInitiationFragment is the destination.
        if (toggles.isNewPaymentsEnabled()) {
            AccountValidator.setFlowMode(FlowEditMode.NEW_PAYMENTS_FLOW)
            findNavController().navigate(R.id.newPaymentInitiationFragment)
        } else {
            findNavController().navigate(R.id.paymentInitiationFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lazyBinding = lazy {
            val inflate = FragmentPaymentSuccessBinding.inflate(inflater, container, false)
            inflate
        }
        backButtonCallback()
        binding = lazyBinding.value
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        clearNavigationIcon()
        // Listeners are set again on every resume; the done button starts a new payment and the
        // share button returns to the dashboard.
        binding.doneButton.setOnClickListener { onNewPaymentClicked() }
        binding.shareButton.setOnClickListener { onDashboardClicked() }
        Analytics.logScreen("payment_successful")
    }
}
