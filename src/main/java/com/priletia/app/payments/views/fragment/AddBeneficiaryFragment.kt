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
import features.AppCountry
import app.config.FeatureFlags
import app.payments.support.isPolishIban
import keyboard.hideKeyboard

/**
 * Fragment to handle add beneficiary flow.
 */
class AddBeneficiaryFragment : HiltAddBeneficiaryFragment(), MenuProvider {
  private var polandFlow = false

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    // do nothing
  }

  override fun updateFieldFocus(
      editText: IconEditText,
      getFocus: Boolean
  ) {
    // Validation runs only when a field loses focus, not while typing.
    if (!getFocus) {
      validateInput(editText)
    }
  }

  override fun onIbanChanged() {
    onIbanEntered(binding.ibanEditText.text.toString())
  }

  override fun initViews() {
    // The callback is registered disabled, so system back does not reach onCloseRequested until
    // something enables it.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        false
    ) {
      onCloseRequested()
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      binding.saveButton -> {
        submitBeneficiary()
      }
      binding.polandDetails.countryField, binding.polandDetails.countryArrow, binding.polandDetails.countryText -> {
        navigateTo(AddBeneficiaryFragmentDirections.actionToCountryPicker())
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Country picker result. The JSON is parsed into Country and its label is copied to
    // creditorAccount (skipped if that is null). setupObservers then reruns so countryText shows
    // the pick.
    setFragmentResultListener("BeneficiaryPolandRequestKey") { _, bundle ->
        val country = bundle.getString("data")
        viewModel.selectedCountry = Gson().fromJson(country, Country::class.java)

        viewModel.creditorAccount?.state = viewModel.selectedCountry?.label

        setupObservers()
    }

    (requireActivity() as MenuHost?)?.addMenuProvider(
        this,
        viewLifecycleOwner,
        Lifecycle.State.RESUMED
    )

    // Without arguments polandFlow stays false.
    arguments?.let {
      val args = AddBeneficiaryFragmentArgs.fromBundle(it)
      polandFlow = args.editPayment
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
    // Every item is reported as handled, including ones this provider does not act on.
    return true
  }

  override fun setupListeners() {
    viewModel.beneficiaryResult.observe(viewLifecycleOwner) {
      val result = it.data
      if (result != null) {
        handleResult(result)
      }
    }
  }

  /**
   * This runs again after a country pick and after a Belgium success, so the screen is tracked
   * once per call.
   */
  override fun setupObservers() {
    Analytics.trackScreen("address_book:add_beneficiary")

    if (!viewModel.selectedCountry?.label.isNullOrEmpty()) {
      binding.polandDetails.countryText.text = viewModel.selectedCountry?.label
    } else {
      binding.polandDetails.countryText.text = resources.getString(R.string.payment_beneficiary_poland_select_pay)
    }

    binding.nameInput.maxTextLength = 70
    binding.beneficiaryIbanPencilIcon.visibility = View.GONE
    binding.beneficiaryNamePencilIcon.visibility = View.GONE

    // submit the beneficiary on any editor action
    val receiverTextViewListener =
        TextView.OnEditorActionListener { _, _, _ ->
          submitBeneficiary()
          // Returning true consumes the action, so the keyboard's default action does not also
          // run.
          true
        }
    binding.ibanInput.editText?.setOnEditorActionListener(receiverTextViewListener)

    binding.polandDetails.addressInput.editText?.setOnEditorActionListener(receiverTextViewListener)

    binding.polandDetails.beneficiaryAddressPencilIcon.visibility = View.GONE
    binding.polandDetails.countryField.isEnabled = false
  }

  private fun submitBeneficiary() {
    Analytics.trackEvent(
        AnalyticsEvents.AnalyticsEvent.PAYMENT_BE_SUBMIT_BENEFICIARY_ADD
    )
    binding.root.hideKeyboard()
    if (isFormValid()) {
      binding.progressButton.showProgress()
      // The IBAN is sanitized before saving; null falls back to an empty string.
      val iban = sanitizeIban(binding.ibanEditText.text?.toString()) ?: ""
      val name = binding.nameEditText.text?.toString() ?: ""
      val town = binding.polandDetails.townEditText.text?.toString() ?: ""
      val countryText = binding.polandDetails.countryText.text.toString()
      // While countryText still begins with the placeholder string, no country was picked and an
      // empty country is saved.
      val formattedCountry =
          if (!countryText.startsWith(getString(R.string.payment_beneficiary_poland_select_pay))) {
            countryText
          } else {
            ""
          }

      viewModel.saveBeneficiary(
          name,
          iban,
          formattedCountry,
          town
      )
    }
  }

  private fun handleResult(result: SafeBeneficiaryResult) {
    // Old field errors are cleared on every state, so only the latest result's errors remain.
    binding.ibanInput.clearErrorText()
    binding.nameInput.clearErrorText()

    when (result.state) {
      SafeBeneficiaryState.SUCCESS -> {
        setFormEnabled(true)
        showMessage(
            R.string.payment_beneficiary_added
        )
        // After success, France leaves the flow with polandFlow and Belgium opens the Poland form
        // and refreshes the fields. Other countries stay on this screen.
        when (FeatureFlags.country()) {
          AppCountry.FRANCE -> {
            findNavController().navigate(AddBeneficiaryFragmentDirections.actionFromAddBeneficiary(polandFlow))
          }
          AppCountry.BELGIUM -> {
            navigateToPolandForm()
            setupObservers()
          }
          else -> {}
        }
        binding.progressButton.hideProgress()
      }
      SafeBeneficiaryState.VALIDATION_ERROR -> {
        binding.nameInput.clearErrorText()
        setFormEnabled(true)
        showValidationErrors(result)
        binding.progressButton.hideProgress()
      }
      // LOADING only locks the form; submitBeneficiary already showed the progress.
      SafeBeneficiaryState.LOADING -> {
        setFormEnabled(false)
      }
      SafeBeneficiaryState.API_ERROR -> {
        binding.progressButton.hideProgress()
        showApiError(
            result,
            getString(R.string.generic_error_title)
        )
        setFormEnabled(true)
      }
    }
  }

  private fun onCloseRequested() {
    Analytics.trackEvent(
        AnalyticsEvents.AnalyticsEvent.PAYMENT_BE_CLOSE_ADD_BENEFICIARY
    )
    if (isFormEmpty()) {
      exitFlow()
    } else {
      showExitConfirmation()
    }
  }

  private fun onIbanEntered(iban: String) {
    if (FeatureFlags.isPolandEnabled()) {
      updatePolandLayout(iban)
      // A non-Polish IBAN hides the Poland section, and its fields are reset so stale values are
      // not submitted.
      if (!isPolishIban(iban)) {
        resetPolandFields()
      }
    }
  }

  private fun navigateToPolandForm() {
    findNavController().navigate(AddBeneficiaryFragmentDirections.actionToPolandForm())
  }

  private fun updatePolandLayout(iban: String) {
    binding.polandDetails.beneficiaryPolandLayout.visibility = if (isPolishIban(iban)) View.VISIBLE else View.GONE

    binding.polandDetails.beneficiaryAddressPencilIcon.visibility = View.GONE
    binding.polandDetails.countryField.isEnabled = false
    binding.polandDetails.addressInput.maxTextLength = 70
  }

  /**
   * Only IBAN and name count, so typed town or address alone still exits without confirmation.
   */
  private fun isFormEmpty(): Boolean =
      (binding.ibanEditText.text.isNullOrEmpty() && binding.nameEditText.text.isNullOrEmpty())
}
