/*
 * Drives the add-beneficiary screen: it collects an IBAN, a name, a town and, for Polish IBANs, a
 * country picked on a separate list screen, then passes them to the view model for validation and
 * saving. The picked country returns as a JSON string through a fragment result and is stored on
 * the view model before setupObservers redraws the footer. Submission starts from the save button
 * or any editor action on the name or address field. Results arrive through the beneficiaryResult
 * LiveData observed in setupListeners and are dispatched in handleResult. System back and the
 * toolbar home item both go through onCloseRequested, which asks before discarding a non-empty
 * form.
 */
package com.priletia.app.payments.views.fragment

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.priletia.app.payments.model.Country
import com.priletia.app.payments.model.SafeBeneficiaryResult
import com.priletia.app.payments.model.SafeBeneficiaryState
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.core.resources.R
import config.Country as AppCountry
import app.config.FeatureFlags
import app.payments.support.isPolishIban
import app.ui.focus.hideKeyboard

/**
 * Fragment to handle add beneficiary flow.
 */
class AddBeneficiaryFragment : HiltAddBeneficiaryFragment(), MenuProvider {
  /**
   * Set from the isEditPayment navigation argument in onCreateView and passed on to the summary
   * screen after a successful save in France.
   */
  private var polandFlow = false

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    // do nothing
  }

  override fun updateFieldFocus(
      editText: IconEditText,
      getFocus: Boolean
  ) {
    // Validation runs only when a field loses focus; gaining focus does nothing.
    if (!getFocus) {
      showFieldValidation(editText)
    }
  }

  override fun onIbanChanged() {
    // The IBAN is read from nameEditText, the same field submitBeneficiary normalises as the IBAN.
    onIbanEntered(binding.nameEditText.text.toString())
  }

  override fun initViews() {
    // System back goes through onCloseRequested, as the toolbar's up arrow does.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        true
    ) {
      onCloseRequested()
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      binding.saveButton -> {
        submitBeneficiary()
      }
      binding.footerState.payLabel, binding.footerState.payIcon, binding.footerState.payValue -> {
        navigateTo(AddBeneficiaryFragmentDirections.actionToPolandCountryList())
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // The "data" entry is a JSON-encoded Country; Gson returns null for a null string, so a
    // missing entry leaves selectedCountry null and the footer falls back to the placeholder.
    setFragmentResultListener("BeneficiaryPolandRequestKey") { _, bundle ->
        val country = bundle.getString("data")
        viewModel.selectedCountry = Gson().fromJson(country, Country::class.java)

        // Skipped when there is no creditor account.
        viewModel.creditorAccount?.state = viewModel.selectedCountry?.label

        // Re-running setupObservers refreshes the footer text with the new label.
        setupObservers()
    }

    (requireActivity() as MenuHost?)?.addMenuProvider(
        this,
        viewLifecycleOwner,
        Lifecycle.State.RESUMED
    )

    // Without arguments polandFlow keeps its false default.
    arguments?.let {
      val args = AddBeneficiaryFragmentArgs.fromBundle(it)
      polandFlow = args.isEditPayment
    }

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (requireActivity() as MenuHost).removeMenuProvider(this@AddBeneficiaryFragment)
  }

  override fun onMenuItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {

      // we have custom handling of back press
      onCloseRequested()
    }
    // Returns true for every item, not only home, so every selection is reported as handled.
    return true
  }

  override fun setupListeners() {
    viewModel.beneficiaryResult.observe(viewLifecycleOwner) {
      val result = it.data
      // Results whose data is null are dropped and never reach handleResult.
      if (result != null) {
        handleResult(result)
      }
    }
  }

  override fun setupObservers() {
    Analytics.trackScreen("address_book:add_beneficiary")

    // An empty or missing label shows the placeholder string, which submitBeneficiary later turns
    // into an empty country.
    if (!viewModel.selectedCountry?.label.isNullOrEmpty()) {
      binding.footerState.payValue.text = viewModel.selectedCountry?.label
    } else {
      binding.footerState.payValue.text = resources.getString(R.string.payment_beneficiary_poland_select_pay)
    }

    binding.ibanInput.maxTextLength = 70
    binding.nameIcon.visibility = View.GONE
    binding.ibanIcon.visibility = View.GONE

    // submit the beneficiary on any editor action
    val receiverTextViewListener =
        TextView.OnEditorActionListener { _, _, _ ->
          submitBeneficiary()
          true
        }
    binding.nameInput.editText?.setOnEditorActionListener(receiverTextViewListener)

    binding.footerState.addressInput.editText?.setOnEditorActionListener(receiverTextViewListener)

    binding.footerState.pencilIcon.visibility = View.GONE
    binding.footerState.payLabel.isEnabled = false
  }

  private fun submitBeneficiary() {
    Analytics.trackEvent(
        AnalyticsEvents.AnalyticsEvent.PAYMENT_BE_SUBMIT_BENEFICIARY_ADD
    )
    binding.root.hideKeyboard()
    // Nothing is sent and no spinner is shown unless isConnectedOrShowError returns true.
    if (isConnectedOrShowError()) {
      binding.loadingSpinner.show()
      // The IBAN comes from nameEditText and the name from ibanEditText; null text, or a null
      // result from normalizeIban, becomes "".
      val iban = normalizeIban(binding.nameEditText.text?.toString()) ?: ""
      val name = binding.ibanEditText.text?.toString() ?: ""
      val town = binding.footerState.addressEditText.text?.toString() ?: ""
      val countryText = binding.footerState.payValue.text.toString()
      // Example: footer text equal to, or beginning with, the placeholder sends ""; any other
      // label is sent unchanged.
      val formattedCountry =
          if (!countryText.startsWith(getString(R.string.payment_beneficiary_poland_select_pay))) {
            countryText
          } else {
            ""
          }

      viewModel.validateAndSaveBeneficiary(
          name,
          iban,
          formattedCountry,
          town
      )
    }
  }

  private fun handleResult(result: SafeBeneficiaryResult) {
    // Errors from the previous attempt are cleared before every state, including LOADING.
    binding.nameInput.clearErrorText()
    binding.ibanInput.clearErrorText()

    when (result.state) {
      SafeBeneficiaryState.SUCCESS -> {
        setSubmitEnabled(true)
        showMessage(
            R.string.payment_beneficiary_added
        )
        // After a save, France opens the summary with polandFlow, Belgium opens the edit form and
        // reapplies setupObservers, and other countries stay on this screen.
        when (FeatureFlags.country()) {
          AppCountry.FRANCE -> {
            findNavController().navigate(AddBeneficiaryFragmentDirections.actionToBeneficiarySummary(polandFlow))
          }
          AppCountry.BELGIUM -> {
            navigateToPolandForm()
            setupObservers()
          }
          else -> {}
        }
        binding.loadingSpinner.hide()
      }
      SafeBeneficiaryState.VALIDATION_ERROR -> {
        binding.ibanInput.clearErrorText()
        setSubmitEnabled(true)
        showValidationErrors(result)
        binding.loadingSpinner.hide()
      }
      SafeBeneficiaryState.LOADING -> {
        // Only disables submit; the spinner was already shown in submitBeneficiary.
        setSubmitEnabled(false)
      }
      SafeBeneficiaryState.API_ERROR -> {
        binding.loadingSpinner.hide()
        showErrorDialog(
            result,
            getString(R.string.generic_error_title)
        )
        setSubmitEnabled(true)
      }
      SafeBeneficiaryState.NO_UPDATE -> {}
    }
  }

  private fun onCloseRequested() {
    Analytics.trackEvent(
        AnalyticsEvents.AnalyticsEvent.PAYMENT_BE_CLOSE_ADD_BENEFICIARY
    )
    // Only nameEditText and ibanEditText count; text typed in the town field alone still exits
    // without the dialog.
    if (isFormEmpty()) {
      exitScreen()
    } else {
      showUnsavedChangesDialog()
    }
  }

  private fun onIbanEntered(iban: String) {
    // With Poland disabled the footer is left as it is.
    if (FeatureFlags.isPolandEnabled()) {
      updatePolandLayout(iban)
      if (!isPolishIban(iban)) {
        resetPolandPaySelection()
      }
    }
  }

  private fun navigateToPolandForm() {
    findNavController().navigate(AddBeneficiaryFragmentDirections.actionToEditBeneficiary())
  }

  private fun updatePolandLayout(iban: String) {
    // The footer shows only for a Polish IBAN; otherwise onIbanEntered also resets the pay
    // selection.
    binding.footerState.rootLayout.visibility = if (isPolishIban(iban)) View.VISIBLE else View.GONE

    // Reapplied on every IBAN change so the footer stays read-only and capped at 70 characters
    // whenever it reappears.
    binding.footerState.pencilIcon.visibility = View.GONE
    binding.footerState.payLabel.isEnabled = false
    binding.footerState.addressInput.maxTextLength = 70
  }

  private fun isFormEmpty(): Boolean =
      (binding.nameEditText.text.isNullOrEmpty() && binding.ibanEditText.text.isNullOrEmpty())
}
