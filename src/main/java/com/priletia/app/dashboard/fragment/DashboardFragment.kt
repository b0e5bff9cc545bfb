/*
 * Builds the dashboard view and ties it to state that outlives it: the title follows the active
 * client in ActiveClientHolder, the unread-files text of the activity-scoped DashboardViewModel
 * feeds the bottom bar badge, and the client switcher row opens the switch screen. Every observer
 * is bound to viewLifecycleOwner, so each recreated view registers fresh ones.
 */
package com.priletia.app.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.bottombar.BottomBarViewModel
import app.clientname.ActiveClientHolder
import app.dashboard.PaymentNavigator
import app.dashboard.inject.HiltDashboardFragment
import app.dashboard.viewmodel.DashboardViewModel
import app.logout.LogoutRepository
import app.transactions.FeatureToggles
import com.priletia.app.databinding.NativeDashboardBinding
import roles.PaymentRole
import roles.RoleBasedFunctionality
import javax.inject.Inject

/**
 * The private client's dashboard (the router counts it among the navigable roots): the client
 * switcher over the sections that fragment_native_dashboard holds (accounts, loans, investments,
 * life insurance), which share this screen's activity-scoped DashboardViewModel.
 */
class DashboardFragment : HiltDashboardFragment() {

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    @Inject
    lateinit var navigationHelper: LogoutRepository

    @Inject
    lateinit var paymentButtonViewUtils: PaymentNavigator

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    @Inject
    lateinit var eventTracker: FeatureToggles

    /**
     * Scoped to the activity, so SwitchClientFragment reads this same instance and the clients it
     * loaded.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    private val bottomBarViewModel: BottomBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NativeDashboardBinding.inflate(inflater)
        // Lets the layout's LiveData expressions refresh while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The observed value is ignored; the title is reformatted from the holder on each change.
        clientRepository.clientLiveData.observe(viewLifecycleOwner) {
            binding.setTitle(clientRepository.formatClientName())
        }
        // The bottom bar's postbox badge takes the unread documents' count from the start.
        viewModel.unreadFilesText.observe(viewLifecycleOwner) { bottomBarViewModel.setBadgeCount(it.orEmpty()) }
        // Runs on every view creation, so each return to this screen reloads the count.
        viewModel.loadUnreadFilesCount()
        binding.clientSwitcher.root.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionToClientSwitch())
        }
        // The payment role is checked once here, when the view is built.
        paymentButtonViewUtils.bindMakePaymentButton(
            binding.buttonRetry,
            requireActivity(),
            roleBasedFunctionality.hasRole(PaymentRole.ROLE_PAYMENT),
            "Dashboard"
        )
        return binding.root
    }
}
