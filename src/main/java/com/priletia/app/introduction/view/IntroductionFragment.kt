/*
 * Runs a paged introduction walkthrough in a ViewPager2, with a tab indicator, previous/next
 * buttons and, only when the host is NewLoginActivity, a skip menu item. Each page change swaps
 * between one full-size next button on the first page and the previous/next pair elsewhere, and
 * relabels next on the last page. Finishing from the last page, skipping, or pressing device back
 * on the last page under NewLoginActivity all go through navigateToNextScreen, whose effect
 * depends on the host activity. The view model's offline and loading LiveData drive a no-internet
 * dialog and a spinner. The binding and adapter are set in onCreateView and onViewCreated, so
 * every helper must run after those.
 */
package com.priletia.app.introduction.view

import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R as CoreR
import app.databinding.IntroductionFragmentBinding
import app.introduction.IntroductionPages
import ui.BaseFragment
import app.ui.introduction.IntroductionPagerAdapter
import app.util.ConnectivityHelper
import app.util.Resource
import introduction.IntroductionViewModel

class IntroductionFragment : BaseFragment() {

    private val viewModel: IntroductionViewModel by viewModels()
    private lateinit var introductionAdapter: IntroductionPagerAdapter
    /**
     * Assigned in onCreateView; each callback below reads it, so none may fire before the view
     * exists.
     */
    private lateinit var binding: IntroductionFragmentBinding

    private fun onOfflineChanged(isOffline: Boolean) {
        if (isOffline) {
            ConnectivityHelper.getInstance()
                .showNoInternetDialog(requireContext(), null)
        }
    }

    /**
     * A null resource or null data leaves the spinner as it is; otherwise the data is read as a
     * Boolean loading flag.
     */
    private fun onLoadingStateChanged(resource: Resource<*>?) {
        resource?.data?.let { isLoading ->
            if (isLoading as Boolean) {
                binding.spinner.show()
            } else {
                binding.spinner.hide()
            }
        }
    }

    /**
     * Tabs stay unlabelled and only mark the position, but the mediator still needs this callback
     * to build one tab per page.
     */
    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // No tab setup is needed
    }

    private fun onPrimaryButtonClick(view: View) {
        // With four pages, index 3 takes the finish path, and indexes 0 to 2 advance one page.
        if (binding.viewPager.currentItem == IntroductionPages.pages.size - 1) {
            // Only the analytics event depends on the host; a host that is neither activity logs
            // nothing but still reaches navigateToNextScreen.
            if (requireActivity() is NewLoginActivity) {
                Analytics.logEvent(
                    AnalyticsEvents.AnalyticsEvent.INTRODUCTION_GET_STARTED_BUTTON
                )
            } else if (requireActivity() is NewAuthActivity) {
                Analytics.logEvent(
                    AnalyticsEvents.AnalyticsEvent.INTRODUCTION_GO_TO_DASHBOARD_BUTTON
                )
            }
            navigateToNextScreen()
        } else {
            goToNextPage()
        }
    }

    private fun onPreviousButtonClick(view: View) {
        goToPreviousPage()
    }

    private fun onNextButtonClick(view: View) {
        goToNextPage()
    }

    private fun observeViewModel() {
        viewModel.offline.observe(viewLifecycleOwner) { isOffline ->
            onOfflineChanged(isOffline)
        }
        viewModel.preferenceEvent.observe(viewLifecycleOwner) { loadingState ->
            onLoadingStateChanged(loadingState)
        }
    }

    private fun setupMenu() {
        // Tying the provider to viewLifecycleOwner at RESUMED shows the menu only while the
        // fragment is resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater
            ) {
                menuInflater.inflate(R.menu.introduction_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.skip_introduction -> {
                        Analytics.logEvent(
                            AnalyticsEvents.AnalyticsEvent.SKIP_INTRODUCTION
                        )
                        navigateToNextScreen()
                        // Returning true marks the item as handled, while false passes other items
                        // on to other menu providers.
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        },
            viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    /**
     * Under any host other than these two activities, this does nothing.
     */
    private fun navigateToNextScreen(){

        if (requireActivity() is NewLoginActivity) {
            // The preference is stored under a string-resource key before the login activity hands
            // off to authentication and finishes.
            viewModel.storeUserPreference(
                getString(R.string.introduction_preference)
            )
            (requireActivity() as? NewLoginActivity)?.startAuthAndFinish()
        } else if (requireActivity() is NewAuthActivity) {
            findNavController().navigate(
                IntroductionFragmentDirections.actionToNavigationListFragment()
            )
        }
    }

    private fun goToNextPage() {
        // ViewPager2 clamps the index to the adapter's range, so this needs no bounds check,
        // although the analytics event is logged either way.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        Analytics.logEvent(
            AnalyticsEvents.AnalyticsEvent.INTRODUCTION_NEXT_BUTTON
        )
    }

    private fun goToPreviousPage() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        Analytics.logEvent(
            AnalyticsEvents.AnalyticsEvent.INTRODUCTION_PREVIOUS_BUTTON
        )
    }

    private fun registerPageCallback() {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // On page 0 only the full-size button is visible, so going back a page is never
                // offered on the first page.
                if (position == 0) {
                    binding.btnNextFullSize.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.GONE
                    binding.btnPrevious.visibility = View.GONE
                } else {
                    binding.btnNextFullSize.visibility = View.GONE
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnPrevious.visibility = View.VISIBLE
                }
                // The label uses the adapter's itemCount, while the click handler uses
                // IntroductionPages.pages.size; the two must agree so that the label and the
                // action match.
                if (position == introductionAdapter.itemCount - 1) {
                    binding.btnNext.text = if (requireActivity() is NewLoginActivity) {
                        getString(CoreR.string.introduction_get_started)
                    } else {
                        getString(CoreR.string.introduction_go_to_dashboard)
                    }
                } else {
                    binding.btnNext.text = getString(CoreR.string.introduction_next)
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    private fun setupButtonListeners() {
        binding.btnNext.setOnClickListener { view ->
            onPrimaryButtonClick(view)
        }
        binding.btnPrevious.setOnClickListener { view ->
            onPreviousButtonClick(view)
        }
        binding.btnNextFullSize.setOnClickListener { view ->
            onNextButtonClick(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroductionFragmentBinding.inflate(inflater, container, false)
        Analytics.logScreen("introduction_screen")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is always enabled, so it takes every back press while the view exists, but
        // it acts only on the last page under NewLoginActivity.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (binding.viewPager.currentItem == IntroductionPages.pages.size - 1 &&
                        requireActivity() is NewLoginActivity
                    ) {
                        Analytics.logEvent(
                            AnalyticsEvents.AnalyticsEvent.INTRODUCTION_DEVICE_BACK_BUTTON

                        )
                        navigateToNextScreen()
                    }
                }
            }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // The adapter must be set before registerPageCallback, because the page callback reads its
        // itemCount.
        introductionAdapter = IntroductionPagerAdapter(this@IntroductionFragment)
        binding.viewPager.adapter = introductionAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            onConfigureTab(tab, position)
        }.attach()
        // The skip menu is offered only in the login flow.
        if (requireActivity() is NewLoginActivity) {
            setupMenu()
        }
        registerPageCallback()
        setupButtonListeners()
        observeViewModel()
    }
}
