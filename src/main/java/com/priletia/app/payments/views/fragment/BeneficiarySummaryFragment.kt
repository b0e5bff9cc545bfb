/*
 * Shows a summary of the beneficiary held in an activity-scoped view model, starts signing when
 * the user confirms, and reacts to the signing view model's load state. On view creation it sets
 * the host toolbar title, fills the layout from addedBeneficiaryResponse, starts observing state,
 * registers a back handler and reads the edit flag from the arguments. A confirm tap checks
 * connectivity, logs an event chosen by the session flow type, then calls initiateSigning. LOADING
 * shows the spinner, DONE navigates on, and ERROR or CONNECTION_ERROR hides it and shows a dialog.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import analytics.AnalyticsEvents
import analytics.Analytics
import app.beneficiary.BeneficiaryViewModel2
import app.beneficiary.SigningViewModel
import app.databinding.BeneficiarySummaryBinding
import app.payments.injection.BaseBeneficiarySummaryFragment
import com.priletia.app.payments.model.error.ErrorResponse
import app.payments.support.isPolishIban
import app.ui.dialog.showPopupDialog
import app.alert.DialogType
import app.util.ConnectivityHelper
import state.LoadState
import app.util.Resource
import app.transactions.FeatureToggles
import flow.FlowType
import com.priletia.core.resources.R as ResourceIds
import payments.validation.AccountValidator
import javax.inject.Inject

class BeneficiarySummaryFragment : BaseBeneficiarySummaryFragment() {

    lateinit var binding: BeneficiarySummaryBinding

    @Inject lateinit var configProvider: FeatureToggles

    /**
     * Activity-scoped, so it is shared with the activity's other fragments, and
     * addedBeneficiaryResponse must be set before this screen reads it.
     */
    private val addBeneficiaryViewModel: BeneficiaryViewModel2 by activityViewModels()

    val beneficiaryViewModel: SigningViewModel by activityViewModels()
    /**
     * Passed into the next screen's directions; it stays false when the fragment has no arguments.
     */
    private var isEditFlow = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BeneficiarySummaryBinding.inflate(inflater)

        Analytics.trackScreen("beneficiary_summary")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        populateViews()
        observeState()
        registerBackPressedCallback()
        arguments?.let { isEditFlow = AddBeneficiaryFragmentArgs.fromBundle(it).isEditPayment }
    }

    private fun registerBackPressedCallback() {
        // Bound to viewLifecycleOwner so the callback is removed with the view; it takes over the
        // back press and must navigate up itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.BENEFICIARY_SUMMARY_CLOSE)
            findNavController().navigateUp()
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun observeState() {
        // Uses the view lifecycle so updates stop once the binding's view is destroyed.
        beneficiaryViewModel.state.observe(viewLifecycleOwner) { resource: Resource<*> ->
            handleState(resource)
        }
    }

    private fun handleState(resource: Resource<*>) {
        // Only LoadState data is handled; null or any other payload is ignored and the spinner is
        // left as it is.
        val status = resource.data as? LoadState ?: return

        when (status) {
            LoadState.LOADING -> binding.spinner.showSpinner()
            LoadState.DONE -> {
                navigateToNextScreen()
                // Clearing the error after success keeps a later ERROR from showing an old
                // message.
                beneficiaryViewModel.error = null
                hideLoading()
            }
            LoadState.ERROR -> {
                hideLoading()
                showError(beneficiaryViewModel.error)
            }
            LoadState.CONNECTION_ERROR -> {
                hideLoading()

                ConnectivityHelper.getInstance().showNoInternetDialog(activity) { null }
            }
            else -> hideLoading()
        }
    }

    private fun setupToolbar() {
        // The toolbar belongs to the host activity's layout, not to this fragment's view.
        val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.auth_toolbar)

        toolbar.title = getString(ResourceIds.string.payment_beneficiary_summery_title)
    }

    private fun onConfirmClick(view: View) {
        // When offline, the helper shows its dialog and nothing else happens on this tap.
        if (ConnectivityHelper.getInstance().isConnectedOrShowDialog(requireContext())) {

            // The flow type only chooses which confirm event is logged; signing starts in both
            // branches.
            if (AccountValidator.sessionInstance.flowType == FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW) {
                Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_BENEFICIARY_SUMMERY_CONFIRM_EDIT)
            } else {
                Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_BENEFICIARY_SUMMERY_CONFIRM)
            }

            // Passes null when there is no added beneficiary response.
            beneficiaryViewModel.initiateSigning(
                    addBeneficiaryViewModel.addedBeneficiaryResponse?.emptyNote
            )
        }
    }

    private fun hideLoading() {
        binding.spinner.hideSpinner()
    }

    fun showError(result: ErrorResponse?) {
        // Only the first error's message is shown; a null result, a null or empty list, or a null
        // message falls back to the generic text.
        val error = result?.errors?.firstOrNull()
        showPopupDialog(
                requireContext(),
                getString(ResourceIds.string.generic_error_title),
                error?.message ?: getString(ResourceIds.string.bblogon_errormessage_generic),
                getString(ResourceIds.string.generic_button_ok),
                DialogType.ERROR,
        )
    }

    fun navigateToNextScreen() {
        findNavController()
                .navigate(
                        BeneficiarySummaryFragmentDirections.create(
                                isEditFlow
                        )
                )
    }

    fun populateViews() {
        // A null IBAN leaves the label empty, and isPolishIban(null) then decides the visibility
        // below.
        val accountNumber = addBeneficiaryViewModel.addedBeneficiaryResponse?.accountIban

        binding.setBeneficiary(addBeneficiaryViewModel.addedBeneficiaryResponse)

        // The label shows a masked IBAN, while the binding above receives the full response.
        binding.ibanLabel.text = addBeneficiaryViewModel.addedBeneficiaryResponse?.accountIban?.let {
            AccountValidator.sessionInstance.maskIban(it)
        }

        // These four views are shown or hidden together by the same Polish-IBAN check.
        binding.layoutPays.visibility =
                if (isPolishIban(accountNumber)) View.VISIBLE else View.GONE

        binding.layoutAddress.visibility =
                if (isPolishIban(accountNumber)) View.VISIBLE else View.GONE

        binding.dividerIban.visibility =
                if (isPolishIban(accountNumber)) View.VISIBLE else View.GONE

        binding.dividerPays.visibility =
                if (isPolishIban(accountNumber)) View.VISIBLE else View.GONE

        // The confirm listener is attached only here, so a tap works only after populateViews has
        // run.
        binding.confirmButton.setOnClickListener { view: View -> onConfirmClick(view) }
    }
}
