/*
 * Collects a PIN to sign a payment or a beneficiary change, then sends the signing request and
 * routes the user according to the result. The signing data comes from navigation arguments or
 * from activity-scoped view models that earlier screens share. onPinSubmitted builds the request
 * and passes it to SigningViewModel, whose observed state drives navigateAfterSigning on success
 * or showSigningError on failure. Every route depends on the flow edit mode held by
 * AccountValidator, which several methods here both read and reset. The activity's auth toolbar is
 * hidden while this screen is shown and made visible again in onDestroyView.
 */
package com.priletia.app.login.pinpages.transactionsignin

import analytics.Analytics
import analytics.AnalyticsEvents
import app.beneficiary.BeneficiaryViewModel2
import app.beneficiary.PaymentViewModel2
import app.beneficiary.SigningViewModel
import app.pulsar.PulsarService
import app.util.Resource
import app.logout.LogoutRepository
import app.deviceinfo.DeviceInfoProvider
import app.transactions.FeatureToggles
import payments.validation.AccountValidator
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import app.ui.dialog.Toaster
import app.alert.DialogType
import app.payments.support.PaymentAccountMapper
import app.payments.support.buildPaymentRequest
import dalmeno.PinWrapper
import com.priletia.app.R
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.app.payments.model.initiatepayment.InitiatePaymentResponse
import com.priletia.core.resources.R as ResourceIds
import com.priletia.feature.paymentsigning.R as PaymentSigningResources
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.ui.widget.Spinner
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import network.ConnectivityChecker
import token.PulsarTokenDetails
import state.LoadState
import app.payment2.GalriRexData
import flow.FlowType
import app.errors.LoginErrorHandler

/**
 * Acting as a View.OnClickListener, any view that registers this fragment opens the cancel dialog
 * rather than acting directly.
 */
@AndroidEntryPoint
class PaymentSigningPinFRFragment : HiltPaymentSigningPinFragment(), View.OnClickListener {
    /**
     * Supplies the device info JSON that is attached to every signing request in onPinSubmitted.
     */
    @Inject
    lateinit var deviceDatasource: DeviceInfoProvider

    @Inject
    lateinit var authSession: ConnectivityChecker

    /**
     * Its token name goes into the signing data, and a null name is sent as an empty string.
     */
    @Inject
    lateinit var pulsarTokenDetails: PulsarTokenDetails

    @Inject
    lateinit var pulsarService: PulsarService

    /**
     * Used only after the blocked-device error dialog is dismissed.
     */
    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var pinOperationRepository: LoginErrorHandler

    /**
     * The address book toggle decides where the initiation data is read from and how navigation
     * runs after signing.
     */
    @Inject
    lateinit var toggles: FeatureToggles


    /**
     * Filled from the navigation arguments in onViewCreated and read only while the address book
     * toggle is on. It stays null when the fragment has no arguments.
     */
    private var paymentInitiationResponse: PaymentInitiationResponse? = null
    /**
     * Read only when the address book is enabled and the flow mode is new or edit payments.
     */
    private var initiateSigningResponse: InitiateSigningResponse? = null
    private var challengeResponse: GenerateChallengeResponse? = null
    /**
     * Decides whether navigateAfterAddressBookPin restores the edit-payments or the new-payments
     * mode.
     */
    private var isEditMode: Boolean = false


    /**
     * Scoped to the activity, so it holds the initiation response set by earlier payment screens.
     * It is the data source when the address book toggle is off.
     */
    val paymentViewModel: PaymentViewModel2 by activityViewModels()
    /**
     * Activity-scoped as well; it sends the request and exposes both the load state and the error
     * that this screen reacts to.
     */
    private val signingViewModel: SigningViewModel by activityViewModels()

    /**
     * Provides the name and IBAN of a just-added beneficiary, and its isNew and editing flags are
     * set during navigation.
     */
    private val addressBookViewModel: BeneficiaryViewModel2 by activityViewModels()

    @Composable
    override fun renderExtraContent() {
        // Nothing
    }

    /**
     * Turns the entered PIN into signing data, then wraps that data with the service and device
     * details before sending it.
     */
    override fun onPinSubmitted(pin: PinWrapper) {
        val signingRequest = buildSigningRequest(pin)
        val request = buildPaymentRequest(
            transactionData = signingRequest,
            pulsarService = pulsarService,
            deviceDetailsObject = deviceDatasource.getDeviceInfoJson(),
        )

        // No result comes back from this call; the outcome arrives later through the state
        // observed in observeViewState.
        signingViewModel.confirmSigning(request)
    }

    /**
     * Called from both onCreate and onViewCreated, and does nothing if there is no activity or no
     * toolbar.
     */
    fun hideAuthToolbar() {
        val toolbar = (activity?.findViewById<View>(R.id.auth_toolbar))
        toolbar?.visibility = View.GONE
    }

    override fun onClick(view: View) {
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideAuthToolbar()
    }

    /**
     * Invalidates the activity menus so they are rebuilt, then shows the toolbar again for the
     * screens that follow.
     */
    override fun onDestroyView() {
        requireActivity().invalidateOptionsMenu()
        requireActivity().invalidateMenu()
        val toolbar = activity?.findViewById<View>(R.id.auth_toolbar)
        toolbar?.visibility = View.VISIBLE
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Hiding the spinner here matters because showCancelDialog returns early while it is
        // visible. A spinner left visible would block cancel and back.
        view?.findViewById<Spinner>(R.id.spinner)?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.trackScreen("transaction_signing")

        hideAuthToolbar()

        // Needs both the view and viewLifecycleOwner, which are available from this point on.
        setupBackNavigation()

        // With no arguments, the three responses stay null and isEditMode stays false.
        arguments?.let {
            val args = PaymentSigningPinFRFragmentArgs.fromBundle(it)
            paymentInitiationResponse = args.paymentInitiationResponse
            initiateSigningResponse = args.initiateSigningResponse
            challengeResponse = args.generateChallengeResponse
            isEditMode = args.isEditPayment
        }

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        observeViewState()
    }

    /**
     * Picks its sources from the toggle and the flow mode. For example, with the toggle on in
     * EDIT_PAYMENTS_FLOW, both responses come from the arguments; with the toggle off, both come
     * from the view models.
     */
    fun buildSigningRequest(pin: PinWrapper): GalriRexData {
        val accessToken = pulsarTokenDetails.tokenName
        val pinString = pin.decodeToString()

        val initiationResponseObj = if (toggles.isAddressBookEnabled()) {
            paymentInitiationResponse
        } else {
            paymentViewModel.initiatePaymentResponse
        }

        // With the address book enabled, new and edited payments use the signing response passed in the arguments
        val initiateSigningResponse = if (toggles.isAddressBookEnabled()) {
            // Here "context" is the shared AccountValidator object that holds the flow edit mode,
            // not an Android Context.
            val context = AccountValidator
            if (context.getFlowEditMode() == FlowType.FlowEditMode.NEW_PAYMENTS_FLOW ||
                context.getFlowEditMode() == FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW
            ) {
                // The "this." prefix reads the field, because the local val above has the same
                // name.
                this.initiateSigningResponse
            } else {
                signingViewModel.initiateSigningResponse
            }
        } else {
            signingViewModel.initiateSigningResponse
        }

        // Two response types are mapped to one account shape. A null or any other type gives null,
        // so the two account numbers, the IBAN and the amount are all sent as null.
        val initiationData = when (initiationResponseObj) {
            is PaymentInitiationResponse -> PaymentAccountMapper().mapPaymentResponse(initiationResponseObj)
            is InitiatePaymentResponse -> PaymentAccountMapper().mapInitiateResponse(initiationResponseObj)
            else -> null
        }

        // Two InitiateSigningResponse classes from different packages are unpacked the same way.
        // Any other value gives a null date-time and a null sign item id.
        val (transactionDateTime, signItemId) = when (initiateSigningResponse) {
            is InitiateSigningResponse -> {
                Pair(
                    initiateSigningResponse.transactionDateTime,
                    initiateSigningResponse.signItemId,
                )
            }

            is com.priletia.app.payments.model.initiatepayment.InitiateSigningResponse -> {
                Pair(
                    initiateSigningResponse.transactionDateTime,
                    initiateSigningResponse.signItemId,
                )
            }

            else -> {
                Pair(null, null)
            }
        }

        // Is null when no beneficiary was added, which leaves beneficiaryName and beneficiaryIban
        // null.
        val addBeneficiaryResponse = addressBookViewModel.getAddedBeneficiaryResponse()

        val creditorAlias = addBeneficiaryResponse?.accountName
        // Calls the getter a second time instead of reusing addBeneficiaryResponse.
        val creditorAccountAlias = addressBookViewModel.getAddedBeneficiaryResponse()?.accountIban

        return GalriRexData(
            pulsarTokenName = accessToken.orEmpty(),
            pin5 = pinString,
            debtorAccountNumber = initiationData?.debtorAccountNumber,
            creditorAccountNumber = initiationData?.creditorAccountNumber,
            creditorIban = initiationData?.creditorIban,
            transactionAmount = initiationData?.transactionAmount,
            transactionDateTime = transactionDateTime,
            signItemId = signItemId,
            beneficiaryName = creditorAlias,
            beneficiaryIban = creditorAccountAlias,
        )
    }

    // ============ UI CONFIGURATION ==================

    private fun setupBackNavigation() {
        // The close icon's id comes from the feature module's resources, not from the app's R.
        view?.findViewById<View>(PaymentSigningResources.id.iv_close)?.setOnClickListener {
            showCancelDialog()
        }

        // Tied to the view lifecycle, so the callback is removed with the view. Pressing back
        // never leaves directly; it always goes through the cancel dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog()
        }
    }

    // ============ NAVIGATION ================

    private fun navigateAfterSigning() {
        val context = AccountValidator

        // The branch is chosen by the flow mode that is current when signing finishes.
        when (context.getFlowEditMode()) {
            FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW -> {
                // The toast event is posted before navigating, so the next screen can read it from
                // paymentEvents.
                context.paymentEvents.value = Resource(FlowType.PaymentEvent.EDIT_PAYMENT_TOAST)
                navigateToEditPayment()
            }

            FlowType.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW -> {
                // With the toggle off, navigateAfterAddressBookPin posts ADD_BENEFICIARY itself,
                // so the event is never posted twice.
                if (toggles.isAddressBookEnabled()) {
                    context.paymentEvents.value = Resource(FlowType.PaymentEvent.ADD_BENEFICIARY)
                }

                navigateAfterAddressBookPin()
            }

            FlowType.FlowEditMode.ADDRESS_BOOK_FLOW -> {
                addressBookViewModel.isNew = true
                Toaster.showToast(
                    context = requireContext(),
                    messageId = ResourceIds.string.payment_add_beneficiary_toaster,
                )
                navigateToPaymentResult()
            }

            FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW -> {
                addressBookViewModel.isNew = true
                Toaster.showToast(
                    context = requireContext(),
                    messageId = ResourceIds.string.payment_beneficiary_modified,
                )
                navigateToPaymentResult()
            }

            else -> {
                // Handles NEW_PAYMENTS_FLOW and every other mode, then resets the mode to new
                // payments after navigating.
                navigateToErrorScreen()
                context.setFlowEditMode(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
            }
        }

        view?.findViewById<Spinner>(R.id.spinner)?.hide()
    }

    /**
     * With the toggle on, it restores the payment mode, returns a result and pops back to the
     * previous screen. With the toggle off, it moves forward to the creditor list and switches to
     * the address-book-in-payment mode.
     */
    fun navigateAfterAddressBookPin() {
        val context = AccountValidator

        if (toggles.isAddressBookEnabled()) {
            if (isEditMode) {
                context.setFlowEditMode(FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW)
            } else {
                context.setFlowEditMode(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
            }
            // The key string and its bundle entry form the contract with whichever screen listens
            // for this result.
            setFragmentResult(
                "PAYMENTS_PIN_TO_CREDITOR_LIST_KEY",
                bundleOf("is_external_creditor_account" to true),
            )
            findNavController().popBackStack()
        } else {
            context.paymentEvents.value = Resource(FlowType.PaymentEvent.ADD_BENEFICIARY)

            findNavController().navigate(
                PaymentSigningPinFragmentDirections.toExternalCreditorList(),
            )

            // The mode is set after the navigate call.
            context.setFlowEditMode(FlowType.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW)
        }
    }

    fun navigateToEditPayment() {
        findNavController().navigate(
            PaymentSigningPinFragmentDirections.toTransactionsHistoryList(),
        )
    }

    fun navigateToNewPayment() {
        // Pops the stack, keeping newPaymentInitiationFragment itself, and returns false without
        // popping if that fragment is not on the back stack.
        findNavController().popBackStack(R.id.newPaymentInitiationFragment, false)

        val context = AccountValidator
        context.setFlowEditMode(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
    }

    fun navigateToPaymentResult() {
        findNavController().navigate(
            PaymentSigningPinFragmentDirections.toBeneficiaryList(),
        )
        view?.findViewById<Spinner>(R.id.spinner)?.show()
    }

    fun navigateToErrorScreen() {
        findNavController().navigate(
            PaymentSigningPinFragmentDirections.toPaymentSuccess(
            ),
        )
    }

    // ============ DIALOG HANDLING ===========

    fun showCancelDialog() {
        // While the spinner shows, for example during a LOADING state, a cancel request is
        // ignored.
        if (view?.findViewById<Spinner>(R.id.spinner)?.visibility == View.VISIBLE) return

        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_TRANSACTION_SIGNING_CANCEL)

        // Only the positive button has an action; the negative button just closes the dialog.
        showTwoButtonDialog(
            context = requireActivity(),
            title = getString(ResourceIds.string.bblogon_errormessage_init_cred_warning_header),
            message = getString(ResourceIds.string.payment_pin_operation_cancel),
            btnPositiveLabel = getString(ResourceIds.string.generic_button_yes),
            btnNegativeLabel = getString(ResourceIds.string.generic_button_no),
            popupType = DialogType.WARNING,
            btnPositiveFunction = { onCancelConfirmed() },
        )
    }

    /**
     * Follows the same routes as navigateAfterSigning, except that address book flows clear the
     * isNew and editing flags instead of setting isNew.
     */
    private fun onCancelConfirmed() {
        val context = AccountValidator

        when (context.getFlowEditMode()) {
            FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW -> {
                navigateToEditPayment()
                // The cancel mode is stored after navigating, so the next screen can tell that the
                // edit was cancelled.
                context.setFlowEditMode(FlowType.FlowEditMode.EDIT_PAYMENTS_CANCEL_FLOW)
            }
            FlowType.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW -> {
                navigateAfterAddressBookPin()
            }
            FlowType.FlowEditMode.ADDRESS_BOOK_FLOW,
            FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW,
            -> {
                addressBookViewModel.isNew = false
                addressBookViewModel.editing = false
                navigateToPaymentResult()
            }
            else -> {
                navigateToNewPayment()
            }
        }
    }

    private fun showSigningError() {
        // Only the first error is read. With no error object or an empty list, the code is null
        // and the generic dialog is shown.
        val error = signingViewModel.error?.errors?.firstOrNull()
        val errorCode = error?.code
        // Prefers the error message and falls back to the label. For the known codes, a missing
        // text shows the dialog with a null message.
        val message = error?.message ?: error?.label

        // For example, "signing.last.attempt" shows the attention title with the server text as a
        // warning. An unknown code shows the generic title and text.
        val (title, msg, dialogType) = when (errorCode) {
            "signing.invalid.credentials",
            "signing.blocked.device",
            -> Triple(
                getString(ResourceIds.string.generic_error_title),
                message,
                DialogType.ERROR,
            )

            "signing.last.attempt" -> Triple(
                getString(ResourceIds.string.bblogon_popup_title_attention),
                message,
                DialogType.WARNING,
            )

            else -> Triple(
                getString(ResourceIds.string.otp_error),
                getString(ResourceIds.string.error_message_generic),
                DialogType.ERROR,
            )
        }
        val dismissText = getString(ResourceIds.string.generic_button_ok)

        showPopupDialog(
            context = requireActivity(),
            title = title,
            message = msg,
            btnLabel = dismissText,
            popupType = dialogType,
            btnFunction = { onErrorDismissed(errorCode) },
        )
    }

    /**
     * "INTERNAL_SERVER_ERROR" reaches this method through the generic dialog. Every code not
     * listed here, including null, invalid credentials and last attempt, goes back to new payment
     * initiation.
     */
    private fun onErrorDismissed(errorCode: String?) {
        when (errorCode) {
            "signing.blocked.device" -> {
                // Logs out before redirecting, so the login screen opens with no session.
                logoutRepository.doLogout()
                logoutRepository.redirectToLogin(requireActivity())
            }

            "INTERNAL_SERVER_ERROR" -> {
                val context = AccountValidator
                when (context.getFlowEditMode()) {
                    FlowType.FlowEditMode.EDIT_PAYMENTS_FLOW -> navigateToEditPayment()
                    FlowType.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW -> navigateAfterAddressBookPin()
                    FlowType.FlowEditMode.ADDRESS_BOOK_FLOW,
                    FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW,
                    -> {
                        // Unlike the cancel path, a server error leaves isNew set to true.
                        addressBookViewModel.isNew = true
                        addressBookViewModel.editing = false
                        navigateToPaymentResult()
                    }
                    else -> navigateToNewPayment()
                }
            }

            else -> navigateToNewPayment()
        }
    }

    // ============ OBSERVERS =================

    private fun observeViewState() {
        // Emissions with null data are skipped.
        signingViewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { handleState(it) }
        }
    }

    /**
     * Only LOADING, DONE, ERROR and CONNECTION_ERROR have an effect; any other state is ignored.
     */
    fun handleState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                view?.findViewById<Spinner>(R.id.spinner)?.show()
            }

            LoadState.DONE -> {
                navigateAfterSigning()
            }

            LoadState.ERROR, LoadState.CONNECTION_ERROR -> {
                // The spinner is hidden before the dialog opens, so the cancel dialog works again
                // afterwards.
                view?.findViewById<Spinner>(R.id.spinner)?.hide()
                showSigningError()
            }

            else -> {}
        }
    }
}
