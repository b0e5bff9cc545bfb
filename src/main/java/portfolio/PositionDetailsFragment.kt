/*
 * Builds a pager of tabs from an injected TabFragmentProvider and links it to a TabLayout. The
 * pager opens on the second tab when the FLOW_FROM_LIST argument is true. Tab labels and tags come
 * from the adapter's tabs list, and a selection listener turns tab switches into analytics events.
 * The pager adapter and mediator live only as long as the view: setUpTabs creates them in
 * onViewCreated, and onDestroyView releases them.
 */
package portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.investments.ui.InvestmentsPagerAdapter
import app.investments.ui.TabFragmentProvider
import portfolio.binding.PositionDetailsBinding
import portfolio2.InvestmentTab
import viewbinding.viewBinding
import analytics.AnalyticsEvents.AnalyticsEvent
import analytics.Analytics
import javax.inject.Inject

/**
 * Fragment which holds tabs with Position details and opinions.
 */
public class PositionDetailsFragment : Hilt_PositionDetailsFragment() {

    private val binding by viewBinding { PositionDetailsBinding.inflate(layoutInflater) }
    /**
     * Null while no view exists; kept so onDestroyView can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    public lateinit var positionDetailsFragmentProvider: TabFragmentProvider

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    public override fun onDestroyView() {
        binding.apply {
            // Released before super, so the next onViewCreated starts with a fresh adapter and
            // mediator.
            viewPager.adapter = null
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
        }
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpTabs()
    }

    private fun setUpTabs() {
        // Pages are child fragments tied to the view lifecycle, so they follow this view rather
        // than the fragment.
        val adapter = InvestmentsPagerAdapter(positionDetailsFragmentProvider, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabInfo = adapter.tabs[position]
            tab.text = getString(tabInfo.titleResId)
            // The tag keeps the adapter's tab entry; the listener below compares it to
            // InvestmentTab values for analytics.
            tab.tag = tabInfo
        }.also(TabLayoutMediator::attach)

        // A missing argument bundle counts as false; true opens the opinion tab at index 1 without
        // a scroll animation.
        val flowFromList = arguments?.getBoolean(FLOW_FROM_LIST, false) ?: false
        val opinionTabIndex = 1
        binding.viewPager.setCurrentItem(if (flowFromList) opinionTabIndex else 0, false)

        val tabLayout: TabLayout = binding.tabLayout
        // Read after the initial tab is set and before the listener is added, so the starting tab
        // is not reported as a click.
        var lastPosition = tabLayout.selectedTabPosition
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Events for the tab already recorded are ignored; a null tab skips this check,
                // updates lastPosition and tracks nothing because its tag is null.
                if (tab != null && lastPosition == tab.position) return
                lastPosition = tabLayout.selectedTabPosition

                val type = tab?.tag
                // Tags that are neither DETAILS nor OPINION produce no event.
                when {
                    type == InvestmentTab.DETAILS ->
                        Analytics.track(AnalyticsEvent.PORTFOLIO_POSITION_DETAILS_DETAILS_TAB_CLICK)
                    type == InvestmentTab.OPINION ->
                        Analytics.track(AnalyticsEvent.PORTFOLIO_POSITION_DETAILS_OPINIONS_TAB_CLICK)
                }
            }
        })
    }

    public companion object {
        public const val ID: String = "position_details_fragment"
        /**
         * Argument key read in setUpTabs to pick the starting tab.
         */
        public const val FLOW_FROM_LIST: String = "FLOW_FROM_LIST"
    }
}
