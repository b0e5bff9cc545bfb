/*
 * Shows the confirmation screen after a payment and offers two ways on: start a new payment or
 * return to the dashboard. onCreateView only inflates the layout and registers a disabled back
 * callback. The texts, toolbar and button handlers are set in onResume, so they are applied again
 * on every resume. FeatureFlags picks which pair of handlers the buttons get. Both pairs log the
 * same analytics events and navigate the same way, but only the non-legacy pair also sets the flow
 * edit mode afterwards, NONE for the dashboard.
 */
package com.priletia.app.payments.views.fragment

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent.PAYMENT_NAVIGATE_NEW_PAYMENT
import analytics.AnalyticsEvents.AnalyticsEvent.PAYMENT_NAVIGATE_TO_DASHBOARD
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.payments.injection.PaymentSuccessHiltFragment
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import flow.FlowType.FlowEditMode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentSuccessBaseBinding
import app.transactions.FeatureToggles
import app.config.FeatureFlags
import javax.inject.Inject
import payments.validation.AccountValidator
import app.beneficiary.PaymentViewModel2

@AndroidEntryPoint
class PaymentSuccessFragment : PaymentSuccessHiltFragment() {
	@Inject
	lateinit var toggles: FeatureToggles

	val viewModel: PaymentViewModel2 by activityViewModels()
	private lateinit var binding: PaymentSuccessBaseBinding

	private fun registerBackCallback() {
		// Registered disabled; the callback itself does nothing
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
		}
	}

	private fun setupToolbar() {
		val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.auth_toolbar)
		toolbar.title = requireActivity().getString(ResourceIds.string.payment_success_title)
		toolbar.navigationIcon = null
	}

	private fun setupContent() {
		binding.container.visibility = View.GONE

		setupToolbar()

		// Checked on each resume, so a flag change applies the next time the screen resumes.
		if (FeatureFlags.isEnabled()) {
			binding.buttonOne.setOnClickListener(::onNewPaymentClicked)
			binding.buttonTwo.setOnClickListener(::onDashboardClicked)
		} else {
			binding.buttonOne.setOnClickListener(::onNewPaymentClickedLegacy)
			binding.buttonTwo.setOnClickListener(::onDashboardClickedLegacy)
		}

		binding.messageBig.setText(ResourceIds.string.payment_success_message_big)
		binding.messageSmall.setText(ResourceIds.string.payment_success_message_small)
	}

	fun onNewPaymentClicked(view: View) {
		Analytics.logEvent(PAYMENT_NAVIGATE_NEW_PAYMENT)
		navigateToNewPayment()
		AccountValidator.setFlowEditMode(FlowEditMode.NEW_PAYMENTS_FLOW)
	}

	fun onDashboardClicked(view: View) {
		Analytics.logEvent(PAYMENT_NAVIGATE_TO_DASHBOARD)
		navigateToDashboard()
		// Only this handler resets the edit mode; the legacy dashboard handler leaves whatever
		// mode was set before.
		AccountValidator.setFlowEditMode(FlowEditMode.NONE)
	}

	private fun navigateToDashboard() {
		(requireActivity() as? NewAuthActivity)?.selectTabForMenuItem(R.id.lhm_root_portfolio, false)
		findNavController().navigate(PaymentSuccessDirections.toDashboard())
	}

	private fun navigateToNewPayment() {
		// Goes to the dashboard first, so the initiation screen is opened from there rather than
		// from this success screen.
		navigateToDashboard()
		AccountValidator.setFlowEditMode(FlowEditMode.NEW_PAYMENTS_FLOW)
		// The new-payments toggle chooses between the two initiation screens, and only the new one
		// also sets the flow mode.
		if (toggles.isNewPaymentsEnabled()) {
			AccountValidator.setFlowMode(FlowEditMode.NEW_PAYMENTS_FLOW)
			findNavController().navigate(R.id.newPaymentInitiationFragment)
		} else {
			findNavController().navigate(R.id.paymentInitiationFragment)
		}
		// Called after navigation is requested, on the activity-scoped view model that the payment
		// screens of this activity share.
		viewModel.reset()
	}

	fun onNewPaymentClickedLegacy(view: View) {
		Analytics.logEvent(PAYMENT_NAVIGATE_NEW_PAYMENT)
		navigateToNewPayment()
	}

	fun onDashboardClickedLegacy(view: View) {
		Analytics.logEvent(PAYMENT_NAVIGATE_TO_DASHBOARD)
		navigateToDashboard()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The lazy value is read a few lines below, so inflation still happens once, inside
		// onCreateView.
		val inflatedBinding by lazy {
			PaymentSuccessBaseBinding.inflate(inflater, container, false)
		}
		registerBackCallback()
		binding = inflatedBinding
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		setupContent()
		Analytics.logScreen("payment_successful")
	}

	companion object
}
