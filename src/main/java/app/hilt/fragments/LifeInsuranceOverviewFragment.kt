package app.hilt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.portfolio2.openAssetClass
import state.LoadState
import portfolios.PortfoliosActivityRepository
import app.ui.focus.dpToPx
import com.priletia.core.resources.R as Res
import com.priletia.shared.investments.R as ResourceIds
import com.priletia.shared.investments.model.AssetClass
import dagger.hilt.android.AndroidEntryPoint
import dashboard2.CompartmentAdapter
import javax.inject.Inject
import portfolio.binding.FragmentOverviewLifeInsuranceBinding
import portfolio4.AssetClassViewModel
import galbevex.viewmodel.LifeInsurancesViewModel
import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import ui.adapter.StaticLayoutAdapter
import ui.navigation.FragmentNavigator

/**
 * Shows an overview of the life insurance's compartments.
 */
@AndroidEntryPoint
class LifeInsuranceOverviewFragment : AccountInjectedFragment() {

    @Inject
    lateinit var repository: PortfoliosActivityRepository

    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    /**
     * The binding for the overview.
     */
    private lateinit var binding: FragmentOverviewLifeInsuranceBinding

    /**
     * Shared instance of the life insurance view-model.
     */
    private val overviewViewModel: LifeInsurancesViewModel by viewModels(
            ownerProducer = { requireActivity() },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Also activity-scoped, so the asset class screen opened from here sees the same instance.
     */
    private val assetViewModel: AssetClassViewModel by viewModels(
            ownerProducer = { requireActivity() },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // create binding
        binding = FragmentOverviewLifeInsuranceBinding.inflate(inflater, container, false)

        // bind the view-model
        binding.setViewModel(overviewViewModel)
        // Ties binding updates to the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner

        // done
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // click for all positions
        binding.emptyText.setOnClickListener(::onAddInsuranceClicked)

        // subscribe to compartments
        overviewViewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    /**
     * Invoked when the user clicks to see all positions.
     */
    private fun onAddInsuranceClicked(view: View) {
        navigationDelegate.showFragment(
                requireActivity(),
                AllInsurancesFragment(),
                "life_insurance_all_insurances_fragment",
                getString(Res.string.portfolio_all_positions)
        )
    }

    /**
     * Invoked when the compartments load-state has changed.
     */
    private fun onStateChanged(state: LoadState?) {
        // Every state swaps in a whole new adapter instead of updating the existing one.
        when (state) {
            LoadState.NO_DATA -> {
                // show the 'no data' state
                binding.compartmentList.adapter = EmptyStateAdapter(
                        title = getString(Res.string.generic_no_data_title)
                )
            }
            LoadState.ERROR,
            LoadState.CONNECTION_ERROR -> {
                // show error state
                binding.compartmentList.adapter = ErrorBannerAdapter(
                        getString(Res.string.overview_life_insurance_error),
                        top = 8.dpToPx(resources),
                        bottom = 8.dpToPx(resources),
                        listener = ::onRetryClicked
                )
            }
            // Three placeholder rows stand in for compartments until data arrives.
            LoadState.LOADING -> {
                binding.compartmentList.adapter = StaticLayoutAdapter(
                        ResourceIds.layout.overview_asset_class_skeleton_item,
                        size = 3
                )
            }
            // If the insurance or its compartmentDetails is null, no adapter is set, so the list
            // keeps whatever the previous state showed, such as the loading skeleton.
            LoadState.DONE -> {
                // use the existing insurance
                overviewViewModel.insurance?.run {
                    // use the existing compartment
                    compartmentDetails?.apply {
                        // make the adapter
                        binding.compartmentList.adapter = CompartmentAdapter(this, repository, ::onAssetClassClicked)
                    }
                }
            }
            // nothing to do if we do not know what the state is
            null -> {}
        }
    }

    /**
     * Invoked when asset class click, start AssetClass Overview
     */
    private fun onAssetClassClicked(assetClass: AssetClass) {
        openAssetClass(

            assetViewModel,
            requireActivity(),
            assetClass,
            navigationDelegate
        )
    }

    /**
     * Invoked when the user clicks on the retry button.
     */
    private fun onRetryClicked(view: View) {
        // Reloads through the shared view-model; the new state reaches this fragment through the
        // state observer.
        overviewViewModel.loadInsurance()
    }

    companion object {

        /**
         * The id of the life insurance overview fragment.
         */
        const val ID = "life_insurance_overview_fragment"

    }
}
