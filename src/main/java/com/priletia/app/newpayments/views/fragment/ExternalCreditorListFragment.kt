/*
 * Shows the user's external creditor accounts as a grouped, searchable list with an alphabet index
 * beside it, and hands each new grouped adapter a selection listener. onViewCreated registers the
 * toolbar menu, starts collecting the view model's load state, asks for the creditor list when the
 * device is connected and wires the search field. Each load state then switches between the
 * spinner and the list, and puts a grouped, empty-state or error adapter on the same RecyclerView.
 * The search field and the alphabet index both act on whichever grouped adapter the nullable
 * adapter field holds, and that adapter's emptyState swaps a no-results adapter in and out.
 */
package com.priletia.app.newpayments.views.fragment

import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import analytics.Analytics
import analytics.AnalyticsEvents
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
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R as AppResources
import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.DebtorAccount
import app.payments.creditors.AlphabetIndexAdapter
import app.payments.creditors.GroupedCreditorAdapter
import app.databinding.ExternalCreditorListBinding
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.Toaster
import app.ui.focus.dpToPx
import config.FeatureFlags
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import payments.validation.AccountActionHandler as CreditorSelectionListener
import payments.validation.LoadState
import payments.validation.AccountValidator as PaymentFlowManager
import flow.FlowType as PaymentFlowTypes
import app.util.Resource
import payments.viewmodel.ExternalCreditorAccountListViewModel

/**
 * Implements OnIndexSelectListener so the alphabet index adapter built in onCreateView can call
 * back into onIndexSelected.
 */
class ExternalCreditorListFragment() : BaseFragment(), AlphabetIndexAdapter.OnIndexSelectListener {

    /**
     * Passed to every GroupedCreditorAdapter built in showCreditors; it stays null when the no-arg
     * constructor is used.
     */
    private var selectedExternalCreditor: DebtorAccount? = null
    private var listener: CreditorSelectionListener? = null

    /**
     * Assigned in onCreateView; any view method reached before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExternalCreditorListBinding
    private val viewModel: ExternalCreditorAccountListViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated runs, because checkNdoApiCall reads it there.
     */
    lateinit var connectivity: ConnectivityChecker
    /**
     * Null until the first Success state, so search input and index taps before then do nothing
     * through the safe calls.
     */
    private var adapter: GroupedCreditorAdapter? = null
    /**
     * Forwarded as the navigation argument when opening the add-beneficiary screen.
     */
    private var isEditPayment: Boolean = false

    /**
     * When the fragment is built through the no-arg constructor, listener stays null, so taps go
     * to the parent fragment, and isEditPayment stays false.
     */
    constructor(
        selectedExternalCreditor: DebtorAccount?,
        listener: CreditorSelectionListener,
        isEditPayment: Boolean
    ) : this() {
        this.selectedExternalCreditor = selectedExternalCreditor
        this.listener = listener
        this.isEditPayment = isEditPayment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ExternalCreditorListBinding.inflate(inflater, container, false)
        binding.alphabetIndexList.adapter = AlphabetIndexAdapter(this@ExternalCreditorListFragment)
        Analytics.trackScreen("payment_external_creditor_account")

        return binding.root
    }

    override fun onDestroyView() {
        // Empties the activity toolbar's menu so this list's items do not stay there after the
        // view is gone.
        clearToolbarMenu()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toast appears each time the fragment resumes while the
        // flow's current event is still ADD_BENEFICIARY.
        showAddBeneficiaryToast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view. The provider is tied to the view lifecycle at RESUMED, so it is
        // active only while this view is resumed.
        setupMenu()
        // The collection is only launched here; it begins once the view reaches STARTED.
        setObserver()
        // The request runs in viewModelScope, so it is not cancelled when this view is destroyed.
        checkNdoApiCall()
        setupSearch()
    }

    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so views
            // are not touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is LoadState.Idle -> {
                            // Idle shows the spinner and hides both the index and the list layout
                            // until a result arrives.
                            showSpinner()
                            setListVisibility(View.GONE)
                        }
                        is LoadState.Success -> {
                            showCreditorList()
                            showCreditors(uiState.data as ArrayList<ExternalCreditorAccountGrouped>)
                        }
                        is LoadState.Empty -> {
                            // creditorList is made visible again so it can host the empty-state
                            // adapter set just below.
                            showCreditorList()
                            setListVisibility(View.GONE)
                            showEmptyState()
                        }
                        is LoadState.Error -> {
                            showCreditorList()
                            setListVisibility(View.GONE)
                            showError()
                        }
                        // Loading leaves whatever is on screen unchanged.
                        LoadState.Loading -> {}
                    }
                }

            }
        }
    }

    /**
     * The index and the list layout are always shown or hidden together.
     */
    private fun setListVisibility(visibility: Int) {
        binding.alphabetIndexList.visibility = visibility
        binding.externalRecyclerLayout.visibility = visibility
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showEmptyState() {
        binding.creditorList.adapter = EmptyStateAdapter(
            fullScreen = true,
            title = if (FeatureFlags.isCreditorServiceEnabled()) {
                getString(ResourceIds.string.payment_no_beneficiary)
            } else {
                getString(ResourceIds.string.payments_external_creditor_list_empty_for_fr)
            }
        )
        binding.creditorList.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showError() {
        val message = getString(
           if (FeatureFlags.isCreditorServiceEnabled()) {
               ResourceIds.string.payments_creditor_service_not_reachable_msg
            } else {
               ResourceIds.string.payment_generic_error_message
            }
        )


        // Retrying reruns checkNdoApiCall, so a retry while offline shows the connection dialog
        // instead of calling the API.
        binding.creditorList.adapter = ErrorBannerAdapter(
            errorText = message,
            left = 24.dpToPx(resources),
            right = 24.dpToPx(resources),
            top = 24.dpToPx(resources),
            bottom = 40.dpToPx(resources),
            listener = {
                checkNdoApiCall()
                Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_RETRY)
            }
        )
        binding.creditorList.adapter?.notifyDataSetChanged()
    }




    private fun showSpinner() {
        binding.spinner.visibility = View.VISIBLE
        binding.spinner.show()
        // The spinner and creditorList are never visible at the same time; showCreditorList
        // reverses each of these steps.
        binding.creditorList.visibility = View.GONE
    }

    private fun showCreditorList() {
        binding.spinner.visibility = View.GONE
        binding.spinner.hide()
        binding.creditorList.visibility = View.VISIBLE

    }

    private fun setupMenu() {
        if (FeatureFlags.isBeneficiaryMenuEnabled()) {
            // Invalidating the menu makes the host rebuild it, so onCreateMenu runs for the
            // provider added below.
            requireActivity().invalidateOptionsMenu()
            val menuHost: MenuHost = requireActivity()
            menuHost.invalidateMenu()
            menuHost.addMenuProvider(object : MenuProvider {
                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    handleMenuItem(item)
                    // Returns true for every item, including ones handleMenuItem ignores, so the
                    // host treats each selection as handled.
                    return true
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Clearing first keeps the menu to this list's items only.
                    menu.clear()
                    menuInflater.inflate(
                        AppResources.menu.beneficiary_list_menu,
                        menu
                    )
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun showAddBeneficiaryToast() {
        // Reads the flow's current event; a null value or any other event shows no toast.
        val event = PaymentFlowManager.getPaymentEvent().value as Resource<PaymentFlowTypes.PaymentEvent>?
        if (event?.data == PaymentFlowTypes.PaymentEvent.ADD_BENEFICIARY) {
            Toaster.showToast(
                requireContext(),
                messageId = ResourceIds.string.payment_add_beneficiary_toaster
            )
        }

    }

    private fun handleMenuItem(item: MenuItem) {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else if (item.itemId == AppResources.id.add_beneficiary) {
            // The edit mode is set before navigating so it is already in place when the
            // add-beneficiary screen opens.
            PaymentFlowManager.setFlowEditMode(PaymentFlowTypes.FlowEditMode.ADDRESS_BOOK_IN_PAYMENT_FLOW)
            Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADD_BENEFICIARY)
            findNavController()
                .navigate(
                    ExternalCreditorFragmentDirections
                        .actionExternalCreditorToAddBeneficiary(isEditPayment)
                )
        }
    }

    override fun onIndexSelected(indexAlpha: String) {
        // Null while no grouped adapter exists yet.
        val position: Int? = adapter?.indexOfAlphabet(indexAlpha)
        // An offset of 0 puts the chosen letter's position at the top; an unknown letter scrolls
        // nothing, but the event below is still logged.
        if (position != null && position != RecyclerView.NO_POSITION) {
            (binding.creditorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_ALPHABET_SELECT)
    }

    private fun clearToolbarMenu() {
        // The safe cast makes this a no-op under any other host activity.
        val activity = requireActivity() as? NewAuthActivity
        val toolbar = activity?.findViewById<MaterialToolbar>(AppResources.id.auth_toolbar)
        toolbar?.menu?.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showCreditors(list: ArrayList<ExternalCreditorAccountGrouped>) {
        setListVisibility(View.VISIBLE)
        // Each Success builds a fresh adapter, moves the no-results observer to it and reapplies
        // the current query.
        adapter?.emptyState?.removeObservers(viewLifecycleOwner)
        // A constructor listener takes precedence; otherwise the parent fragment is used if it
        // implements the interface, and null is passed otherwise.
        adapter = GroupedCreditorAdapter(listener ?: parentFragment as? CreditorSelectionListener, requireContext(), selectedExternalCreditor)
            .apply {
                setGroups(list)
            }
        binding.creditorList.adapter = adapter
        binding.creditorList.adapter?.notifyDataSetChanged()
        observeNoResults()
        // Keeps a typed query applied when the list reloads, for example after a retry.
        if (!binding.searchView.text.isNullOrEmpty()) {
            adapter?.filter?.filter(binding.searchView.text)
        }
        binding.externalCreditorRoot.background =
            ResourcesCompat.getDrawable(resources, ResourceIds.color.neutrals_50, null)
    }

    private fun checkNdoApiCall() {
        // Offline, the list is hidden and dismissing the dialog navigates back instead of loading.
        if (connectivity.isConnected()) {
            viewModel.viewModelScope.launch { viewModel.makeCreditorAccountApiCall() }
        } else {
            setListVisibility(View.GONE)
            ConnectionErrorDialog.showNoConnectionWithCallback(requireContext()) {
                findNavController().navigateUp()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearch() {
        // Runs before the watcher is added, so clearing the text here starts no filtering.
        binding.searchView.setText("")
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                // Filters on every change; with no adapter yet the text is only stored.
                adapter?.filter?.filter(s)
                if (s != null) {
                    // The close icon sits at the end and is shown only while text is present.
                    binding.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceIds.drawable.ic_search,
                        0,
                        if (s.isNotEmpty()) ResourceIds.drawable.ic_close_button else 0,
                        0
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A tap on the trailing end of the search field clears the query
        binding.searchView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 0 is the left drawable, which in a left-to-right layout is the search
                // icon; its width sizes the clear zone. Example: width 300px, icon 48px, 8dp at 2x
                // density = 16px, so an ACTION_UP at x ≥ 236 clears.
                val drawableWidth = binding.searchView.compoundDrawables[0].bounds.width()
                val padding = 8.dpToPx(resources)
                if (event.x >= v.width - (drawableWidth + padding)) {
                    binding.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceIds.drawable.ic_search, 0, 0, 0
                    )
                    // Clearing the text triggers onTextChanged, which refilters with empty text;
                    // returning true consumes the touch.
                    binding.searchView.setText("")
                    true
                } else {
                    false
                }
            } else {
                // Other touch actions are not consumed, so normal focus and cursor handling still
                // happens.
                false
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeNoResults() {
        // Bound to viewLifecycleOwner; showCreditors removes the previous adapter's observer
        // before this is called.
        adapter?.emptyState?.observe(viewLifecycleOwner) { noResults ->
            if (noResults) {
                // The field still holds the grouped adapter, so further typing keeps filtering it
                // and a false result puts it back.
                binding.creditorList.adapter = EmptyStateAdapter(
                    fullScreen = true,
                    icon = ResourceIds.drawable.ic_no_results,
                    title = getString(ResourceIds.string.payment_no_beneficiary_search),
                )
            } else {
                binding.creditorList.adapter = adapter

            }
            binding.creditorList.adapter?.notifyDataSetChanged()
        }
    }
}
