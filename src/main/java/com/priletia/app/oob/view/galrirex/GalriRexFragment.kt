/*
 * Shows an out-of-band request's transactions and lets the user continue to a PIN screen or reject
 * the request. Navigation arguments supply the data. onViewCreated fills the list and description,
 * then observes a fragment-scoped reply view model whose error, navigation and loading states
 * drive dialogs, back navigation and the spinner. Rejecting, by button or back press, opens a
 * confirmation dialog and only then asks the view model to send the rejection. Confirming sends no
 * request here; it navigates to the PIN screen with the same data and login flag.
 */
package com.priletia.app.oob.view.galrirex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.alert.DialogType
import app.databinding.GalriRexBinding
import app.oob.adapter.OobTransactionsAdapter
import app.oob.dialogs.showGemaltoOobUnavailableDialog
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.OobTransaction
import com.priletia.app.oob.model.belgium.OobApproveBelgium
import com.priletia.app.oob.model.belgium.SignObject
import com.priletia.app.oob.model.selfservice.OobSelfServiceTransaction
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.oob.state.OobSigningType
import app.errors.OobReplyViewModel
import com.priletia.app.ui.activities.NewAuthActivity
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.util.AppLocale
import app.util.Resource
import auth.viewmodel.UnreadAlertsViewModel
import com.priletia.core.resources.R
import galrirex.BaseGalriRexFragment
import galrirex.GalriRexFragmentArgs
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_REJECT
import analytics.AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_REJECT_ACCEPT
import analytics.AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_REJECT_CANCEL
import analytics.AnalyticsEvents.AnalyticsEvent.OOB_MESSAGE_VALIDATE
import network.ConnectivityChecker
import features.FeatureFlags
import javax.inject.Inject

class GalriRexFragment : BaseGalriRexFragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: GalriRexBinding
    val args: GalriRexFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so its states are discarded along with the fragment.
     */
    private val signingViewModel: OobReplyViewModel by viewModels()
    /**
     * Scoped to the host activity; used here only to post the self-service title.
     */
    private val viewModel: UnreadAlertsViewModel by activityViewModels()
    /**
     * Checked each time the abort dialog is requested.
     */
    @Inject
    lateinit var connectivity: ConnectivityChecker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GalriRexBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // The callback is always enabled and tied to the view lifecycle. While the view exists,
        // back opens the abort dialog instead of leaving the screen, and the callback goes away
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showAbortDialog()
                }
            }
        )

        Analytics.logScreen("oob_message_summary_screen")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the host activity's loading state, if the host has one.
        setActivityLoading(false)
        bindClickListeners()

        val oobData = args.oobData
        // Example: two sign objects with three transactions each, one of them for the current
        // locale, give a list of those three transactions. Several matching sign objects are
        // concatenated in order.
        val belgiumTransactions = if (oobData is OobApproveBelgium) {
            // Only the transactions of the sign objects matching the current locale
            val signObject = oobData
                .signObjects
                .filter { it.locale == AppLocale.currentLocale(requireContext()) }
                .flatMap { it.transactions }
            signObject
        } else {
            oobData.transactions
        }

        binding.listView.adapter = OobTransactionsAdapter(belgiumTransactions)
        // Needs at least one transaction. An empty list leaves the description unbound, which
        // includes Belgian data with no sign object for the current locale.
        belgiumTransactions.firstOrNull()?.let { firstTransaction ->
            bindDescription(
                oobSigningType = oobData.oobSigningType,
                transactionType = firstTransaction
            )
        }
        observeViewModels()
    }

    /**
     * Bound to the view lifecycle, so observers stop with the view and are added again when it is
     * recreated.
     */
    private fun observeViewModels() {
        signingViewModel.getErrorState().observe(viewLifecycleOwner, ::handleSigningState)
        signingViewModel.getNavigationState().observe(viewLifecycleOwner, ::handleSignedResult)
        signingViewModel.getLoadingState().observe(viewLifecycleOwner, ::handleProgressState)
    }

    fun bindClickListeners() {
        with(binding) {
            firstButton.setOnClickListener(::onRejectButtonClick)
            secondButton.setOnClickListener(::onConfirmButtonClick)
        }
    }

    /**
     * Does nothing unless the host is a NewAuthActivity.
     */
    fun setActivityLoading(status: Boolean) {
        val activity = requireActivity()
        if (activity is NewAuthActivity) {
            activity.setLoading(status)
        }
    }

    fun bindDescription(
        oobSigningType: OobSigningType,
        transactionType: OobTransaction
    ) {
        // The self-service check comes first, so that text and title win whatever the signing
        // type. Otherwise APPROVE gets the approve body and every other type the cancel body.
        when {
            transactionType is OobSelfServiceTransaction -> {
                binding.submitText.text = getString(R.string.oob_self_service_description)
                viewModel.postTitle(getString(R.string.oob_self_service_title))
            }

            oobSigningType == OobSigningType.APPROVE -> {
                binding.submitText.text =
                    getString(R.string.oob_transaction_signing_body_approve)
            }

            else -> {
                binding.submitText.text =
                    getString(R.string.oob_transaction_signing_body_cancel)
            }
        }
    }

    private fun onRejectButtonClick(view: View) {
        Analytics.logEvent(OOB_MESSAGE_REJECT)
        showAbortDialog()
    }

    private fun onConfirmButtonClick(view: View) {
        navigateToPin()
    }

    /**
     * Runs only after the user accepts the abort dialog. With the Belgian flag on, sign IDs come
     * from the sign objects, or an empty list for other data types. Otherwise, with the signing
     * flag on, transactions are sent with returnSigns false. With neither flag, no request is
     * made. Results come back through the observed view model states.
     */
    fun startSigning() {
        val oobSigningType = this.args.oobData.oobSigningType
        with(this.args.oobData) {
            if (FeatureFlags.isOobBelgium()) {
                val signingObject = if (this is OobApproveBelgium) signObjects else null
                signingViewModel.rejectSignIds(signingObject.orEmpty(), oobSigningType)

            } else if (FeatureFlags.isOobSigning()) {
                signingViewModel.signTransactions(
                    returnSigns = false,
                    oobSigningType = oobSigningType
                )
            }
        }
    }

    /**
     * Passes the data and login flag unchanged to the PIN screen.
     */
    fun navigateToPin() {
        Analytics.logEvent(OOB_MESSAGE_VALIDATE)
        val navController = findNavController()
        val oobData   = args.oobData
        val isOobFromLogin = args.isOobFromLogin

        navController.navigate(
            GalriRexFragmentDirections.actionToOobPin5Fragment(oobData, isOobFromLogin)
        )
    }

    /**
     * When offline, only the no-connection alert appears, so no rejection can start. Yes runs
     * onRejectAccept; No only logs the cancel.
     */
    fun showAbortDialog() = if (connectivity.isConnected()) {
        AlertDialogs.showTwoButtonDialog(
            requireActivity(),
            title = getString(R.string.bblogon_popup_title_warning),
            message = getString(R.string.abort_sign_transacetion_message),
            btnPositiveLabel = getString(R.string.generic_button_yes),
            btnNegativeLabel = getString(R.string.generic_button_no),
            popupType = DialogType.WARNING,
            btnPositiveFunction = { onRejectAccept() },
            btnNegativeFunction = { onRejectCancel() }
        )
    } else {
        requireContext().let(ConnectionErrorDialog::showNoConnectionAlert)
    }

    private fun handleProgressState(resource: Resource<Boolean>) {
        // A null value leaves the spinner as it is.
        when (resource.data) {
            true -> binding.loadingSpinner.show()
            false -> binding.loadingSpinner.hide()
            else -> Unit
        }
    }

    private fun handleSigningState(resource: Resource<ErrorType>) {
        // Only technical errors are handled, and the dialog's callback pops this screen. Any other
        // value is ignored.
        if (resource.data == ErrorType.TECHNICAL_ERROR) {
            showGemaltoOobUnavailableDialog(requireContext(), ::navigateBack)
        }
    }

    private fun handleSignedResult(resource: Resource<OobNavigationArgs>) {
        val result = resource.data

        // A null result or a false flag keeps the user on this screen.
        if (result?.navigateToHome == true) {
            findNavController().popBackStack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onRejectCancel() {
        Analytics.logEvent(OOB_MESSAGE_REJECT_CANCEL)
    }

    private fun onRejectAccept() {
        Analytics.logEvent(OOB_MESSAGE_REJECT_ACCEPT)
        startSigning()
    }
}
