package com.priletia.app.dashboard.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.accounts.ui.ClientAdapter
import app.clientname.ActiveClientHolder
import app.dashboard.inject.HiltSwitchClientFragment
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding.DashboardClientSwitchBinding
import javax.inject.Inject

/**
 * Lists the clients of the signed-in user, the current one marked; picking one makes it the active
 * client and goes back to the dashboard, which reloads for it.
 */
class SwitchClientFragment : HiltSwitchClientFragment() {

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    /**
     * Shared with the dashboard through the activity: the clients are the ones it loaded.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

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
        // Without a current client there is nothing to switch from.
        val currentClient = clientRepository.clientLiveData.value ?: return
        Analytics.trackPage("dashboard:switch_client:showlist")
        binding.recyclerView.adapter = ClientAdapter(
            currentClient,
            dashboardViewModel.overviewResponse?.clients ?: emptyList()
        ) { client ->
            clientRepository.setClient(client)
            findNavController().navigateUp()
        }
    }

    companion object {
        const val ID = "pbi_dashboard_client_switch_page"
    }
}
