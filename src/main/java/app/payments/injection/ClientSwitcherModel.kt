/*
 * Shows a searchable list of external creditor accounts grouped by name, together with an alphabet
 * index and loading, error and empty states. The binding is created in onCreateView, which also
 * starts observing the activity-scoped view model's grouped accounts and load state. onResume then
 * sets up the menu and search, and either loads accounts or re-emits DONE. Lists reach
 * showAccounts, which builds the ExternalCreditorAdapter2 held in adapter and puts it on
 * secondaryList. After that, typing filters through that adapter, and its emptyState swaps in a
 * no-results adapter.
 */
package app.payments.injection

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.beneficiary.PaymentViewModel2
import app.databinding.ExternalCreditorAccountBinding
import app.payments.adapters.AlphabetIndexAdapter
import app.payments.adapters.ErrorStateAdapter
import app.payments.adapters.ExternalCreditorAdapter2
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.Toaster
import app.util.Resource
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import config.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.res.ResourcesCompat as DrawableResolver
import androidx.navigation.fragment.NavHostFragment as Navigation
import network.ConnectivityChecker
import payments.validation.AccountValidator
import flow.FlowType.FlowEditMode
import flow.FlowType.PaymentEvent
import state.LoadState
import ui.adapter.ErrorBannerAdapter
import app.ui.focus.dpToPx
import java.util.ArrayList
import javax.inject.Inject

/**
 * The index adapter placed on primaryList calls back into onIndexSelected through the listener
 * interface implemented here.
 */
@AndroidEntryPoint
class ClientSwitcherModel : BaseHiltFragment(), AlphabetIndexAdapter.OnIndexClickListener {

    /**
     * Both view models are scoped to the activity, so the account list and load state outlive this
     * fragment's view.
     */
    private val paymentViewModel by activityViewModels<DebtorCreditorAccountListViewModel>()
    private val beneficiaryViewModel by activityViewModels<PaymentViewModel2>()

    /**
     * Assigned in onCreateView, so every method that touches it must run after that.
     */
    private lateinit var binding: ExternalCreditorAccountBinding

    /**
     * Null until showAccounts first runs, and replaced on every call; search filtering and index
     * lookups do nothing while it is null.
     */
    private var adapter: ExternalCreditorAdapter2? = null

    /**
     * Keeps the current watcher so setupSearch can remove it before adding a new one on each
     * resume, which stops listeners from stacking.
     */
    private var searchWatcher: TextWatcher? = null

    var tracker: FeatureToggles? = null

    @Inject
    lateinit var connectivity: ConnectivityChecker

    companion object {
        @JvmStatic
        fun createInstance(pageId: String, position: Int): ClientSwitcherModel {
            val fragment = ClientSwitcherModel()
            val args = Bundle()
            args.putString("page_id", pageId)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When connected, the new flow only resets view-model state, while the old flow requests page
     * 1. When offline, the list and index are hidden, a retry banner is shown, and the dialog's
     * callback pops the back stack.
     */
    private fun loadAccounts() {
        if (connectivity.isConnected()) {
            if (FeatureFlags.isNewFlowEnabled()) paymentViewModel.resetState()
            else paymentViewModel.loadExternalCreditorAccounts(1)
        } else {
            setContentVisibility(View.GONE)
            showErrorState()
            ConnectionErrorDialog.showNoConnectionWithCallback(
                requireContext()
            ) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    private fun onMenuItemClicked(menuItem: MenuItem) {
        // Other item ids are ignored.
        when (menuItem.itemId) {
            R.id.add_beneficiary -> Navigation.findNavController(this).navigate(
                CreditorAccountDirections.createAction(),
            )

            android.R.id.home -> Navigation.findNavController(this).navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lazy value is read straight away on the next line, so inflation happens exactly once
        // per onCreateView.
        val inflatedBinding by lazy {
            ExternalCreditorAccountBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@ClientSwitcherModel
            }
        }
        binding = inflatedBinding

        // Empty lists are ignored here; the empty case is drawn by the NO_DATA branch of
        // observeState.
        paymentViewModel.groupedExternalAccounts.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showAccounts(it)
            }
        }

        binding.primaryList.adapter = AlphabetIndexAdapter(this@ClientSwitcherModel)

        observeState()
        Analytics.logScreen("payment_external_creditor_account")
        return binding.root
    }

    override fun onDestroyView() {
        clearToolbarMenu()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The provider is tied to the view lifecycle at RESUMED, so it is removed when the view
        // leaves that state, and re-adding it on every resume does not duplicate it.
        setupMenuProvider()
        val paymentSession = AccountValidator.sessionInstance

        // ADDRESS_BOOK_IN_PAYMENT_FLOW is never passed to the view model, which keeps the journey
        // it had before.
        if (paymentSession.getFlowEditMode() != FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW)
            paymentViewModel.setUserJourney(paymentSession.getFlowEditMode())

        setupSearch()
        // A reload happens when there is no cached list or when the mode is
        // ADDRESS_BOOK_IN_PAYMENT_FLOW. Otherwise DONE is re-emitted so the DONE branch in
        // observeState redraws the cached list.
        if (isEmptyState()) {
            loadAccounts()
        } else {
            paymentViewModel.externalAccountsState.setValue(Resource(LoadState.DONE))
        }
        if (FeatureFlags.isNewFlowEnabled() || paymentViewModel.getSelectionEnabled()) binding.loadingSpinner.hide()
        showToastIfNeeded()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // When the page is hidden in the new flow, the search is cleared and the full adapter is
        // restored; setting the empty text also runs the watcher's filter with "".
        if (!visible && FeatureFlags.isNewFlowEnabled()) {
            binding.searchField.setText("")
            binding.secondaryList.adapter = adapter
        }
    }

    private fun observeState() {
        // Only the LoadState carried in data matters; a Resource whose data is null is ignored.
        paymentViewModel.externalAccountsState.observe(viewLifecycleOwner) {
            it.data?.let { state ->
                when (state) {
                    LoadState.ERROR,
                        LoadState.CONNECTION_ERROR -> {
                        binding.loadingSpinner.hide()
                        setContentVisibility(View.GONE)
                        showErrorState()
                    }

                    LoadState.LOADING -> binding.loadingSpinner.show()
                    LoadState.NO_DATA -> {
                        binding.loadingSpinner.hide()
                        setContentVisibility(View.GONE)
                        binding.secondaryList.adapter = ErrorStateAdapter(
                            noDataText = getString(CoreR.string.payment_no_beneficiary),
                            showIcon = true,
                            drawableId = CoreR.drawable.ic_no_data,
                            false,
                            null,
                        )
                        binding.secondaryList.adapter?.notifyDataSetChanged()
                    }

                    LoadState.DONE -> {
                        binding.loadingSpinner.hide()
                        // Reads the current list instead of waiting for the next emission; a null
                        // or empty list leaves the screen as it is.
                        paymentViewModel.groupedExternalAccounts.getValue()?.let {
                            if (it.isNotEmpty()) {
                                showAccounts(it)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearch() {
        // Clearing the text before swapping watchers means the old watcher handles this reset.
        binding.searchField.setText("")
        searchWatcher?.let { binding.searchField.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                adapter?.filter?.filter(s)
                s?.let {
                    // 0 removes the end drawable, so the close icon shows only while there is
                    // text.
                    val drawableRight = if (it.isNotEmpty()) CoreR.drawable.ic_close_button else 0
                    binding.searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CoreR.drawable.ic_search, 0,
                        drawableRight, 0,
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        searchWatcher = watcher
        binding.searchField.addTextChangedListener(watcher)
        // A tap near the end of the field clears the search text
        binding.searchField.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 0 is the left drawable. For a 1000px field with a 48px icon and an 8dp
                // offset of 24px, taps at x ≥ 928 clear the search.
                val drawableWidth = binding.searchField.compoundDrawables[0].bounds.width()
                val offset = dpToPx(8, this.resources)
                if (event.x >= (view.width - (drawableWidth + offset))) {
                    binding.searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CoreR.drawable.ic_search, 0, 0, 0
                    )
                    binding.searchField.setText("")

                    // Consuming the event stops normal cursor placement. Clearing the text fires
                    // the watcher, which resets the filter.
                    true
                } else false
            } else false
        }
    }

    private fun showAccounts(list: ArrayList<ExternalCreditorAccountGrouped>) {
        // True only in the old flow when the debtor product name ends with "ssa", ignoring case; a
        // null debtor or product name gives false.
        val isExternalAccountSsa =
            FeatureFlags.isNewFlowEnabled().not() && paymentViewModel.debtorAccount?.productName
                ?.endsWith("ssa", true) ?: false
        // In the new flow with a creditor, the IBAN is used only when the scheme contains "IBAN".
        // In every other case, the account number has its spaces removed when the product name
        // contains "external_beneficiary", so "12 3456" becomes "123456"; otherwise the value is
        // null.
        val accountNumber =
            if (beneficiaryViewModel.creditorAccount != null && FeatureFlags.isNewFlowEnabled()) {
                if (beneficiaryViewModel.creditorAccount!!.scheme?.contains("IBAN") == true) {
                    beneficiaryViewModel.creditorAccount!!.iban
                } else null
            } else {
                if (beneficiaryViewModel.creditorAccount?.productName
                        ?.contains("external_beneficiary") == true
                ) {
                    beneficiaryViewModel.creditorAccount?.accountNumber?.replace(" ", "")
                } else {
                    null
                }
            }
        setContentVisibility(View.VISIBLE)
        // A new adapter replaces the old one on each call, so search and index lookups always act
        // on the latest list.
        adapter = ExternalCreditorAdapter2(
            paymentViewModel.listener, requireContext(), isExternalAccountSsa,
            accountNumber,
        )
        adapter?.setGroups(list)
        binding.secondaryList.adapter = adapter
        binding.secondaryList.adapter?.notifyDataSetChanged()
        observeEmptySearch()
        binding.container.background = DrawableResolver.getDrawable(
            resources,
            CoreR.color.neutrals_65, null,
        )
    }

    private fun observeEmptySearch() {
        adapter?.emptyState?.observe(viewLifecycleOwner) { onEmptySearchChanged(it) }
    }

    private fun onEmptySearchChanged(isEmptyState: Boolean) {
        // Searches with no results show a search-specific message; once results return, the
        // filtering adapter is put back.
        if (isEmptyState) binding.secondaryList.adapter = ErrorStateAdapter(
            noDataText = getString(CoreR.string.payment_no_beneficiary_search),
            showIcon = true,
            drawableId = CoreR.drawable.ic_no_data,
            false,
            null,
        )
        else
            binding.secondaryList.adapter = adapter
        binding.secondaryList.adapter?.notifyDataSetChanged()
    }

    private fun setupMenuProvider() {
        if (FeatureFlags.isNewFlowEnabled()) {
            // Invalidating the menu makes it rebuild, so onCreateMenu runs again for this
            // provider.
            requireActivity().invalidateOptionsMenu()
            val menuHost: MenuHost = requireActivity()
            menuHost.invalidateMenu()
            menuHost.addMenuProvider(object : MenuProvider {
                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    // Every selected item, including home, sets this mode and logs the
                    // add-beneficiary event before being dispatched, and every item counts as
                    // handled.
                    AccountValidator.sessionInstance.setFlowEditMode(FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW)
                    Analytics.logEvent(AnalyticsEvent.PAYMENT_ADD_BENEFICIARY)
                    onMenuItemClicked(item)
                    return true
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Clearing before inflating keeps only this list's items in the menu.
                    menu.clear()
                    menuInflater.inflate(R.menu.beneficiary_list_menu, menu)
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun setContentVisibility(visibility: Int) {
        // secondaryList is not toggled, because it is the list that shows the error and no-data
        // adapters.
        binding.primaryList.visibility = visibility
        binding.emptyContainer.visibility = visibility
    }

    private fun clearToolbarMenu() {
        // Only a NewAuthActivity host supplies auth_toolbar; with any other host nothing is
        // cleared.
        val toolbar: MaterialToolbar? = requireActivity().let { activity ->
            if (activity is NewAuthActivity) activity.findViewById(R.id.auth_toolbar)
            else null
        }
        toolbar?.menu?.clear()
    }

    private fun showErrorState() {
        // Padding is 24dp on the left, right and top and 40dp at the bottom; tapping retry goes
        // back through loadAccounts, including its connectivity check.
        binding.secondaryList.adapter = ErrorBannerAdapter(
            errorText = getString(CoreR.string.payment_generic_error_message),
            left = dpToPx(24, resources),
            right = dpToPx(24, resources),
            top = dpToPx(24, resources),
            bottom = dpToPx(40, resources),
            listener = { onRetryClick() },
        )
        binding.secondaryList.adapter?.notifyDataSetChanged()
    }

    private fun onRetryClick() {
        loadAccounts()
        Analytics.logEvent(AnalyticsEvent.PAYMENT_ADDRESS_BOOK_RETRY)
    }

    private fun showToastIfNeeded() {
        val event = AccountValidator.sessionInstance.getPaymentEvent().value?.data
        // A toast is shown only for ADD_BENEFICIARY; every other event, or null, is ignored.
        when (event) {
            PaymentEvent.ADD_BENEFICIARY ->
                Toaster.showToast(requireContext(), messageId = CoreR.string.payment_add_beneficiary_toaster)
            else -> Unit
        }
    }

    /**
     * Returns true when the list is null or empty, or when the session is adding a beneficiary
     * from the payment flow, which forces a reload on resume.
     */
    fun isEmptyState(): Boolean {
        val isEmpty = paymentViewModel.groupedExternalAccounts.getValue()?.let { it.size == 0 }
            ?: true
        val isAddingBeneficiary =
            AccountValidator.sessionInstance.getFlowEditMode() == FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW
        return isEmpty || isAddingBeneficiary
    }

    override fun onIndexSelected(indexAlpha: String) {
        // indexOfGroupName gives -1 for letters with no group, so nothing scrolls but the event is
        // still logged; an offset of 0 puts the group at the top of the list.
        val index = adapter?.indexOfGroupName(indexAlpha)
        index?.let { if (it != -1) (binding.secondaryList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0) }
        Analytics.logEvent(AnalyticsEvent.PAYMENT_ADDRESS_BOOK_ALPHABET_SELECT)
    }
}
