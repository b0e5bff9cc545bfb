/*
 * Drives a screen that shows one saved payee held in the view model's creditorAccount and lets the
 * user edit, delete or pay it. The screenType field switches between a read-only detail view and
 * an update view. Focus changes, taps and results flip that field, and setEditMode, populateFields
 * and setupObservers redraw the widgets to match it. Edits go out through submitBeneficiaryEdit to
 * the view model, and its LiveData results come back through the handle*Result methods, which
 * save, restore or report errors. Behaviour branches on FeatureFlags.country and on the
 * safe-beneficiary flag, whose validation result can lock the text fields and block actions with
 * errorMessage.
 */
package com.priletia.app.payments.views.fragment

import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.payments.injection.BeneficiaryMode
import com.google.gson.Gson
import com.priletia.app.R as AppResources
import com.priletia.app.payments.model.Country
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.SafeBeneficiaryResult
import com.priletia.app.payments.model.SafeBeneficiaryState
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.DebtorAccount
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import config.Country as AppCountry
import config.FeatureFlags
import flow.FlowType
import androidx.core.content.ContextCompat
import app.payments.support.isPolishIban
import app.ui.focus.hideKeyboard
import app.transactions.TogglesStore
import payments.validation.AccountValidator

/**
 * Implements MenuProvider so that the delete item and the toolbar home button are handled by
 * onCreateMenu and onMenuItemSelected while the view is resumed.
 */
class EditBeneficiaryFragment : HiltEditBeneficiaryFragment(), MenuProvider {
    /**
     * Holds the menu from onCreateMenu and is null until then, so setEditMode and populateFields
     * skip toggling the delete item if they run first.
     */
    private var menu: Menu? = null
    /**
     * Snapshot of the account, taken in onCreateView only when the screen opens in detail mode.
     * France's hasNoChanges compares the fields against it and revertChanges restores from it. It
     * stays null when the screen opens in update mode, and the comparisons then fall back to empty
     * strings.
     */
    private var account: CreditorAccount? = null
    /**
     * Text shown by every safe-beneficiary error popup. It is set only from a SUCCESS validation
     * result's apiErrorMessage, so it stays empty until one arrives.
     */
    private var errorMessage: String = ""

    /**
     * Shared by the system back button and the toolbar home item. Unchanged fields go straight to
     * revertChanges, which in France update mode returns to the detail view and otherwise leaves
     * the screen. Any edit first logs the close event and asks for confirmation.
     */
    private fun handleBackPress() {
        if (hasNoChanges()) {
            revertChanges()
            return
        }
        Analytics.logEvent(AnalyticsEvent.PAYMENT_CLOSE_EDIT_BENEFICIARY)
        showDiscardChangesDialog()
    }

    override fun initViews() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, it takes every back press while the view exists, in place of the
        // default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    /**
     * Yes discards the edits as below. No closes the dialog and changes nothing.
     */
    fun showDiscardChangesDialog() {
        showTwoButtonDialog(
            requireContext(),
            getString(ResourceIds.string.payment_changes_not_saved_popup_title),
            getString(ResourceIds.string.payment_changes_not_saved_popup_message),
            getString(ResourceIds.string.generic_button_yes),
            getString(ResourceIds.string.generic_button_no),
            DialogType.WARNING,
            {
                // On confirmation, France in update mode restores the fields and stays on the
                // detail view. Every other country or mode leaves the screen.
                when (FeatureFlags.country) {
                    AppCountry.FRANCE -> if (screenType == BeneficiaryMode.BENEFICIARY_UPDATE) {
                        revertChanges()
                    } else {
                        exitScreen()
                    }
                    AppCountry.BELGIUM -> {
                        exitScreen()
                    }
                    else -> exitScreen()
                }
            },
            {

            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sets the shared validator's flow mode before any formatting or validation runs on this
        // screen. saveBeneficiaryChanges sets it again before navigating away.
        AccountValidator.instance.flowMode = FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW

        // Receives the choice from the country list opened by the pay row in onClick. The bundle's
        // data entry is a JSON Country whose label becomes the account's state, and a missing
        // entry makes Gson return null, which clears both. onClick switched to update mode before
        // navigating, so setEditMode receives false here and the editable layout comes back after
        // repopulating.
        setFragmentResultListener(
            "BeneficiaryPolandRequestKey"
        ) { _: String, bundle: Bundle ->
            val jsonCountry = bundle.getString("data")
            viewModel.selectedCountry = Gson().fromJson(jsonCountry, Country::class.java)
            viewModel.creditorAccount?.state = viewModel.selectedCountry?.label
            populateFields()
            setEditMode(screenType == BeneficiaryMode.BENEFICIARY_DETAIL)
        }

        // A number that isn't Polish goes through onIbanChanged, which clears the Polish pay
        // selection when the safe-beneficiary flag is on. Polish numbers are bound later, when
        // populateFields runs.
        if (!isPolishIban(viewModel.creditorAccount?.accountNumberAlt)) {
            onIbanChanged()
        }

        // In detail mode the toolbar title is the ibanEditText text, which populateFields fills
        // with the holder name.
        setupToolbar(
            if (screenType == BeneficiaryMode.BENEFICIARY_DETAIL) binding.ibanEditText.text.toString()
            else getString(ResourceIds.string.payment_edit_beneficiary_title)
        )
        requireActivity().invalidateOptionsMenu()

        // Both invalidations force the menu to be rebuilt. The provider is attached at RESUMED on
        // the view lifecycle, so its item shows only while the screen is resumed and goes away
        // with the view.
        with(requireActivity()) {
            invalidateMenu()
            addMenuProvider(this@EditBeneficiaryFragment, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }

        // Snapshot used to detect and revert unsaved edits
        if (screenType == BeneficiaryMode.BENEFICIARY_DETAIL) {
            account = viewModel.creditorAccount?.copy()
        }

        // Only detail-mode entries are validated, and only when the safe-beneficiary flag is on.
        if (FeatureFlags.isSafeBeneficiaryEnabled()) {
            if (screenType == BeneficiaryMode.BENEFICIARY_DETAIL) {
                checkSafeBeneficiary()
            }
        }

        return view
    }

    /**
     * Callers pass screenType == BENEFICIARY_DETAIL, so true gives the detail layout: pencil
     * icons, the delete item and the cross navigation icon show, and the save button, divider and
     * text cursors are hidden. False gives the editable layout. Example: the pay row in onClick
     * calls setEditMode(false), which shows save and hides the delete item.
     */
    fun setEditMode(editMode: Boolean) {
        binding.nameIcon.setVisibility(if (editMode) View.VISIBLE else View.GONE)
        binding.ibanIcon.setVisibility(if (editMode) View.VISIBLE else View.GONE)
        binding.footerState.pencilIcon.setVisibility(
            if (editMode) View.VISIBLE else View.GONE
        )
        binding.saveButton.setVisibility(if (editMode) View.GONE else View.VISIBLE)
        binding.divider.setVisibility(if (editMode) View.GONE else View.VISIBLE)
        binding.nameEditText.isCursorVisible = !editMode
        binding.ibanEditText.isCursorVisible = !editMode
        binding.footerState.addressEditText.isCursorVisible = !editMode
        binding.footerState.payIcon.setBackgroundResource(
            if (editMode) ResourceIds.drawable.sy_tools_pencil else ResourceIds.drawable.sy_arrow_chevron_right
        )
        // Makes no change when the menu doesn't exist yet. onCreateMenu applies the same
        // visibility rule when it creates the menu.
        menu?.findItem(AppResources.id.delete_beneficiary_be)?.isVisible = editMode

        updateNavigationIcon(editMode)

        setupToolbar(
            if (editMode) binding.ibanEditText.text.toString()
            else getString(ResourceIds.string.payment_edit_beneficiary_title)
        )
    }


    /**
     * Uses the cross for the detail layout and the left arrow for the editable one. The icon is
     * applied only when the host is NewAuthActivity and the drawable resolves.
     */
    fun updateNavigationIcon(editMode: Boolean) {
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            if (editMode) ResourceIds.drawable.ic_cross
            else ResourceIds.drawable.sy_arrow_arrow_leftlarge_white
        )
        (requireActivity() as? NewAuthActivity)?.let {
            drawable?.let { it1 -> it.setNavigationIcon(it1) }
        }
    }

    /**
     * Detail mode always counts as unchanged, and so does Germany. In update mode Belgium compares
     * the text fields to the live view-model account, while France compares them to the snapshot
     * in account. France also checks the address and pay fields when nameEditText holds a Polish
     * number. Example: snapshot holderName "Ann" and ibanEditText edited to "Anna" gives false, so
     * back shows the discard dialog.
     */
    fun hasNoChanges(): Boolean = when (screenType) {
        BeneficiaryMode.BENEFICIARY_DETAIL -> true
        BeneficiaryMode.BENEFICIARY_UPDATE -> {
            when (FeatureFlags.country) {
                AppCountry.BELGIUM -> {
                    // nameEditText holds the formatted account number and ibanEditText the holder
                    // name, so each is compared with the matching stored value.
                    binding.nameEditText.text.toString() == AccountValidator.instance
                        .formatIban(viewModel.creditorAccount?.accountNumberAlt ?: "") &&
                            binding.ibanEditText.text.toString() == (viewModel.creditorAccount?.holderName
                        ?: "")
                }
                AppCountry.FRANCE -> {
                    // The Polish test runs on the current text, so changing the number to or from
                    // a Polish one changes which fields are compared.
                    if (isPolishIban(binding.nameEditText.text.toString())) {
                        binding.nameEditText.text.toString() == AccountValidator.instance
                            .formatIban(
                                account?.accountNumberAlt ?: ""
                            ) &&
                                binding.ibanEditText.text.toString() == (account?.holderName
                            ?: "") &&
                                binding.footerState.addressEditText.text.toString() == (account?.emptyValue
                            ?: "") &&
                                binding.footerState.payValue.text.toString() == (account?.emptyDefault
                            ?: "")
                    } else {
                        binding.nameEditText.text.toString() == AccountValidator.instance
                            .formatIban(
                                account?.accountNumberAlt ?: ""
                            ) &&
                                binding.ibanEditText.text.toString() == (account?.holderName ?: "")
                    }
                }
                AppCountry.GERMANY -> true
            }
        }
    }

    /**
     * France in update mode restores the detail view from the snapshot. screenType and the
     * view-model account are reset first so that setEditMode picks the detail layout, then each
     * field is rewritten and focus is cleared. France in detail mode, and every other country,
     * only leaves the screen, and France detail also logs the BE close event.
     */
    fun revertChanges() {
        when (FeatureFlags.country) {
            AppCountry.FRANCE -> {
                if (screenType == BeneficiaryMode.BENEFICIARY_UPDATE) {
                    Analytics.logEvent(AnalyticsEvent.PAYMENT_CLOSE_EDIT_BENEFICIARY)
                    screenType = BeneficiaryMode.BENEFICIARY_DETAIL
                    viewModel.creditorAccount = account?.copy()
                    setEditMode(screenType == BeneficiaryMode.BENEFICIARY_DETAIL)
                    val nameText = account?.holderName ?: ""
                    binding.ibanEditText.setText(nameText)
                    val ibanText = account?.accountNumberAlt ?: ""
                    binding.nameEditText.setText(AccountValidator.instance.formatIban(ibanText))
                    binding.footerState.addressEditText.setText(account?.emptyValue)
                    binding.footerState.payValue.setText(account?.emptyDefault)
                    // Runs after the setText calls so that the restored fields end up enabled and
                    // unfocused.
                    resetFieldsEnabled()
                    setupToolbar(binding.ibanEditText.text.toString())
                } else {
                    Analytics.logEvent(AnalyticsEvent.PAYMENT_BE_CLOSE_EDIT_BENEFICIARY)
                    exitScreen()
                }
            }
            AppCountry.BELGIUM -> {
                exitScreen()
            }
            else -> exitScreen()
        }
    }

    /**
     * contactId is string-interpolated, so a missing id is sent as the text "null". The address
     * comes from emptyDefault and the country from emptyValue, the same fields that
     * bindPolandFields shows in payValue and addressEditText.
     */
    fun checkSafeBeneficiary() {
        val contactId = viewModel.creditorAccount?.contactId
        val iban = normalizeIban(viewModel.creditorAccount?.accountNumberAlt) ?: ""
        val name = viewModel.creditorAccount?.holderName ?: ""
        val address = viewModel.creditorAccount?.emptyDefault ?: ""
        val country = viewModel.creditorAccount?.emptyValue ?: ""
        viewModel.validateBeneficiaryInput("$contactId", name, iban, address, country)
    }

    /**
     * The save button and the pay row check for a safe-beneficiary error first and stop there if
     * one exists. Taps on the text fields only show the popup.
     */
    override fun onClick(v: View) {
        when {
            v === binding.saveButton -> {
                when (FeatureFlags.country) {
                    AppCountry.FRANCE -> {
                        // In France a failed safe-beneficiary check blocks saving and shows
                        // errorMessage instead.
                        if (hasSafeBeneficiaryError()) {
                            showPopupDialog(
                                requireContext(),
                                getString(ResourceIds.string.generic_error_title),
                                errorMessage,
                                getString(ResourceIds.string.generic_button_ok),
                                DialogType.WARNING
                            ) { /* no-op */ }
                            return
                        }
                        submitBeneficiaryEdit()
                    }
                    AppCountry.BELGIUM -> {
                        // In Belgium the same button pays in detail mode, where populateFields
                        // labels it make payment, and submits in update mode.
                        when (screenType) {
                            BeneficiaryMode.BENEFICIARY_DETAIL -> makePaymentFromBeneficiary()
                            BeneficiaryMode.BENEFICIARY_UPDATE -> submitBeneficiaryEdit()
                        }
                    }
                    AppCountry.GERMANY -> {}
                }
            }
            v === binding.footerState.payIcon ||
                    v === binding.footerState.payLabel ||
                    v === binding.footerState.payValue -> {
                if (hasSafeBeneficiaryError()) {
                    showPopupDialog(
                        requireContext(),
                        getString(ResourceIds.string.generic_error_title),
                        errorMessage,
                        getString(ResourceIds.string.generic_button_ok),
                        DialogType.WARNING
                    ) { /* no-op */ }
                    return
                }
                // Switches to update mode and writes the current field texts into the view-model
                // account before leaving, so the values stay in the view model while the country
                // list is open.
                screenType = BeneficiaryMode.BENEFICIARY_UPDATE
                setEditMode(false)
                copyFieldsToAccount()
                navigateTo(EditBeneficiaryFragmentDirections.toPolandCountryListFragment())
            }
            v === binding.footerState.addressEditText ||
                    v === binding.nameEditText ||
                    v === binding.ibanEditText -> {
                if (hasSafeBeneficiaryError()) {
                    showPopupDialog(
                        requireContext(),
                        getString(ResourceIds.string.generic_error_title),
                        errorMessage,
                        getString(ResourceIds.string.generic_button_ok),
                        DialogType.WARNING
                    ) { /* no-op */ }
                }
            }
        }
    }

    /**
     * Selects the payments tab. The safe-beneficiary flag wins when both flags are on, and with
     * neither flag the tab is left alone. The account is serialized to JSON. With external
     * creditors enabled, that JSON is parsed back as a DebtorAccount by matching field names.
     * Otherwise the JSON string itself is sent. Each path uses its own requestCode.
     */
    fun makePaymentFromBeneficiary() {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_BE_MAKE_PAYMENT_FROM_BENEFICIARY)
        requireActivity().invalidateOptionsMenu()
        val lhmBase = requireActivity() as? NewAuthActivity
        when {
            FeatureFlags.isSafeBeneficiaryEnabled() -> {
                lhmBase?.selectTabForMenuItem(AppResources.id.lhm_root_payments, false)
            }
            FeatureFlags.isLegacyBeneficiaryEnabled() -> {
                lhmBase?.selectTabForMenuItem(AppResources.id.lhm_child_payments, true)
            }
        }

        val jsonFrom = Gson().toJson(viewModel.creditorAccount)
        if (TogglesStore.instance.isExternalCreditorEnabled) {
            findNavController().navigate(EditBeneficiaryFragmentDirections.toNewPaymentInitiationFragment())
            // The result is set right after navigating. FragmentManager keeps a result for its key
            // until a listener is registered, so the initiation screen can read it once it starts.
            setFragmentResult(
                "PaymentsInitiationRequestKey",
                bundleOf(
                    "data" to Gson().fromJson(jsonFrom, DebtorAccount::class.java),
                    "requestCode" to "EXTERNAL_CREDITOR_REQUEST_CODE"
                )
            )
        } else {
            findNavController().navigate(EditBeneficiaryFragmentDirections.toPaymentInitiationFragment())
            setFragmentResult(
                "PaymentsInitiationRequestKey",
                bundleOf(
                    "data" to jsonFrom,
                    "requestCode" to "CREDITOR_REQUEST_CODE"
                )
            )
        }
    }

    override fun onResume() {
        // Re-enables and unfocuses the fields before the base resume runs, each time the screen
        // comes back.
        resetFieldsEnabled()
        super.onResume()
    }

    /**
     * Only the name and iban inputs are re-enabled. The address field is only unfocused.
     */
    fun resetFieldsEnabled() {
        binding.nameInput.editText?.isEnabled = true
        binding.ibanInput.editText?.isEnabled = true
        binding.ibanInput.clearFocus()
        binding.nameEditText.clearFocus()
        binding.footerState.addressEditText.clearFocus()
    }

    /**
     * Fills the two text fields from the view-model account: the holder name goes into
     * ibanEditText and the formatted number into nameEditText. It also re-enables submit, matches
     * the delete item and toolbar title to the mode, and sets the save label by country. For a
     * Polish number under the safe-beneficiary flag it shows the pencil and binds the Polish
     * fields through onIbanChanged. Missing account values give empty fields.
     */
    fun populateFields() {
        setSubmitEnabled(true)
        val creditorName = viewModel.creditorAccount?.holderName ?: ""
        binding.ibanEditText.setText(creditorName)
        val accountNumber = viewModel.creditorAccount?.accountNumberAlt ?: ""
        binding.nameEditText.setText(AccountValidator.instance.formatIban(accountNumber))
        menu?.findItem(AppResources.id.delete_beneficiary_be)
            ?.setVisible(screenType == BeneficiaryMode.BENEFICIARY_DETAIL)
        setupToolbar(creditorName)
        binding.ibanInput.clearFocus()
        binding.nameInput.clearFocus()
        binding.nameIcon.setVisibility(View.VISIBLE)
        binding.ibanIcon.setVisibility(View.VISIBLE)
        val saveBtnText = when (FeatureFlags.country) {
            AppCountry.BELGIUM -> ResourceIds.string.payment_beneficiary_make_payment_button
            else -> ResourceIds.string.payment_save
        }
        binding.saveButton.text = getString(saveBtnText)
        if (FeatureFlags.isSafeBeneficiaryEnabled()) {
            if (isPolishIban(viewModel.creditorAccount?.accountNumberAlt ?: "")) {
                binding.footerState.payIcon.setBackgroundResource(ResourceIds.drawable.sy_tools_pencil)
                binding.footerState.pencilIcon.visibility = View.VISIBLE
                onIbanChanged()
            }
        }
    }

    /**
     * Clears the menu first so that repeated creation doesn't duplicate items. The menu is kept
     * for later visibility toggles, and the delete item shows only in detail mode.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(AppResources.menu.beneficiary_delete_menu, menu)
        this.menu = menu
        menu.findItem(AppResources.id.delete_beneficiary_be)
            ?.setVisible(screenType == BeneficiaryMode.BENEFICIARY_DETAIL)
    }

    /**
     * Always reports the item as handled. Delete requires isConnectedOrShowError to return true.
     * It is then either blocked by a safe-beneficiary error or confirmed in a dialog, and on Yes
     * the spinner shows while the view model deletes. The toolbar home button follows the
     * back-press rules.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            AppResources.id.delete_beneficiary_be -> {
                if (isConnectedOrShowError()) {
                    Analytics.logEvent(AnalyticsEvent.PAYMENT_BE_MENU_DELETE_BENEFICIARY)
                    if (hasSafeBeneficiaryError()) {
                        showPopupDialog(
                            requireContext(),
                            getString(ResourceIds.string.generic_error_title),
                            errorMessage,
                            getString(ResourceIds.string.generic_button_ok),
                            DialogType.WARNING
                        ) { /* no-op */ }
                    } else {
                        showTwoButtonDialog(
                            requireContext(),
                            getString(ResourceIds.string.payment_beneficiary_delete_confirmation_title),
                            getString(ResourceIds.string.payment_beneficiary_delete_confirmation_message),
                            getString(ResourceIds.string.generic_button_yes),
                            getString(ResourceIds.string.generic_button_no),
                            DialogType.WARNING,
                            {
                                Analytics.logEvent(AnalyticsEvent.PAYMENT_BE_DELETE_BENEFICIARY_CONFIRMED)
                                // A missing id is sent as an empty string.
                                val creditorId = viewModel.creditorAccount?.contactId ?: ""
                                binding.loadingSpinner.show()
                                viewModel.deleteBeneficiary(creditorId)
                            },
                            {

                            }
                        )
                    }
                }
            }
            android.R.id.home -> handleBackPress()
        }
        return true
    }

    /**
     * Validates the text in nameEditText, the field that holds the account number.
     */
    override fun onIbanChanged() {
        validateIban(binding.nameEditText.text.toString())
    }

    /**
     * Does nothing without the safe-beneficiary flag. A Polish number shows and fills the Polish
     * fields, and any other number clears the pay selection.
     */
    private fun validateIban(iban: String) {
        if (!FeatureFlags.isSafeBeneficiaryEnabled()) return
        if (isPolishIban(iban)) {
            bindPolandFields(iban)
        } else {
            resetPolandPaySelection()
        }
    }

    /**
     * Reached only from validateIban with a Polish number, so the footer becomes visible here. The
     * pencil shows only in detail mode. The method also rebuilds selectedCountry from emptyDefault
     * and stores the text as given as the account's iban.
     */
    private fun bindPolandFields(iban: String) {
        binding.footerState.rootLayout.visibility = if (isPolishIban(iban)) View.VISIBLE else View.GONE
        binding.footerState.pencilIcon.visibility = if (screenType == BeneficiaryMode.BENEFICIARY_DETAIL) View.VISIBLE else View.GONE
        binding.footerState.addressInput.setMaxTextLength(70)

        binding.footerState.addressEditText.setText(viewModel.creditorAccount?.emptyValue)
        binding.footerState.payValue.setText(viewModel.creditorAccount?.emptyDefault)
        viewModel.selectedCountry = Country(viewModel.creditorAccount?.emptyDefault)
        viewModel.creditorAccount?.iban = iban
    }

    /**
     * Writes the screen's texts into the view-model account in place and returns that same object,
     * or null when there is no account. The iban is normalized from nameEditText. A null text
     * becomes "" for iban and beneficiaryLastname, while state and address can stay null.
     */
    fun copyFieldsToAccount(): CreditorAccount? {
        return viewModel.creditorAccount?.run {
            iban = normalizeIban(binding.nameEditText.text?.toString()) ?: ""
            beneficiaryLastname = binding.ibanEditText.text?.toString() ?: ""
            state = binding.footerState.payValue.text?.toString()
            address = binding.footerState.addressEditText.text?.toString()
            this
        }
    }

    /**
     * Gaining focus switches to update mode and redraws the update UI, then swaps the pencil icons
     * so that the focused field hides its own. Losing focus validates the field and shows its icon
     * again. A field other than the two inputs returns early and skips the final refresh. With the
     * safe-beneficiary flag on, setupObservers runs again at the end, so a focus gain refreshes
     * twice.
     */
    override fun updateFieldFocus(editText: IconEditText, getFocus: Boolean) {
        if (getFocus) {
            screenType = BeneficiaryMode.BENEFICIARY_UPDATE
            setupObservers()
            when (editText) {
                binding.ibanInput -> {
                    binding.ibanIcon.setVisibility(View.GONE)
                    binding.nameIcon.setVisibility(View.VISIBLE)
                }
                binding.nameInput -> {
                    binding.nameIcon.setVisibility(View.GONE)
                    binding.ibanIcon.setVisibility(View.VISIBLE)
                }
                else -> return
            }
        } else {
            showFieldValidation(editText)
            when (editText) {
                binding.ibanInput -> binding.ibanIcon.setVisibility(View.VISIBLE)
                binding.nameInput -> binding.nameIcon.setVisibility(View.VISIBLE)
                else -> return
            }
        }
        if (FeatureFlags.isSafeBeneficiaryEnabled()) {
            setupObservers()
        }
    }

    /**
     * Resources without data are ignored. ibanResult feeds update outcomes, paysResult feeds
     * deletions and addressResult feeds safe-beneficiary checks. validationLiveData sets whether
     * the three text fields accept typing.
     */
    override fun setupListeners() {
        viewModel.ibanResult.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { handleUpdateResult(it) }
        }
        viewModel.paysResult.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { handleDeleteResult(it) }
        }
        viewModel.addressResult.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { handleValidationResult(it) }
        }
        viewModel.validationLiveData.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { enabled ->
                binding.nameEditText.apply {
                    // TYPE_NULL without focus keeps the keyboard away, so a false value leaves the
                    // fields read-only until a true value arrives.
                    inputType = if (enabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
                    isCursorVisible = enabled
                    isFocusable = enabled
                }
                binding.ibanEditText.apply {
                    inputType = if (enabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
                    isCursorVisible = enabled
                    isFocusable = enabled
                }
                binding.footerState.addressEditText.apply {
                    inputType = if (enabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
                    isCursorVisible = enabled
                    isFocusable = enabled
                }
            }
        }
    }

    /**
     * True only when the flag is on and the latest validation value is exactly false. No value yet
     * counts as no error.
     */
    fun hasSafeBeneficiaryError(): Boolean {
        return FeatureFlags.isSafeBeneficiaryEnabled() &&
                viewModel.validationLiveData.value?.data == false
    }

    /**
     * Redraws the UI for the current screenType. Detail logs its screen and repopulates. Update
     * logs its screen, relabels save, retitles the toolbar and makes the editor action on the name
     * and address inputs submit. With the safe-beneficiary flag on, the layout is then switched to
     * match the mode.
     */
    override fun setupObservers() {
        when (screenType) {
            BeneficiaryMode.BENEFICIARY_DETAIL -> {
                Analytics.logScreen("address_book:detail")
                populateFields()
            }
            BeneficiaryMode.BENEFICIARY_UPDATE -> {
                Analytics.logScreen("address_book:edit_beneficiary")
                binding.saveButton.setText(ResourceIds.string.payment_save)
                setupToolbar(getString(ResourceIds.string.payment_edit_beneficiary_title))
                // Any editor action id submits, and returning true consumes the action.
                val listener = TextView.OnEditorActionListener { _, _, _ ->
                    submitBeneficiaryEdit()
                    true
                }
                binding.nameInput.editText?.setOnEditorActionListener(listener)
                binding.footerState.addressInput.editText?.setOnEditorActionListener(listener)
            }
        }
        if (FeatureFlags.isSafeBeneficiaryEnabled()) {
            setEditMode(screenType == BeneficiaryMode.BENEFICIARY_DETAIL)
        }
    }

    /**
     * The fields lose focus before any outcome is handled. SUCCESS keeps the result's
     * apiErrorMessage as errorMessage for later popups, API_ERROR shows a dialog, and LOADING
     * shows the spinner. Other states change nothing further.
     */
    fun handleValidationResult(result: SafeBeneficiaryResult) {
        binding.apply {
            nameEditText.clearFocus()
            ibanEditText.clearFocus()
            footerState.addressEditText.clearFocus()
        }
        when (result.state) {
            SafeBeneficiaryState.SUCCESS -> {
                errorMessage = result.apiErrorMessage ?: ""
                binding.loadingSpinner.hide()
            }
            SafeBeneficiaryState.API_ERROR -> {
                showErrorDialog(result, getString(ResourceIds.string.generic_error_title))
                binding.loadingSpinner.hide()
            }
            SafeBeneficiaryState.LOADING -> binding.loadingSpinner.show()
            else -> {}
        }
    }

    /**
     * Handles the outcome of an update submission. Field error texts are cleared first so that
     * stale errors don't linger. SUCCESS saves. VALIDATION_ERROR and API_ERROR show the errors
     * and, under the legacy flag, re-enable submit and the pencils. LOADING disables submit.
     * NO_UPDATE warns, returns to the detail view and repopulates.
     */
    fun handleUpdateResult(result: SafeBeneficiaryResult) {
        binding.apply {
            nameInput.clearErrorText()
            ibanInput.clearErrorText()
        }
        when (result.state) {
            SafeBeneficiaryState.SUCCESS -> saveBeneficiaryChanges()
            SafeBeneficiaryState.VALIDATION_ERROR -> {
                if (FeatureFlags.isLegacyBeneficiaryEnabled()) {
                    setSubmitEnabled(true)
                    showPencilIcons()
                }
                binding.ibanInput.clearErrorText()
                showValidationErrors(result)
                binding.loadingSpinner.hide()
            }
            SafeBeneficiaryState.API_ERROR -> {
                if (FeatureFlags.isLegacyBeneficiaryEnabled()) {
                    setSubmitEnabled(true)
                    showPencilIcons()
                }
                showErrorDialog(result, getString(ResourceIds.string.generic_error_title))
                binding.loadingSpinner.hide()
            }
            SafeBeneficiaryState.LOADING -> setSubmitEnabled(false)
            SafeBeneficiaryState.NO_UPDATE -> {
                showPopupDialog(
                    requireContext(),
                    getString(ResourceIds.string.payment_no_update_popup_title),
                    getString(ResourceIds.string.payment_no_update_popup_message),
                    getString(ResourceIds.string.generic_button_ok),
                    DialogType.WARNING
                ) { /* no-op */ }
                // The mode is reset before populateFields so that the delete item and toolbar
                // match the detail view.
                screenType = BeneficiaryMode.BENEFICIARY_DETAIL
                binding.apply {
                    nameEditText.clearFocus()
                    ibanEditText.clearFocus()
                }
                populateFields()
                binding.loadingSpinner.hide()
            }
        }
    }

    /**
     * On success the screen is popped, and the view model's country and account are cleared so
     * that a later visit starts empty. Errors show a dialog, and LOADING disables submit.
     */
    fun handleDeleteResult(result: SafeBeneficiaryResult) {
        when (result.state) {
            SafeBeneficiaryState.SUCCESS -> {
                requireActivity().invalidateOptionsMenu()
                showMessage(ResourceIds.string.payment_beneficiary_deleted)
                findNavController().popBackStack()
                binding.loadingSpinner.hide()
                viewModel.apply {
                    selectedCountry = null
                    creditorAccount = null
                }
            }
            SafeBeneficiaryState.API_ERROR -> {
                showErrorDialog(result, getString(ResourceIds.string.generic_error_title))
                binding.loadingSpinner.hide()
            }
            SafeBeneficiaryState.LOADING -> setSubmitEnabled(false)
            else -> {}
        }
    }

    /**
     * France copies the fields into the account and navigates to the create destination with the
     * edit flow mode. Belgium stays on the screen, updates the account number and holder name, and
     * repopulates in detail mode. Germany does nothing. The spinner is hidden in every case.
     */
    fun saveBeneficiaryChanges() {
        when (FeatureFlags.country) {
            AppCountry.FRANCE -> {
                requireActivity().invalidateOptionsMenu()
                copyFieldsToAccount()
                AccountValidator.instance.flowMode = FlowType.FlowEditMode.EDIT_ADDRESS_BOOK_FLOW
                findNavController().navigate(
                    EditBeneficiaryFragmentDirections.create()
                )
            }
            AppCountry.BELGIUM -> {
                showMessage(ResourceIds.string.payment_beneficiary_modified)
                screenType = BeneficiaryMode.BENEFICIARY_DETAIL
                // This branch writes accountNumber, while copyFieldsToAccount writes iban.
                viewModel.creditorAccount?.accountNumber =
                    normalizeIban(binding.nameEditText.text?.toString()) ?: ""
                viewModel.creditorAccount?.holderName = binding.ibanEditText.text?.toString() ?: ""
                populateFields()
            }
            AppCountry.GERMANY -> {
            }
        }
        binding.loadingSpinner.hide()
    }

    /**
     * Nothing is sent unless isConnectedOrShowError returns true, and the spinner shows before
     * sending. France validates the four values locally and only then calls updateBeneficiary,
     * with the contact id interpolated so that null becomes "null". Belgium sends an empty first
     * argument, the name, the normalized number and the contact and global ids, which default to
     * empty. Other countries send nothing.
     */
    fun submitBeneficiaryEdit() {
        Analytics.logEvent(AnalyticsEvent.PAYMENT_BE_SUBMIT_BENEFICIARY_EDIT)
        binding.root.hideKeyboard()
        if (isConnectedOrShowError()) {
            binding.loadingSpinner.show()
            val formattedIban = normalizeIban(
                binding.nameEditText.text?.toString()
            ) ?: ""
            val beneficiaryName = binding.ibanEditText.text?.toString() ?: ""
            // address reads payValue and country reads addressEditText, the same pairing as
            // emptyDefault and emptyValue in checkSafeBeneficiary.
            val address = binding.footerState.payValue.text?.toString() ?: ""
            val country = binding.footerState.addressEditText.text?.toString() ?: ""
            when (FeatureFlags.country) {
                AppCountry.FRANCE -> {
                    if (viewModel.validateEditBeneficiaryInput(
                            beneficiaryName, formattedIban, address, country
                        )
                    ) {
                        viewModel.updateBeneficiary(
                            "${viewModel.creditorAccount?.contactId}",
                            beneficiaryName, formattedIban, address, country
                        )
                    }
                }
                AppCountry.BELGIUM -> {
                    val creditorAcc = viewModel.creditorAccount
                    viewModel.updateBeneficiary(
                        "", binding.ibanEditText.text?.toString() ?: "",
                        formattedIban, creditorAcc?.contactId ?: "", creditorAcc?.globalId ?: ""
                    )
                }
                else -> {}
            }
        }
    }
}
