/*
 * Shows the address book of external creditor accounts, grouped by name, with an alphabet index, a
 * filtering search box and loading, empty and error states. Grouped data from the activity-scoped
 * list view model reaches a new ExternalCreditorAdapter2 on the secondary list. The load-state
 * LiveData swaps that list's adapter for skeleton, empty-message or retry adapters instead. The
 * shared view model carries the isNew and editing flags and the chosen account between this screen
 * and the add and edit destinations. Observers are registered in onCreateView, so they are in
 * place before onResume starts a load.
 */
package com.priletia.app.payments.views.fragment

import analytics.AnalyticsEvents
import analytics.Analytics
import app.config.FeatureFlags
import payments.validation.AccountValidator
import androidx.navigation.fragment.NavHostFragment
import network.ConnectivityChecker
import app.ui.focus.dpToPx
import androidx.core.content.res.ResourcesCompat
import flow.FlowType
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
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletia.app.R as AppResources
import app.beneficiary.BeneficiaryViewModel2
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.databinding.BeneficiaryListBinding
import app.payments.adapters.AlphabetIndexAdapter
import app.payments.adapters.ErrorStateAdapter
import app.payments.adapters.ExternalCreditorAdapter2
import app.payments.adapters.OnAccountSelectedListener
import app.payments.injection.BaseBeneficiaryListFragment
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.Toaster
import app.util.Resource
import com.priletia.core.resources.R as ResourceIds
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import state.LoadState
import javax.inject.Inject

/**
 * Passes itself to the alphabet index adapter and to the account adapter, so index taps and
 * account taps come back here.
 */
class BeneficiaryListFragment :
    BaseBeneficiaryListFragment(),
    AlphabetIndexAdapter.OnIndexClickListener,
    OnAccountSelectedListener {
    companion object {
        const val ID = "beneficiary_list_fragment"
    }

    private lateinit var binding: BeneficiaryListBinding

    @Inject
    lateinit var connectivity: ConnectivityChecker

    /**
     * Scoped to the host activity, so its state outlives this fragment; that is why onDestroy
     * clears it.
     */
    val viewModel: DebtorCreditorAccountListViewModel by activityViewModels()

    val sharedViewModel: BeneficiaryViewModel2 by activityViewModels()

    /**
     * Stays null until the first non-empty group list arrives, so search and index taps are no-ops
     * until then.
     */
    private var adapter: ExternalCreditorAdapter2? = null

    /**
     * Kept so each call to setupSearch can remove the previous watcher before adding a new one;
     * otherwise every resume would stack one more filter callback.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BeneficiaryListBinding.inflate(inflater, container, false).apply { setFragment(this@BeneficiaryListFragment) }
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)

        setupAlphabetIndex()

        // Observers use viewLifecycleOwner and touch the binding, so this must come after the
        // inflate.
        observeViewModel()

        return binding.root
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so stale groups and the last selected account are
        // dropped here for the next instance.
        viewModel.clearGroupedExternalAccounts()
        viewModel.creditorAccount = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Asks the activity to rebuild its options menu once this view is gone.
        invalidateMenu()

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clearing first stops items from an earlier inflation or another fragment from doubling
        // up.
        menu.clear()
        inflater.inflate(AppResources.menu.beneficiary_list_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            AppResources.id.add_beneficiary -> {
                // The flow mode is set before navigating, because onResume later checks it to
                // decide whether to show the toast.
                AccountValidator.sessionInstance.flowEditMode = FlowType.FlowEditMode.ADDRESS_BOOK_FLOW
                Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_BE_MENU_ADD_BENEFICIARY)

                NavHostFragment.findNavController(this).navigate(BeneficiaryListFragmentDirections.toAddBeneficiary())
                sharedViewModel.isNew = false
            }
        }
        // The add item falls through, so super's result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        setupSearch()

        // Reloads when there is no adapter yet, as on first show or after the view was recreated,
        // or when the shared flag asks for it. Otherwise it posts DONE, so the state observer
        // hands the current groups to the shared view model again without a request.
        if (binding.secondaryList.adapter == null || sharedViewModel.isNew) {
            loadData()
        } else {
            viewModel.externalAccountsState.postValue(Resource(LoadState.DONE))
        }

        // The toast needs all three conditions; showToast checks editing again and resets it, so
        // it appears once per edit.
        if (FeatureFlags.isEnabled() &&
            AccountValidator.sessionInstance.flowEditMode == FlowType.FlowEditMode.ADDRESS_BOOK_FLOW &&
            sharedViewModel.editing
        ) {
            showToast(ResourceIds.string.payment_add_beneficiary_toaster)
        }

        Analytics.logScreen("address_book")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // When the menu is hidden and the flag is on, the search is cleared and the full adapter
        // is put back in place of any empty-search adapter.
        if (!menuVisible && FeatureFlags.isEnabled()) {
            binding.searchView.setText("")
            binding.secondaryList.adapter = adapter
        }
    }

    private fun loadData() {
        if (connectivity.isConnected()) {
            // With the flag on, only resetState is called here; loadExternalCreditorAccounts(1)
            // runs only when the flag is off.
            if (FeatureFlags.isEnabled()) {
                viewModel.resetState()
            } else {
                viewModel.loadExternalCreditorAccounts(1)
            }
        } else {
            // When offline, the index and empty container are hidden and the retry list is shown.
            // Dismissing the dialog pops this screen off the back stack.
            setViewsVisibility(View.GONE)
            showErrorState()

            ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * The alphabet index and the empty container are always shown or hidden together.
     */
    private fun setViewsVisibility(visibility: Int) {
        binding.primaryList.visibility = visibility
        binding.emptyContainer.visibility = visibility
    }

    private fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBeneficiaries(groupedAccounts: ArrayList<ExternalCreditorAccountGrouped>) {
        // An empty list leaves the current adapter alone; the NO_DATA state draws the empty
        // message instead.
        if (groupedAccounts.isNotEmpty()) {
            setViewsVisibility(View.VISIBLE)

            // A new adapter is built on each emission, so the old adapter's filter state is
            // dropped.
            adapter = ExternalCreditorAdapter2(this, requireContext(), false, null)
            adapter?.setGroups(groupedAccounts)
            binding.secondaryList.adapter = adapter
            binding.secondaryList.adapter?.notifyDataSetChanged()

            // emptyState belongs to each adapter instance, so it must be observed again after
            // every rebuild.
            observeSearchResults()

            binding.container.background = ResourcesCompat.getDrawable(resources, ResourceIds.color.neutrals_65, null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Group accounts
        viewModel.groupedExternalAccounts.observe(viewLifecycleOwner) {
            showBeneficiaries(it)
        }

        viewModel.externalAccountsState.observe(viewLifecycleOwner) { result ->
            when (result.data) {
                // The copied value may be null if no groups have been emitted yet.
                LoadState.DONE -> {
                    // Update list of accounts on shared VM when data loaded
                    sharedViewModel.externalCreditorAccounts = viewModel.groupedExternalAccounts.value
                }

                LoadState.NO_DATA -> {
                    setViewsVisibility(View.GONE)
                    // Replaces the list content with a no-beneficiary message.
                    binding.secondaryList.adapter = ErrorStateAdapter(
                        getString(ResourceIds.string.payment_no_beneficiary),
                        true,
                        ResourceIds.drawable.ic_no_data,
                        false,
                        null
                    )
                    binding.secondaryList.adapter?.notifyDataSetChanged()
                }

                LoadState.ERROR,
                LoadState.CONNECTION_ERROR -> {
                    setViewsVisibility(View.GONE)
                    showErrorState()
                }

                LoadState.LOADING -> {
                    setViewsVisibility(View.GONE)

                    // Load skeletons
                    binding.secondaryList.adapter = StaticLayoutAdapter(
                        AppResources.layout.payment_external_creditor_skeleton_item,
                        5
                    )
                    binding.secondaryList.adapter?.notifyDataSetChanged()
                }

                // A state with no data is ignored.
                null -> {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearch() {
        binding.searchView.apply {
            // Clear text every time fragment is resumed
            setText("")
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touch area of the clear button, sized by the start drawable plus padding
                    val clearDrawableRange = view.width - (binding.searchView.compoundDrawables[0].bounds.width() + 8.dpToPx(this@BeneficiaryListFragment.resources))
                    if (event.x >= clearDrawableRange) {
                        // Clear button touched
                        binding.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.drawable.ic_search, 0, 0, 0)
                        binding.searchView.setText("")
                        return@setOnTouchListener true
                    }
                }

                // Every other touch is left to the EditText's normal handling.
                false
            }

            searchWatcher?.let { removeTextChangedListener(it) }
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any change, including the empty text from a clear, re-runs the filter.
                    // Resource 0 removes the end drawable, so the clear button shows only while
                    // text is present.
                    adapter?.filter?.filter(s)
                    s?.let {
                        // Show clear button if text is entered
                        val clearButton = if (it.isNotEmpty()) ResourceIds.drawable.ic_close_button else 0
                        binding.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.drawable.ic_search, 0, clearButton, 0)
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }.also { addTextChangedListener(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeSearchResults() {
        // The adapter reports whether the filter left no rows; the list switches between the
        // no-match message and the adapter.
        adapter?.emptyState?.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                val message = getString(ResourceIds.string.payment_no_beneficiary_search)
                binding.secondaryList.adapter = ErrorStateAdapter(message, true, ResourceIds.drawable.ic_no_data, false, null)
            } else {
                binding.secondaryList.adapter = adapter
            }
            binding.secondaryList.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showErrorState() {
        val errorMessage = getString(ResourceIds.string.bblogon_errormessage_generic)
        val retryText = getString(ResourceIds.string.refresh)
        val retryCallback = View.OnClickListener {
            loadData()
            Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_RETRY)
        }

        // The title is empty and only the generic message is shown. Retry goes back through
        // loadData, so connectivity is checked again.
        binding.secondaryList.adapter = RetryStateAdapter("", errorMessage, retryText, retryCallback)
        binding.secondaryList.adapter?.notifyDataSetChanged()
    }

    private fun showToast(messageResource: Int) {
        // Returns early unless an edit is pending, so the toast cannot repeat.
        if (!sharedViewModel.editing) {
            return
        }

        Toaster.showToast(requireContext(), messageId = messageResource)

        // Reset flag on shared VM
        sharedViewModel.editing = false
    }

    fun setupAlphabetIndex() {
        // Tapped letters come back through onIndexSelected.
        binding.primaryList.adapter = AlphabetIndexAdapter(this)
    }

    override fun onIndexSelected(indexAlpha: String) {
        // A return of -1 means no group has that letter, and nothing scrolls. Otherwise the group
        // lands at the top with no offset.
        adapter?.indexOfGroupName(indexAlpha)?.let {
            if (it != -1) {
                val manager = binding.secondaryList?.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(it, 0)
            }
        }

        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_ALPHABET_SELECT)
    }

    override fun onAccountSelected(account: Any) {
        // The converted account is copied to the shared view model before navigating, where the
        // edit screen can read it.
        viewModel.setCreditorAccountFrom(account)
        sharedViewModel.creditorAccount = viewModel.creditorAccount
        NavHostFragment.findNavController(this).navigate(BeneficiaryListFragmentDirections.toEditBeneficiary())

        // Cleared so that returning here reuses the current adapter unless the flag is set again.
        sharedViewModel.isNew = false

        // Analytics event
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_BENEFICIARY_SELECT_EXTERNAL)
    }
}
