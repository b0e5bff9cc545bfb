/*
 * Hosts the postbox dashboard, a two-tab screen where position 0 is the inbox and 1 the archive,
 * and the selected tab decides which files list is placed in files_container as a child fragment.
 * Around that list it runs a filter button, a sort button, a filter banner, a search bar and a
 * Select action in the toolbar. Other screens report back through fragment results: the files
 * child sends updated documents, which set hasItems and re-enable Select and Sort, while the
 * search, select, filter and sort screens send keys that restore the toolbar, the tab or the
 * sorting. Banner content follows the filters held by a view model scoped to the postbox
 * navigation graph, plus a dismissed flag in private preferences that each new view resets. A
 * one-time tooltip on the toolbar is created on resume, and the fact that it was shown is stored
 * in preferences.
 */
package com.priletia.dalvidor.view.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.PostboxBaseFragment
import app.export.ExportView
import app.bottombar.BottomBarViewModel
import com.google.android.material.tabs.TabLayout
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.dalvidor.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import com.priletia.postboxfiles.model.PostboxParcebleData
import com.priletia.postboxfiles.model.PostboxSortingData
import config.FeatureFlags
import app.databinding.postbox.DashboardPostboxBinding
import filter.FilterViewModel
import archive.util.PostboxActionType
import archive.util.TransactionList
import javax.inject.Inject
import storage.prefs.PrivatePreferences
import callbacks2.FragmentTabListener
import toolbar.ToolbarController
import tooltip.Tooltip
import app.postbox.ButtonType
import app.postbox.NavigationButtonType
import app.postbox.PostboxNativeTracker
import app.flags.DalviDorViewModel

class DalviDorFragment : PostboxBaseFragment() {

    /**
     * Created lazily in showTooltipIfNeeded, so every other use checks isInitialized first,
     * because menu, pause and configuration callbacks can run before it exists.
     */
    private lateinit var tooltip: Tooltip

    @Inject
    lateinit var toolbarDelegate: ToolbarController

    @Inject
    internal lateinit var postboxSearchBarDelegate: FragmentTabListener

    @Inject
    lateinit var postboxDasboardBindData: ExportView

    val dataViewModel: DalviDorViewModel by viewModels()
    /**
     * Activity-scoped, so the visibility set here is shared with the hosting activity: it is
     * turned off when search opens and on again after a search or filter result.
     */
    private val filterViewModel: BottomBarViewModel by activityViewModels()
    /**
     * Scoped to the postbox_navigation back stack entry, so this fragment and the other screens in
     * that graph share one filters state. The graph entry must be on the back stack when the model
     * is first read, or getBackStackEntry throws IllegalArgumentException.
     */
    private val bannerViewModel: FilterViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.postbox_navigation) }
    )
    lateinit var binding: DashboardPostboxBinding
    /**
     * The last list reported by the files child; handed to the Select screen, and empty until the
     * first report.
     */
    private var documents: List<PostboxInboxArchiveData> = arrayListOf()
    /**
     * Read by onPrepareOptionsMenu to enable Select; set to false on every tab change until the
     * new list reports its documents.
     */
    private var hasItems: Boolean = false
    /**
     * Only supplies the initial filter label "1" until the filters observer writes the real label.
     */
    private var filterCount: Int = 1
    /**
     * Starts as a default, is mapped to a user-facing label in onCreateView, and is replaced by
     * each sorting result.
     */
    private var sortingData: PostboxSortingData = PostboxSortingData()

    /**
     * Register Fragment Listeners.
     */
    private fun registerFragmentResultListeners() {
        // Returning from search: getInt yields 0 if the key is missing, so a bundle without a
        // position falls back to the inbox. If pos differs from the current tab, select() also
        // fires the tab listener set in onViewCreated, which replaces the files fragment too.
        setFragmentResultListener("searchAction") { _: String, bundle: Bundle ->
            resetToolbar()
            requireActivity().invalidateOptionsMenu()
            val pos = bundle.getInt("tabPosition")
            binding.tabLayout.getTabAt(pos)?.select()
            selectedTabPosition = pos
            PostboxNativeTracker(PostboxActionType.isArchiveTab(binding.tabLayout.selectedTabPosition)).trackTab()
            showFilesFragment(selectedTabPosition)
            filterViewModel.setVisible(true)
        }
        // Same as the search result, but leaves the bar visibility untouched.
        setFragmentResultListener("selectAction") { _: String, bundle: Bundle ->
            resetToolbar()
            requireActivity().invalidateOptionsMenu()
            val pos = bundle.getInt("tabPosition")
            binding.tabLayout.getTabAt(pos)?.select()
            selectedTabPosition = pos
            PostboxNativeTracker(PostboxActionType.isArchiveTab(binding.tabLayout.selectedTabPosition)).trackTab()
            showFilesFragment(selectedTabPosition)
        }
        // Only restores the toolbar, the menu and the bar; the chosen filters themselves arrive
        // through the bannerViewModel.filters observer.
        setFragmentResultListener("filterAction") { _: String, _: Bundle ->
            resetToolbar()
            requireActivity().invalidateOptionsMenu()
            filterViewModel.setVisible(true)
        }

        setFragmentResultListener("sortingAction") { _: String, bundle: Bundle ->
            val postboxData = bundle.get("sortingData") as PostboxSortingData
            onSortingChanged(postboxData)
        }

        // The files list is a child of this fragment, so its result arrives on childFragmentManager.
        childFragmentManager.setFragmentResultListener("updatedFileList", this) { _: String, bundle: Bundle ->
            val postboxData = bundle.get("updatedDocuments") as List<PostboxInboxArchiveData>
            // Payload comes from the files child; it updates the Select and Sort state and
            // rechecks the banner.
            onUpdatedDocuments(postboxData)
        }
    }

    fun observeBannerData() {
        // Bound to the view lifecycle, so each filter change relabels the filter button and,
        // unless dismissed, redraws the banner only while the view exists.
        bannerViewModel.filters.observe(
            viewLifecycleOwner
        ) { updateFilterLabel(it) }
    }

    /**
     * Update if the Document List has Items in it.
     * This will be used to enable the Select menu option and the Sort Button.
     */
    fun updateHasItems(postboxData: List<PostboxInboxArchiveData>) {
        // Both branches call invalidateOptionsMenu so that onPrepareOptionsMenu rebuilds the
        // Select view with the new hasItems value.
        if (postboxData.isNotEmpty()) {
            hasItems = true
            requireActivity().invalidateOptionsMenu()
            updateSortButton(true)
        } else {
            hasItems = false
            requireActivity().invalidateOptionsMenu()
            updateSortButton(false)
        }
    }

    /**
     * Fun to set up the Sort Button appearance based on if there are items or not.
     * @param hasItemsLocal Is there an item or not.
     */
    fun updateSortButton(hasItemsLocal: Boolean) {
        // Example: an empty list gives a grey arrow, the disabled text style and a disabled
        // button, so the sort sheet cannot be opened; a non-empty list gives a green arrow and
        // enables it.
        var tint = CoreR.color.neutrals_400
        if (hasItemsLocal) {
            tint = CoreR.color.greens_500
            binding.nextButton.setTextAppearance(CoreR.style.Button_Small_Greens300)
        } else {
            binding.nextButton.setTextAppearance(CoreR.style.Button_Small_Greens300_Disabled)
        }
        // The drawable is wrapped so the tint applies to the wrapper. With no context the arrow
        // stays untinted, and a missing drawable passes null, which clears the right-hand
        // drawable.
        val drawable1 = ResourcesCompat.getDrawable(
            resources,
            CoreR.drawable.ic_down_arrow,
            null
        )
        var drawable2: Drawable? = null
        drawable1?.let {
            drawable2 = DrawableCompat.wrap(it).apply {
                context?.let { context ->
                    DrawableCompat.setTint(
                        this,
                        ContextCompat.getColor(context, tint)
                    )
                }
            }
        }
        // The arguments are left, top, right, bottom, so the arrow sits to the right of the sort
        // label.
        binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable2,
            null
        )
        binding.nextButton.isEnabled = hasItemsLocal
    }

    /**
     * Shows the banner content based on the applied filters.
     */
    fun showBanner() {
        // Example: with filters applied and the migration flag off, the banner is GONE. With no
        // filters, it shows the three-month title, icon, colour and a button whose link opens the
        // filter sheet. With the migration flag on, it always shows the warning message with an
        // empty button label.
        val postboxBannerData = bannerViewModel.isFilterApplied(
            bannerViewModel.filters.value ?: LinkedHashMap()
        )
        binding.filterBanner.visibility = if (postboxBannerData && !PostboxActionType.isEcmMigrationEnabled()){
             View.GONE
        }else{
            View.VISIBLE
        }
        binding.filterBanner.apply {
            setupBannerContent(
                getBannerTitle(postboxBannerData),
                if (postboxBannerData || PostboxActionType.isEcmMigrationEnabled()) "" else getString(CoreR.string.postbox_last_three_months_banner_button),
                getBannerIcon(postboxBannerData),
                getBannerTextColor(postboxBannerData),
            )
            // takeUnless returns non-null only when no filter is applied, so the link navigates
            // only in that case and otherwise does nothing.
            setOnBannerLinkClickListener { postboxBannerData.takeUnless { it }?.run { navigateToFilter() } }
            setOnDismissLinkClickListener { dismissBanner() }
        }
    }

    /**
     * getBannerTitle, getBannerIcon and getBannerTextColor share one condition, filter applied or
     * migration enabled. It selects the migration message, warning icon and negative colour;
     * otherwise they give the three-month title, info icon and info colour.
     */
    fun getBannerTitle(isFilter: Boolean) =
       if (isFilter || PostboxActionType.isEcmMigrationEnabled()) {
           getString(CoreR.string.postbox_ecm_migration_banner_message)
       } else {
           getString(CoreR.string.postbox_last_three_months_banner_title)
       }

    fun getBannerIcon(isFilter: Boolean) =
       if (isFilter || PostboxActionType.isEcmMigrationEnabled()) {
           // Returns null when the fragment has no context, which leaves the banner without an
           // icon.
           context?.let {
               AppCompatResources.getDrawable(
                   it,
                   CoreR.drawable.ic_banner_warning
               )
           }
       } else {
           context?.let {
               AppCompatResources.getDrawable(
                   it,
                   CoreR.drawable.ic_bannericon
               )
           }
       }

    fun getBannerTextColor(isFilter: Boolean): Int {
        return if (isFilter || PostboxActionType.isEcmMigrationEnabled()) resources.getColor(
            CoreR.color.negative_65,
            null
        ) else resources.getColor(CoreR.color.info_65, null)
    }

    /**
     * Updates Filter Label in Buttons.
     * @param filters the applied filters.
     */
    fun updateFilterLabel(filters: Map<Int, List<String>>) {
        // The content description is the filter accessibility string built around the new label,
        // then ", " and the button's own text.
        val filterNameString = bannerViewModel.getFilterLabel(filters)
        binding.apply {
            titleText.text = filterNameString
            backButton.contentDescription =
                getString(CoreR.string.postbox_filter_button_acc, titleText.text.toString()) +
                ", " + backButton.text.toString()
        }
        showBannerIfNotDismissed()
    }

    fun dismissBanner() {
        // Persisted as the string "true"; onCreateView writes "false" again, so a dismissal lasts
        // only until the view is recreated.
        PrivatePreferences.putString(bannerDismissed, "true", requireContext())
        binding.filterBanner.dismiss()
    }

    fun showBannerIfNotDismissed() {
        // An unset key reads as "false", so the banner shows by default.
        val isBannerDismissed = PrivatePreferences.getStringOr(bannerDismissed, "false", requireContext())
        if (isBannerDismissed != "true") {
            showBanner()
        }
    }

    fun resetBannerDismissed() {
        PrivatePreferences.putString(bannerDismissed, "false", requireContext())
    }

    /**
     * Loads the document filters, the portfolio id and the account numbers.
     */
    fun loadData() {
        // Only starts the three loads; their results are not observed in this fragment.
        dataViewModel.initiateGetDocumentFilters()
        dataViewModel.initiateGetPortFolioID()
        dataViewModel.initiateAccountNumbers()
    }

    /**
     * Show the Main Search Bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupSearchBar() {
        if (FeatureFlags.isSearchEnabled()) {
            binding.searchViewContainer.visibility = View.VISIBLE
            // Tracking fires for every touch event, with the archive flag derived as position !=
            // 0, but only ACTION_DOWN is consumed. It hides the bar and hands the parent fragment
            // manager and current tab to the search delegate.
            binding.searchView.setOnTouchListener { _, event ->
                PostboxNativeTracker(selectedTabPosition != 0).trackInPageNavigation(NavigationButtonType.SEARCH)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    filterViewModel.setVisible(false)
                    postboxSearchBarDelegate.onTabSelected(parentFragmentManager, selectedTabPosition)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Shows the files list for the given tab.
     */
    fun showFilesFragment(position: Int) {
        // replace keeps at most one files fragment in files_container. Each tab change builds a
        // new instance for that position. files_container is in this fragment's view, so the files
        // fragment is a child of this one.
        childFragmentManager.beginTransaction()
            .replace(R.id.files_container, PostboxFilesFragment.newInstance(position))
            .commit()
    }

    /**
     * Function to navigate to Filter Bottom Sheet.
     */
    fun navigateToFilter() {
        dismissTooltip()
        // Passes the current tab so the filter sheet knows which list it is filtering.
        val action = DalviDorFragmentDirections.actionToPostboxFilterFragment(binding.tabLayout.selectedTabPosition)
        findNavController().navigate(action)
    }

    /**
     * Function to navigate to Select Method.
     */
    private fun navigateToSelect() {
        dismissTooltip()
        // The Select screen receives the current documents snapshot wrapped in the parcelable
        // together with the tab.
        val parcelableData = PostboxParcebleData()
        parcelableData.items = documents
        val action = DalviDorFragmentDirections.actionToPostboxSelectFragment(
            binding.tabLayout.selectedTabPosition,
            parcelableData
        )
        findNavController().navigate(action)
    }

    /**
     * Function to store the documents when they are updated.
     *
     */
    fun onUpdatedDocuments(postboxData: List<PostboxInboxArchiveData>) {
        // Stores the list for Select before updating the menu and sort button, then rechecks the
        // banner.
        documents = postboxData
        updateHasItems(postboxData)
        showBannerIfNotDismissed()
    }

    /**
     * Fun to map and show the default sort naming.
     *
     *  @param postboxData the selected sorting.
     */
    fun onSortingChanged(postboxData: PostboxSortingData) {
        // The order matters: the label text must be set before updateSortContentDescription, which
        // reads it back. The new sorting is then forwarded to the files child on
        // childFragmentManager under SORTING_ACTION_FILES.
        sortingData = postboxData
        PostboxActionType.setSortingData(sortingData)
        binding.nextButton.text = TransactionList().mapSortingData(sortingData, context).userSortSelectionName
        updateSortContentDescription()
        childFragmentManager.setFragmentResult(
            SORTING_ACTION_FILES,
            bundleOf(SORTING_DATA_FILES to postboxData)
        )
    }

    /**
     * Fun to dismiss the TOOLTIP if its showing.
     *
     */
    fun dismissTooltip() {
        // Safe to call before the tooltip exists or when it is hidden; only a showing tooltip is
        // dismissed.
        if (::tooltip.isInitialized && tooltip.isShowing()) {
            tooltip.dismiss()
        }
    }

    /**
     * Function to reset the Main Toolbar only.
     *
     */
    fun resetToolbar() {
        // Makes the activity toolbar visible again after a sheet or search screen has changed it.
        toolbarDelegate.setToolbarVisible(requireActivity(), true)
    }

    /**
     * Fun to find the activity Toolbar.
     *
     * @return Toolbar
     */
    private fun findToolbarView(): Toolbar {
        return toolbarDelegate.findToolbar(requireActivity())
    }

    @SuppressLint("InflateParams")
    fun showTooltip(anchorView: View) {
        // Each step is guarded because the tooltip is only created in showTooltipIfNeeded. The
        // steps are inflate the info layout, set the caption and OK texts, use full width and wrap
        // height, and show it anchored to the view.
        if (::tooltip.isInitialized) {
            tooltip.inflate(layoutInflater, R.layout.tooltip_info_layout)
        }
        if (::tooltip.isInitialized) {
            tooltip.setTexts(
                CoreR.string.postbox_tooltip_select_message,
                R.id.tv_caption,
                CoreR.string.postbox_tooltip_ok,
                R.id.btn_submit
            )
        }
        if (::tooltip.isInitialized) {
            tooltip.setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        if (::tooltip.isInitialized) {
            tooltip.show(anchorView)
        }
        val clickListener = View.OnClickListener {
            // The OK button dismisses the tooltip and records it as shown, so it never returns.
            markTooltipShown()
        }
        if (::tooltip.isInitialized) {
            tooltip.setOnClickListener(clickListener, R.id.btn_submit)
        }
    }

    /**
     * Function to show the Toolbar Tooltip on the first toolbar child.
     * Shown only if the tooltip is not showing and the tooltip SHOWN PREF is not set.
     *
     */
    fun showTooltipIfNeeded() {
        // Looks up the activity toolbar first; the tooltip is anchored to its first child.
        val toolbarInstance = findToolbarView()
        if (!::tooltip.isInitialized) {
            // Each instance of this fragment creates its own tooltip once, on its own context.
            tooltip = Tooltip(context)
        }
        if (!tooltip.isShowing()) {
            // The preference key is this class's simple name; any value other than "true",
            // including unset, means the tooltip has not yet been acknowledged.
            if (PrivatePreferences.getStringOrEmpty(
                    DalviDorFragment::class.java.simpleName,
                    requireContext()
                ) != "true"
            ) {
                val select_wrapper = toolbarInstance.getChildAt(0)
                showTooltip(select_wrapper)
            }
        }
    }

    /**
     * Fun to update sort content description.
     */
    fun updateSortContentDescription() {
        // The cast requires the button text to be a String. getSortLabel combines it with the
        // ascending and descending accessibility strings.
        binding.nextButton.contentDescription =
            postboxDasboardBindData.getSortLabel(
                binding.nextButton.text as String,
                getString(CoreR.string.postbox_sort_ascending_acc),
                getString(CoreR.string.postbox_sort_descending_acc)
            )
    }

    /**
     * Fun to mark Toolbar Tooltip SHOWN.
     *
     */
    fun markTooltipShown() {
        if (::tooltip.isInitialized) {
            tooltip.dismiss()
        }
        // Writes the same key that showTooltipIfNeeded checks.
        PrivatePreferences.putString(
            DalviDorFragment::class.java.simpleName, "true", requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DashboardPostboxBinding.inflate(inflater).apply {
            lifecycleOwner = this@DalviDorFragment
        }
        // Enables the onCreateOptionsMenu and onPrepareOptionsMenu callbacks for the Select item.
        setHasOptionsMenu(true)
        // Clears any earlier dismissal so every new view can show the banner again.
        resetBannerDismissed()
        observeBannerData()
        binding.backButton.text =
            context?.run { if (resources != null) resources.getString(CoreR.string.postbox_filter_button) else null }
        binding.titleText.text = filterCount.toString()
        // Maps the default sorting to get its user-facing label before the sorting is shared
        // through PostboxActionType.
        sortingData = TransactionList().mapSortingData(sortingData, context)
        PostboxActionType.setSortingData(sortingData)
        binding.nextButton.text = sortingData.userSortSelectionName
        // Handling Button Filter
        binding.backButton.setOnClickListener {
            // The archive flag for tracking comes from the current tab position.
            PostboxNativeTracker(PostboxActionType.isArchiveTab(binding.tabLayout.selectedTabPosition)).trackButton(
                ButtonType.FILTER
            )
            navigateToFilter()
        }
        binding.backButton.contentDescription =
            getString(CoreR.string.postbox_filter_button_acc, binding.titleText.text.toString()) +
            ", " + binding.backButton.text.toString()
        updateSortContentDescription()
        // The button's on-screen x and y are passed to the sort screen together with the shared
        // tab position and current sorting.
        binding.nextButton.setOnClickListener {
            val location = IntArray(2)
            binding.nextButton.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val action = DalviDorFragmentDirections.actionToPostboxSortFragment(
                selectedTabPosition,
                sortingData,
                x,
                y
            )
            findNavController().navigate(action)
        }
        // Registered again on each new view; a new listener for the same key replaces the previous
        // one.
        registerFragmentResultListeners()
        return binding.root
    }

    @SuppressLint("InflateParams")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The Select item gets a fresh custom action view on every menu preparation, so its state
        // always reflects the current hasItems.
        val menuItem = menu.findItem(R.id.select)
        val customMenuView: LinearLayout =
            LayoutInflater.from(context).inflate(R.layout.custom_menu_option, null) as LinearLayout
        val menuText = customMenuView.findViewById<TextView>(R.id.tv_menutext)
        menuText.setText(CoreR.string.postbox_select_button)
        menuText.contentDescription = getString(CoreR.string.postbox_select_button_acc)
        menuText.isFocusable = true
        menuText.accessibilityDelegate = object : View.AccessibilityDelegate() {
        }
        menuItem.actionView = customMenuView
        // With items, the text is enabled, tracks a Select click and opens the Select screen;
        // without items, it is disabled and its click listener is removed.
        if (hasItems) {
            menuText.setTextAppearance(CoreR.style.custom_activitytoolbarmenu_enabled)
            menuText.isEnabled = true
            menuText.setOnClickListener {
                PostboxNativeTracker(PostboxActionType.isArchiveTab(binding.tabLayout.selectedTabPosition)).trackButton(
                    ButtonType.SELECT
                )
                navigateToSelect()
            }
        } else {
            menuText.isEnabled = false
            menuText.setTextAppearance(CoreR.style.custom_activitytoolbarmenu_disabled)
            menuText.setOnClickListener(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.postbox_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button only dismisses the tooltip, then falls through to the default
            // handling.
            android.R.id.home -> {
                if (::tooltip.isInitialized) {
                    tooltip.dismiss()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchBar()
        loadData()
        // Initialize first tab.
        val inbox = binding.tabLayout.newTab().apply {
            setText(context?.getString(CoreR.string.postbox_tab_inbox))
            select()
        }
        val archive = binding.tabLayout.newTab().apply {
            setText(context?.getString(CoreR.string.postbox_tab_archive))
        }
        // Setting Tabs in TabLayout.
        binding.tabLayout.addTab(inbox)
        binding.tabLayout.addTab(archive)
        selectedTabPosition = 0
        showFilesFragment(0)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            // The stored position is the newly selected tab. hasItems drops to false and Select is
            // disabled until the new files child reports its documents, then the files fragment is
            // replaced for that tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it ->
                    val oldPos = it.position
                    showBannerIfNotDismissed()
                    hasItems = false
                    requireActivity().invalidateOptionsMenu()
                    selectedTabPosition = oldPos
                    PostboxNativeTracker(PostboxActionType.isArchiveTab(binding.tabLayout.selectedTabPosition)).trackTab()
                    showFilesFragment(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onPause() {
        super.onPause()
        // Hides the tooltip when the fragment leaves the foreground; onResume shows it again if it
        // is still unacknowledged.
        if (::tooltip.isInitialized && tooltip.isShowing()) {
            dismissTooltip()
        }
    }

    override fun onResume() {
        super.onResume()
        showTooltipIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity toolbar menu so the Select item does not outlive this view.
        findToolbarView().menu.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismisses and re-shows the tooltip so it is anchored again after the layout changes.
        if (::tooltip.isInitialized) {
            tooltip.dismiss()
        }
        showTooltipIfNeeded()
    }

    companion object {

        /**
         * Preference key for the banner dismissed flag, stored as "true" or "false".
         */
        private const val bannerDismissed = "bannerDismissed"
        private const val ACCESSIBILITY_SEPARATION = ", "
        private const val SORTING_ACTION = "sortingAction"
        /**
         * Result key and bundle key used to forward sorting changes to the files child.
         */
        private const val SORTING_ACTION_FILES = "sortingActionFiles"
        private const val SORTING_DATA = "sortingData"
        private const val SORTING_DATA_FILES = "sortingDataFiles"
        /**
         * The position is kept in the companion object, so it is shared across instances; each new
         * view starts it on the inbox, the tab it selects.
         */
        private var selectedTabPosition = 0
    }

}
