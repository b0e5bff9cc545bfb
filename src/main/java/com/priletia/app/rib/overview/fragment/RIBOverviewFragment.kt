/*
 * Shows the RIB overview for the current client, and its toolbar opens the client switch screen.
 * It shares RibOverviewViewModel with SwitchClientRIBFragment through the activity, so client data
 * loaded by either fragment is seen by both. When clientLiveData emits, the accounts reload and
 * the toolbar name is refreshed. Each load state from clientsStateLive goes to the binding. The
 * footer is set up once in onViewCreated and shown only on ERROR or CONNECTION_ERROR.
 */
package com.priletia.app.rib.overview.fragment

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.RibOverviewFragmentBinding
import com.priletia.core.resources.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.ConnectionErrorDialog
import app.transactions.FeatureToggles
import javax.inject.Inject
import app.clientname.ActiveClientHolder
import state.LoadState
import viewbinding.viewBinding
import app.config4.RibOverviewViewModel

/**
 * Shows the RIB overview of the current client and lets the user switch client.
 */
@AndroidEntryPoint
class RIBOverviewFragment : BaseFragment() {

    /**
     * The view model is activity-scoped, so it outlives this view, and cached clientsData stays
     * available after navigating back.
     */
    private val viewModel by activityViewModels<RibOverviewViewModel>()

    @Inject
    lateinit var ribClientRepository: ActiveClientHolder

    @Inject
    lateinit var analytics: FeatureToggles

    // Inflated with the fragment's own layout inflater
    private val binding by viewBinding { RibOverviewFragmentBinding.inflate(layoutInflater) }

    /**
     * The root comes from the binding delegate, which inflates with layoutInflater, so container
     * is not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This only fills in the footer texts and the retry listener. It does not change
        // visibility, which showContent and the retry tap control later.
        showErrorState()

        // Clients are fetched only when the shared view model holds none, so returning from the
        // switch screen does not refetch.
        if (viewModel.clientsData == null) {
            viewModel.loadClients()
        }

        binding.toolbarInclude.layoutRoot.setOnClickListener {
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_RIB_SWITCH_CLIENT)
            findNavController().navigate(RIBOverviewFragmentDirections.switchClientAction())
        }

        // Accounts reload only when both the view model's currentClient and the emitted client are
        // non-null.
        viewModel
            .clientLiveData
            .observe(viewLifecycleOwner) { client ->
                viewModel.currentClient?.let { client?.let { reloadRib() } }
            }

        viewModel
            .clientsStateLive
            .observe(viewLifecycleOwner) { state ->
                binding.setViewModel(state)
                // The binding receives every state, but only these cases act. DONE just reads
                // currentClient, and other states leave the footer as it is.
                when (state) {
                    LoadState.DONE -> {
                        viewModel.currentClient
                    }
                    LoadState.ERROR -> {
                        showContent()
                    }
                    // A connection error shows the retry footer and also a no-connection dialog.
                    LoadState.CONNECTION_ERROR -> {
                        showContent()
                        ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                    }
                    else -> {}
                }
            }
    }

    /**
     * Tapping retry starts a new load and hides the footer, and a later ERROR state shows it again
     * through showContent.
     */
    private fun showErrorState() {
        binding.footer.run {
            subtitleView.text = getString(R.string.portfolios_get_error)
            titleView.text = getString(R.string.portfolios_please_retry)
            retryButton.text = getString(R.string.investments_retry)
            retryButton.setOnClickListener {
                Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_RIB_REFRESH_CLIENTS)
                viewModel.loadClients()
                root.visibility = View.GONE
            }
        }

    }

    /**
     * The toolbar text comes from ribClientRepository, not from the client emitted to the
     * observer.
     */
    private fun reloadRib() {
        viewModel.loadAccounts()
        binding.toolbarInclude.setText(ribClientRepository.formatClientName())
    }

    private fun showContent() {
        binding.footer.root.visibility = View.VISIBLE
    }

    companion object {
        const val ID = "pbi_rib_page"
    }
}
