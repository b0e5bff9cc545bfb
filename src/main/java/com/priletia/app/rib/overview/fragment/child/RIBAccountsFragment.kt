/*
 * The accounts come from RibOverviewViewModel. Each emission of accountsStateLive replaces the
 * RecyclerView adapter with one built from the latest accounts result, or an empty list when there
 * is none. A tap reads the client technical id from ActiveClientHolder and navigates with it and
 * the account packed into JalneTraArgs.
 */
package com.priletia.app.rib.overview.fragment.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.accounts.ui.AccountAdapter
import app.clientname.ActiveClientHolder
import app.config4.RibOverviewViewModel
import app.databinding.RibAccountsBinding
import app.model.Account
import app.rib.hilt.RIBAccountsBaseFragment
import com.priletia.app.R
import com.priletia.app.rib.details.fragment.args.JalneTraArgs
import javax.inject.Inject

/**
 * The current client's accounts on the RIB overview; picking one opens its bank details. The list
 * follows the overview's activity-scoped model, so it reloads when the client changes there.
 */
class RIBAccountsFragment : RIBAccountsBaseFragment() {

    @Inject
    lateinit var ribClientRepository: ActiveClientHolder

    /**
     * Activity-scoped, so the same instance outlives this fragment and is shared with anything
     * else in the activity that asks for it.
     */
    private val viewModel by activityViewModels<RibOverviewViewModel>()

    private lateinit var binding: RibAccountsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RibAccountsBinding.inflate(inflater, container, false)
        // Needed so the layout's LiveData expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accountsStateLive.observe(viewLifecycleOwner) {
            // Until accounts arrive the adapter shows its placeholder rows.
            binding.accountsList.adapter = AccountAdapter(viewModel.accountsResult?.accounts.orEmpty(), ::openDetails)
        }
    }

    private fun openDetails(account: Account) {
        // Until a client id is known, a tap does nothing.
        val clientTechnicalId = ribClientRepository.clientLiveData.value?.clientTechnicalId ?: return
        val args = with(JalneTraArgs) { JalneTraArgs(clientTechnicalId, account).toBundle() }
        findNavController().navigate(R.id.action_RIBOverviewFragment_to_JalneTraFragment, args)
    }
}
