/*
 * Base fragment for the beneficiary add and edit forms. onCreateView inflates the binding and
 * attaches click, focus, touch and text listeners. It calls the subclass hooks setupObservers and
 * setupListeners first and initViews last. The helpers validate the name, IBAN and Polish address
 * and pay fields, show their errors, toggle the submit button, and show alerts. State is shared
 * through an activity-scoped view model, so selectedCountry and creditorAccount outlive this
 * fragment until exitScreen or resetPolandPaySelection clears them.
 */
package com.priletia.app.payments.views.fragment

import app.alert.DialogType
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.beneficiary.BeneficiaryViewModel2
import com.priletia.app.payments.model.SafeBeneficiaryResult
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.core.resources.R
import app.databinding.BeneficiaryBinding
import app.ui.dialog.Toaster
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.showPopupDialog
import app.ui.dialog.showTwoButtonDialog
import app.config.FeatureFlags
import payments.validation.FieldState
import ibanchars.IbanCharUtils
import app.payments.support.isPolishIban
import app.ui.focus.hideKeyboard
import network.ConnectivityChecker
import app.payments.injection.BasePaymentSuccessFragment
import app.payments.injection.BeneficiaryMode
import storage.prefs.PrivatePreferences
import app.util.AppUtils
import textwatcher.IbanTextWatcher
import validation.IbanValidator as BeneficiaryValidator
import validation.IbanValidator.ValidationResult
import validation.IbanValidator.ValidationResult.*
import java.util.Locale

/**
 * Subclasses supply the view setup, observers, listeners, IBAN-change handling and focus styling.
 * Every registered view routes its clicks to this fragment's onClick.
 */
abstract class BeneficiaryFormFragment : BasePaymentSuccessFragment(), View.OnClickListener {

    /**
     * Activity-scoped, so all fragments of the same activity share this instance and its fields.
     */
    val viewModel: BeneficiaryViewModel2 by activityViewModels()

    lateinit var binding: BeneficiaryBinding
    lateinit var toolbar: Toolbar

    var screenType: BeneficiaryMode = BeneficiaryMode.BENEFICIARY_DETAIL

    /**
     * Must be assigned before onCreateView when SEPA is on and no country list is stored, because
     * fetchSepaCountriesIfNeeded reads it there.
     */
    lateinit var connectivity: ConnectivityChecker
    /**
     * Guards showUnsavedChangesDialog so that repeated triggers do not stack dialogs.
     */
    var unsavedChangesDialogShowing = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BeneficiaryBinding.inflate(inflater)
        // nameEditText is upper-cased as typed, and later code reads it as the IBAN value.
        binding.nameEditText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.saveButton.setOnClickListener(this)

        binding.footerState.payLabel.setOnClickListener(this)
        binding.footerState.payIcon.setOnClickListener(this)
        binding.footerState.payValue.setOnClickListener(this)

        binding.ibanEditText.setOnClickListener(this)
        binding.nameEditText.setOnClickListener(this)
        binding.footerState.addressEditText.setOnClickListener(this)

        // The subclass hooks run before the focus and text listeners below are attached, and
        // initViews runs only after all of them.
        setupObservers()
        setupListeners()
        fetchSepaCountriesIfNeeded()
        setHasOptionsMenu(true)

        // Returning true consumes the touch, so tapping the bare background only dismisses the
        // keyboard.
        binding.root.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            true
        }
        toolbar = requireActivity().findViewById(com.priletia.app.R.id.auth_toolbar)
        // The cross icon is set only if the drawable resolves; otherwise the toolbar keeps its
        // current icon.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross)?.let { toolbar.navigationIcon = it }
        binding.nameEditText.addTextChangedListener(IbanTextWatcher(binding.nameInput))
        // Runs after the IbanTextWatcher added above, so onIbanChanged sees text that has already
        // been through that watcher.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onIbanChanged()
            }
        })
        // Focus changes on ibanEditText restyle ibanInput, nameEditText restyles nameInput, and
        // the address field restyles addressInput.
        binding.ibanEditText.setOnFocusChangeListener { v, hasFocus ->
            onNameFocusChanged(v, hasFocus)
        }
        binding.nameEditText.setOnFocusChangeListener { v, hasFocus ->
            onIbanFocusChanged(v, hasFocus)
        }
        binding.footerState.addressEditText.setOnFocusChangeListener { v, hasFocus ->
            onAddressFocusChanged(v, hasFocus)
        }

        initViews()
        return binding.root

    }

    abstract fun initViews()

    abstract fun setupObservers()

    abstract fun setupListeners()

    abstract fun onIbanChanged()

    abstract fun updateFieldFocus(editText: IconEditText, getFocus: Boolean)

    private fun onNameFocusChanged(v: View, hasFocus: Boolean) {
        updateFieldFocus(binding.ibanInput, hasFocus)
    }

    private fun onIbanFocusChanged(v: View, hasFocus: Boolean) {
        updateFieldFocus(binding.nameInput, hasFocus)
    }

    private fun onAddressFocusChanged(v: View, hasFocus: Boolean) {
        updateFieldFocus(binding.footerState.addressInput, hasFocus)
    }

    // POLAND SEPA
    fun resetPolandPaySelection() {
        // Hides the Polish footer and pre-sets the pay error text with its icon.
        // showValidationErrors later only toggles that text's visibility.
        binding.footerState.rootLayout.visibility = View.GONE
        binding.footerState.errorView.text = AppUtils.buildIconText(getString(R.string.payment_beneficiary_poland_invalid_pay), R.drawable.field_error_icon, requireContext())
        binding.footerState.errorView.visibility = View.GONE
        binding.footerState.addressEditText.text?.clear()
        binding.footerState.addressInput.clearErrorText()
        binding.footerState.payValue.text = getString(R.string.payment_beneficiary_poland_select_pay)
        // Clearing the shared country selection keeps a later form from reusing it.
        viewModel.selectedCountry = null
    }

    fun setupToolbar(beneficiaryName: String) {
        toolbar = requireActivity().findViewById(com.priletia.app.R.id.auth_toolbar)
        toolbar.title = beneficiaryName
    }

    // validation
    fun showValidationErrors(result: SafeBeneficiaryResult) {
        // Each message gets a leading space. A VALIDATION_OK status yields null, so showMessage
        // receives null for that field.
        val ibanErr = getValidationMessageRes(result.ibanValidationStatus)?.let { " ${getString(it)}" }
        val nameErr = getValidationMessageRes(result.nameValidationStatus)?.let { " ${getString(it)}" }
        val payErr = getValidationMessageRes(result.polandPaysValidationStatus)?.let { " ${getString(it)}" }
        val addrErr = getValidationMessageRes(result.polandAddressValidationStatus)?.let { " ${getString(it)}" }

        // ibanInput shows the name status and nameInput shows the IBAN status, which matches
        // showFieldValidation's pairing.
        binding.ibanInput.showMessage(nameErr, FieldState.ERROR)
        binding.nameInput.showMessage(ibanErr, FieldState.ERROR)

        val currentIban = binding.nameEditText.text?.toString().orEmpty()
        // The Polish pay and address errors are applied only when the text in nameEditText is a
        // Polish IBAN. For example, a null payErr sets errorView to GONE.
        if (isPolishIban(currentIban)) {
            binding.footerState.errorView.visibility = if (payErr != null) View.VISIBLE else View.GONE
            binding.footerState.addressInput.showMessage(addrErr, FieldState.ERROR)
        }
    }

    fun fetchSepaCountriesIfNeeded() {
        if (FeatureFlags.isSepaEnabled()) {
            val existingCountries = PrivatePreferences.getStringOrEmpty("sepa_country_list", requireContext())
            // The list is loaded only when nothing is stored yet and the device is online, so a
            // cached list is never refreshed here.
            if (existingCountries.isEmpty() && connectivity.isConnected()) {
                viewModel.loadCountriesList()
            }
        }
    }

    // Shows the connection error dialog when offline and reports whether the device is connected
    fun isConnectedOrShowError(): Boolean {
        if (connectivity.isConnected()) {
            return true
        }
        // After the no-connection dialog, the callback may restore the edit screen's pencil icons.
        ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) { clearFocusIfEditable() }
        return false
    }

    // Drops separator characters and upper-cases the rest
    fun normalizeIban(iban: String?): String? =
        iban?.filterNot { IbanCharUtils.isSeparator(it) }?.uppercase(Locale.getDefault())

    /**
     * With no else branch, this when must cover every ValidationResult value, so any new value
     * needs a mapping here. Callers treat null as "no message".
     */
    fun getValidationMessageRes(validationResult: ValidationResult): Int? = when (validationResult) {
        VALIDATION_OK -> null
        IBAN_EMPTY -> R.string.payment_empty_iban_message
        IBAN_INVALID -> R.string.payment_invalid_iban_message
        NAME_EMPTY -> R.string.payment_empty_name_message
        NAME_TOO_SHORT -> R.string.payment_too_short_name_message
        NAME_TOO_LONG -> R.string.payment_too_long_name_message
        NAME_INVALID_CHARS -> R.string.payment_name_invalid_characters_message
        IBAN_DUPLICATE -> R.string.payment_duplicate_iban_message
        INVALID_IBAN_SEPA -> R.string.payment_invalid_iban_sepa
        ADDRESS_EMPTY -> R.string.payment_beneficiary_poland_invalid_address
        PAY_EMPTY -> R.string.payment_beneficiary_poland_invalid_pay
    }

    fun showPencilIcons() {
        binding.nameIcon.visibility = View.VISIBLE
        binding.ibanIcon.visibility = View.VISIBLE
        // Clearing focus fires the focus listeners, which restyle the fields through
        // updateFieldFocus.
        binding.nameInput.editText?.clearFocus()
        binding.ibanInput.editText?.clearFocus()
    }

    // Methods for Navigation
    fun navigateTo(polandDirection: NavDirections) {
        val view = binding.root
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        view.hideKeyboard()
        findNavController().navigate(polandDirection)
    }

    fun exitScreen() {
        // The shared view-model fields are cleared after popping, because they would otherwise
        // outlive this screen.
        findNavController().popBackStack()
        viewModel.selectedCountry = null
        viewModel.creditorAccount = null

    }

    private fun clearFocusIfEditable() {
        // Only the edit screen with SEPA enabled returns to its pencil-icon state.
        if (this is EditBeneficiaryFragment && FeatureFlags.isSepaEnabled()) {
            showPencilIcons()
        }
    }

    fun setSubmitEnabled(canBeAdded: Boolean) {
        binding.saveButton.isEnabled = canBeAdded
        // The name and IBAN editors are enabled or disabled together with the save button.
        binding.nameInput.editText?.isEnabled = canBeAdded
        binding.ibanInput.editText?.isEnabled = canBeAdded

        binding.saveButton.apply {
            if (canBeAdded) {
                // The enabled background comes from a color resource, while the disabled one comes
                // from a drawable.
                background = ResourcesCompat.getDrawable(
                    resources,
                    R.color.buttonBackgroundSubmitEnable,
                    null
                )
                setTextColor(resources.getColor(R.color.neutrals_white, null))
            } else {
                background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.disabled_submit_button,
                    null
                )
                setTextColor(resources.getColor(R.color.neutrals_300, null))
            }
        }
    }

    // Alerts
    fun showUnsavedChangesDialog() {
        if (unsavedChangesDialogShowing) return

        unsavedChangesDialogShowing = true
        val notSaveTitle = getString(R.string.payment_changes_not_saved_popup_title)
        val notSaveMessage = getString(R.string.payment_changes_not_saved_popup_message)
        val buttonYes = getString(R.string.generic_button_yes)
        val buttonNo = getString(R.string.generic_button_no)

        showTwoButtonDialog(requireContext(), notSaveTitle, notSaveMessage, buttonYes, buttonNo,
            DialogType.WARNING, {
                // Both buttons reset the guard flag, and only "yes" leaves the screen.
                unsavedChangesDialogShowing = false
                exitScreen()
            }, {
                unsavedChangesDialogShowing = false
            })
    }

    fun showMessage(messageResource: Int) {
        // The toast shows only while editing is set, and resetting editing afterwards limits it to
        // one toast per edit.
        if (viewModel.editing.not()) return
        Toaster.showToast(requireContext(), messageId = messageResource)
        viewModel.editing = false
    }

    fun showErrorDialog(result: SafeBeneficiaryResult, errorMessage: String) {
        // Submit is re-enabled so the user can retry after the API error.
        setSubmitEnabled(true)
        // The popup shows errorMessage together with the result's apiErrorMessage.
        showPopupDialog(
            requireContext(),
            errorMessage,
            result.apiErrorMessage,
            getString(R.string.generic_button_ok),
            DialogType.ERROR
        )
    }

    fun showFieldValidation(editText: IconEditText) {
        val value = editText.editText?.text.toString()
        // The field is matched by identity against the bound inputs. Any other IconEditText
        // returns without showing anything.
        val result = when (editText) {
            binding.ibanInput -> BeneficiaryValidator.validateName(value)
            binding.nameInput -> BeneficiaryValidator.validateIban(value)
            binding.footerState.addressInput -> BeneficiaryValidator.validateAddress(value)
            else -> return
        }
        // Uses the same space-prefixed text as showValidationErrors, and a null message means the
        // field is valid.
        editText.showMessage(getValidationMessageRes(result)?.let { " ${getString(it)}" }, FieldState.ERROR)
    }

}
