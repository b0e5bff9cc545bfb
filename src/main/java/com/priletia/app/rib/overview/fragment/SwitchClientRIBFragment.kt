/*
 * Lists the clients from the shared RibOverviewViewModel and lets the user pick the active one.
 * While clients load, the list shows skeleton rows, and every other state shows a ClientAdapter
 * that marks the current client. Picking a client stores it in ribClientRepository, records an
 * analytics event and navigates up.
 */
package com.priletia.app.rib.overview.fragment

import ui.adapter.StaticLayoutAdapter
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import base.BaseListFragment
import com.priletia.app.R
import app.databinding.DashboardClientSwitchBinding
import dagger.hilt.android.AndroidEntryPoint
import app.transactions.FeatureToggles
import javax.inject.Inject
import app.clientname.ActiveClientHolder
import state.LoadState
import app.accounts.ui.ClientAdapter
import app.config4.RibOverviewViewModel

@AndroidEntryPoint
class SwitchClientRIBFragment : BaseListFragment() {

    private val viewModel by activityViewModels<RibOverviewViewModel>()

    @Inject
    lateinit var ribClientRepository: ActiveClientHolder

    @Inject
    lateinit var analytics: FeatureToggles

    private lateinit var binding: DashboardClientSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lazy value is read on the next line, so inflation happens here, using container for
        // layout params without attaching to it.
        val inflatedBinding by lazy { DashboardClientSwitchBinding.inflate(inflater, container, false) }
        binding = inflatedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current client the method returns early, so nothing is tracked, loaded or
        // listed.
        val currentClient = ribClientRepository.clientLiveData.value ?: return
        Analytics.trackPage("rib:switch_client:showlist")
        // Loads again unless the shared view model has already reached DONE.
        if (viewModel.clientsStateLive.value != LoadState.DONE) {
            viewModel.loadClients()
        }

        viewModel.clientsStateLive
            .observe(viewLifecycleOwner) { state ->
                if (state === LoadState.LOADING) {
                    // The skeleton count follows the last loaded list, so 5 known clients give 5
                    // rows. With no data it uses 3.
                    binding.recyclerView.adapter = StaticLayoutAdapter(
                        R.layout.rib_skeleton_item,
                        viewModel.clientsData?.clients?.size ?: 3
                    )
                } else {
                    // This branch runs for DONE, error states and any other non-loading state.
                    // Missing data gives an empty list, and the selection is the client captured
                    // when the view was created.
                    binding.recyclerView.adapter = ClientAdapter(
                        selectedClient = currentClient,
                        clients = viewModel.clientsData?.clients
                            ?: emptyList(),
                        callback = { client ->
                            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_RIB_SWITCH_CLIENT_LIST)
                            ribClientRepository.setClient(client)
                            Navigation.findNavController(binding.root).navigateUp()
                        }
                    )
                }
            }
    }

    companion object {
        const val ID = "pbi_rib_client_switch_page"
    }
}
