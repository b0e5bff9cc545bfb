package com.priletia.app.dashboard.fragment

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import app.accounts.ui.ClientAdapter
import app.clientname.ActiveClientHolder
import app.dashboard.inject.HiltSwitchClientFragment
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding.DashboardClientSwitchBinding
import com.priletia.app.R
import state.LoadState
import ui.adapter.StaticLayoutAdapter

/**
 * The dashboard's client switcher: the clients of the logged-on user, the current one marked. A
 * choice becomes the active client and the dashboard shows it. The clients are the dashboard's
 * (its overview response), loaded again unless the last load finished.
 */
class SwitchClientFragment : HiltSwitchClientFragment() {

    private val viewModel by activityViewModels<DashboardViewModel>()

    lateinit var clientRepository: ActiveClientHolder

    private lateinit var binding: DashboardClientSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardClientSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentClient = clientRepository.clientLiveData.value ?: return
        Analytics.trackPage("dashboard:switch_client:showlist")
        if (viewModel.accountsState.value != LoadState.DONE) {
            viewModel.loadOverviewResponse()
        }
        viewModel.accountsState.observe(viewLifecycleOwner) { state ->
            if (state === LoadState.LOADING) {
                binding.recyclerView.adapter = StaticLayoutAdapter(
                    R.layout.rib_skeleton_item,
                    viewModel.overviewResponse?.clients?.size ?: 3
                )
            } else {
                binding.recyclerView.adapter = ClientAdapter(
                    currentClient,
                    viewModel.overviewResponse?.clients ?: emptyList()
                ) { client ->
                    Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_TOOLBAR_SWITCH_CLIENT_CLICK)
                    clientRepository.setClient(client)
                    Navigation.findNavController(binding.root).navigateUp()
                }
            }
        }
    }
}
