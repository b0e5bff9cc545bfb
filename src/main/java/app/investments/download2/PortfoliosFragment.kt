/*
 * Shows the portfolio overview: a header for the selected portfolio, a tabbed pager of page types,
 * a skeleton header while loading, and an error view with a retry button. onViewCreated wires the
 * tabs, error view and pager, then observes three LiveData sources from the activity-scoped view
 * model: sections feed the pager tabs, the selected portfolio fills the header, and the load state
 * decides which parts are visible. Tapping the header opens PortfolioSwitchFragment over this
 * fragment, and that page reports its choice through the shared repository and view model.
 */
package app.investments.download2

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priletia.core.resources.R
import app.investments.portfolio.Portfolio
import app.investments.portfolio.PortfolioPageType
import app.investments.positions.InvestmentLabels
import app.portfolio.tabs.setupTabListener
import app.portfolio.ui.PortfolioPagerAdapter
import app.portfolio3.PortfolioViewModel
import app.text.FragmentNotificationScreenBinding
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.ui2.registerBackStackListener
import app.ui2.withSlideAnimations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import portfolio.binding.FragmentPortfoliosBinding
import portfolio.ids.PortfolioFrameIds
import state.LoadState
import viewbinding.viewBinding

@AndroidEntryPoint
class PortfoliosFragment : HiltFragmentTwo() {

    // Inflated with the fragment's own layout inflater, not the one passed in.
    internal val binding by viewBinding {
        FragmentPortfoliosBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var toggles: FeatureToggles

    val viewModel by activityViewModels<PortfolioViewModel>()

    companion object {
        const val ID = "portfolios_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.registerBackStackListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabListener()
        setupErrorView()
        // Must run before the observers below are registered, because their callbacks read the
        // lateinit portfoliosAdapter and would throw if it were unset.
        setupPager()

        viewModel.sections.observe(
            viewLifecycleOwner,
            Observer(::onPortfoliosChanged)
        )

        viewModel.selectedPortfolio.observe(
            viewLifecycleOwner, Observer(
                ::onSelectedPortfolioChanged
            )
        )

        viewModel.loadState.observe(
            viewLifecycleOwner, Observer(
                ::onStateChanged
            )
        )

        binding.includedNotificationBinding.root.setOnClickListener(
            ::onSwitchPortfolioClicked
        )

    }

    internal lateinit var portfoliosAdapter: PortfolioPagerAdapter

    fun setupPager() {
        // A new adapter is built for every view, so it never outlives the ViewPager it is attached
        // to.
        portfoliosAdapter = PortfolioPagerAdapter(toggles, this@PortfoliosFragment)
        // A view made again after a pushed page pops gets the loaded tabs before the pager restores its page.
        portfoliosAdapter.tabs = viewModel.sections.value.orEmpty()
        binding.viewPager.adapter = portfoliosAdapter
        // The mediator calls configureTab once for each pager position to give the tab its title.
        // The two true flags ask it to rebuild the tabs when the adapter data changes and to
        // scroll smoothly when a tab is tapped.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, this@PortfoliosFragment::configureTab).attach()
    }

    private fun onSwitchPortfolioClicked(view: View) {
        // Taps are ignored until loading is DONE, so the switch page never opens over the loading
        // or error state.
        if (viewModel.loadState.value != LoadState.DONE) return
        Analytics.track(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_OPEN_SELECT_PORTFOLIO_POPUP)
        // The overview is hidden rather than replaced, so its view and state survive until the
        // switch page pops. The same string names the back stack entry and the breadcrumb title.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .withSlideAnimations()
            .hide(this@PortfoliosFragment)
            .add(
                PortfolioFrameIds.portfoliosFrameId, PortfolioSwitchFragment(), PortfolioSwitchFragment.ID
            )
            .addToBackStack(getString(R.string.portfolios_switch_portfolio))
            .setBreadCrumbTitle(getString(R.string.portfolios_switch_portfolio))
            .commit()
    }


    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes the adapter's tabs list. The page type is stored in the tab's tag so it
        // can be recovered from the tab later.
        val page: PortfolioPageType = portfoliosAdapter.tabs[position]
        tab.text = getString(page.titleRes)
        tab.tag = page
    }

    fun setupErrorView() {
        binding.includedPortfolioBinding.apply {
            subtitleView.text = getString(R.string.portfolios_get_error)
            titleView.text = getString(R.string.portfolios_please_retry)
            retryButton.text = getString(R.string.investments_retry)
            // Inside apply, this is the included error binding, so retry hides the same view it
            // belongs to.
            retryButton.setOnClickListener { onRetryClicked(this) }
        }
    }

    private fun onRetryClicked(errorBinding: FragmentNotificationScreenBinding) {
        Analytics.track(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_REFRESH_PORTFOLIOS)
        // The error view is hidden straight after the reload request. It appears again only if the
        // load state turns to NO_DATA, ERROR or CONNECTION_ERROR.
        viewModel.loadPortfolios()
        errorBinding.apply {
            root.visibility = View.GONE
        }
    }

    private fun onPortfoliosChanged(it: List<PortfolioPageType>) {
        // Replaces the list that configureTab reads by position.
        portfoliosAdapter.tabs = it
    }

    private fun onSelectedPortfolioChanged(it: Portfolio?) {
        it?.let(::bindPortfolio)
    }

    fun bindPortfolio(portfolio: Portfolio) {
        // The warning shows only when hostCompareDifference is exactly true and the toggle is on.
        // Both null and false hide it.
        binding.notificationView.visibility =
            if (portfolio.hostCompareDifference == true && toggles.isHcIssuesWarningEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The tab strip shows only when there are at least two pages. With a single page it stays
        // hidden.
        binding.setShowTabs(portfoliosAdapter.itemCount > 1)
        binding.includedNotificationBinding.setPortfolio(portfolio)
        binding.includedNotificationBinding.setShowSwitchIcon(true)

        with(binding.includedNotificationBinding) {
            root.bindAccessibility(portfolio)
        }
    }

    private fun onStateChanged(it: LoadState?) {
        binding.setShowFrame(it == LoadState.DONE)
        binding.setShowSkeletonHeader(it == LoadState.LOADING)
        // Every state change hides the tabs first. Only the DONE branch can show them again,
        // through bindPortfolio.
        binding.setShowTabs(false)
        when (it) {
            LoadState.DONE -> {
                // If no portfolio is selected yet at DONE, the header stays unbound and the tabs
                // stay hidden until the selectedPortfolio observer fires.
                viewModel.selectedPortfolio.value?.let(::bindPortfolio)
            }
            LoadState.NO_DATA, LoadState.ERROR -> {
                // The error view is hidden again only by onRetryClicked.
                showErrorView()
            }
            LoadState.CONNECTION_ERROR -> {
                showErrorView()
                // A connection error shows the same error view as the other failures and also
                // raises the no-connection alert.
                ConnectionErrorDialog.showNoConnectionAlert(requireContext())
            }
            else -> Unit
        }
    }

    fun showErrorView() {
        binding.includedPortfolioBinding.apply {
            root.visibility = View.VISIBLE
        }
    }

    fun View.bindAccessibility(portfolio: Portfolio) {
        // Replaced on every bindPortfolio call, so screen readers always describe the latest
        // portfolio.
        accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                info.text = InvestmentLabels.describePortfolio(portfolio, context)
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The click action carries the switch-portfolio label, so assistive services
                // announce what tapping the header does.
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        context.getString(
                            R.string.galbeVex_portfolioSwitcher_portfolioTile_switchPortfolio_acc
                        )
                    )
                )
            }
        }
    }
}
