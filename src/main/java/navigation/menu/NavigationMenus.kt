/*
 * Holds the app's fixed navigation menu content in one singleton: the account actions, the side
 * drawer list, the bottom bar, the sectioned menu screen, and two sets of destination ids. Each
 * top-level entry is a NavigationRootItem that joins a destination id with a title resource, an
 * icon, a menuNavigation flag and a tracking id. Payment entries also carry
 * PaymentRole.ROLE_PAYMENT. Six of the collections are built lazily on first read, and the same
 * instance is returned afterward. The four others are empty lists assigned when the object loads.
 * Because sideMenuItems is mutable, a change made through it is seen by every later reader.
 */
package navigation.menu

import app.navigation.NavigationRootItem
import app.navigation.PaymentListItem
import roles.PaymentRole
import com.priletia.app.R as AppResources
import com.priletia.core.resources.R as CoreResourceIds
import com.priletia.feature.navigation.R as NavigationResourceIds
import com.priletia.feature.dalvidor.R as PostboxResourceIds

/**
 * As a Kotlin object it has one instance per process. The default lazy delegate is synchronized,
 * so a property read first from two threads still runs its builder only once.
 */
object NavigationMenus {
    // ========== Side Menu ==========

    val accountMenuItems: List<NavigationRootItem> by lazy { buildAccountMenuItems() }
    /**
     * It is typed as MutableList, so adding, removing or reordering entries here alters the one
     * shared list for all callers. It starts with seven root entries, with dashboard first and
     * disclaimer last.
     */
    val sideMenuItems: MutableList<NavigationRootItem> by lazy { buildSideMenuItems() }

    /**
     * Holds nine fragment ids, including payment initiation, the beneficiary list, change PIN, FAQ
     * and disclaimer, none of which the bottom bar set contains. Being a Set, membership checks do
     * not depend on order.
     */
    val mainDestinationIds: Set<Int> by lazy { buildMainDestinationIds() }
    /**
     * Holds five fragment ids. It shares the dashboard, account overview and dalviDorFragment ids
     * with mainDestinationIds, and adds navigationListFragment and
     * transactionsHistoryListFragment, which that set lacks.
     */
    val bottomBarDestinationIds: Set<Int> by lazy { buildBottomBarDestinationIds() }

    // ========== Grouped Menu ==========

    val groupedMenus: List<Pair<Int, List<NavigationRootItem>>> by lazy { buildGroupedMenuItems() }

    /**
     * Initialized eagerly to an empty list and never reassigned, since it is a val; the same holds
     * for secondaryItems.
     */
    val primaryItems: List<NavigationRootItem> = emptyList()
    val secondaryItems: List<NavigationRootItem> = emptyList()

    /**
     * Both emptyGroups and defaultItems are fixed empty lists, with the same types as groupedMenus
     * and the item lists.
     */
    val emptyGroups: List<Pair<Int, List<NavigationRootItem>>> = emptyList()
    val defaultItems:  List<NavigationRootItem> = emptyList()
    /**
     * Has four entries. The dashboard and postbox entries reuse the AppResources ids from the side
     * menu, while accounts and the menu screen use NavigationResourceIds ids, so the accounts
     * entry here has a different id from the side menu's accounts entry.
     */
    val bottomBarItems: List<NavigationRootItem> by lazy { buildBottomBarItems() }

    /**
     * Both account actions set menuNavigation to false, unlike every side menu, bottom bar and
     * grouped entry, which all set it to true.
     */
    private fun buildAccountMenuItems(): List<NavigationRootItem> = listOf(
        NavigationRootItem(
            id = AppResources.id.lhm_root_mobile_confirmation,
            titleRes = CoreResourceIds.string.fetchOOB,
            icon=CoreResourceIds.drawable.ic_arrow_refresh,
            menuNavigation = false,
            trackingId = "mobile_confirmation"
        ),
        NavigationRootItem(
            id = AppResources.id.lhm_root_logout,
            titleRes = CoreResourceIds.string.logout,
            icon = CoreResourceIds.drawable.ic_account_logout,
            menuNavigation = false,
            trackingId = "logout"
        ),

    )

    /**
     * The return type is inferred as MutableList<NavigationRootItem> from mutableListOf, which is
     * what lets sideMenuItems be mutable. The payments entry is the only one with child items and
     * a paymentRole. Its two children use tracking ids prefixed with payments:, so each child is
     * tracked under its parent.
     */
    private fun buildSideMenuItems()= mutableListOf(
            NavigationRootItem(
                id = AppResources.id.lhm_root_portfolio,
                titleRes = CoreResourceIds.string.Dashboard,
                icon= CoreResourceIds.drawable.ic_buildings_house,
                menuNavigation = true,
                trackingId = "dashboard"
            ),
            NavigationRootItem(
                id = AppResources.id.lhm_root_accounts,
                titleRes = CoreResourceIds.string.Accounts,
                icon= CoreResourceIds.drawable.ic_accounts,
                menuNavigation = true,
                trackingId = "accounts"
            ),
            NavigationRootItem(
                id = AppResources.id.lhm_root_payment_items,
                titleRes =  CoreResourceIds.string.menu_payments,
                icon= CoreResourceIds.drawable.ic_payments,
                menuNavigation = true,
                items =  listOf(

                    PaymentListItem(
                        id = AppResources.id.lhm_child_payments,
                        titleRes = CoreResourceIds.string.menu_payments_new,
                        enabled = true,
                        trackingId = "payments:payment_initiation"
                    ),

                    PaymentListItem(
                        id = AppResources.id.lhm_child_beneficiary_list,
                        titleRes = CoreResourceIds.string.menu_payments_address_book,
                        enabled = true,
                        trackingId = "payments:address_book"
                    )

                ),
                paymentRole = PaymentRole.ROLE_PAYMENT,
                trackingId = "payments"
            ),
             NavigationRootItem(
            id = AppResources.id.lhm_root_postbox,
            titleRes = CoreResourceIds.string.postbox_title,
            icon = CoreResourceIds.drawable.ic_postbox_new,
                 menuNavigation = true,
                 trackingId = "postbox"
            ),
            NavigationRootItem(
                id = AppResources.id.lhm_root_change_pin,
                titleRes = CoreResourceIds.string.changepin,
                icon = CoreResourceIds.drawable.ic_unlock,
                menuNavigation = true,
                trackingId = "change_pin"
            ),
            NavigationRootItem(
            id = AppResources.id.lhm_root_faq,
            titleRes = CoreResourceIds.string.Faq,
            icon = CoreResourceIds.drawable.ic_question_faq,
                menuNavigation = true,
                trackingId = "faq"
            ),
            NavigationRootItem(
            id = AppResources.id.lhm_root_disclaimer,
            titleRes = CoreResourceIds.string.Disclaimer,
            icon = CoreResourceIds.drawable.ic_documents,
                menuNavigation = true,
                trackingId = "legal_disclaimer"

    ))


    /**
     * Tracking ids here are prefixed with bottom_bar:, so the same destination opened from the bar
     * and from the side menu is recorded under different ids, for example bottom_bar:dashboard
     * against dashboard.
     */
    private fun buildBottomBarItems() = listOf(
        NavigationRootItem(
            id = AppResources.id.lhm_root_portfolio,
            titleRes = CoreResourceIds.string.Dashboard,
            icon = CoreResourceIds.drawable.ic_buildings_house,
            menuNavigation = true,
            trackingId = "bottom_bar:dashboard"
        ),
        NavigationRootItem(
            id = NavigationResourceIds.id.nav_root_accounts,
            titleRes = CoreResourceIds.string.Accounts,
            icon = CoreResourceIds.drawable.ic_accounts,
            menuNavigation = true,
            trackingId = "bottom_bar:accounts"
        ),
        NavigationRootItem(
            id = AppResources.id.lhm_root_postbox,
            titleRes = CoreResourceIds.string.postbox_title,
            icon = CoreResourceIds.drawable.ic_postbox_new,
            menuNavigation = true,
            trackingId = "bottom_bar:postbox"
        ),
        NavigationRootItem(
            id = NavigationResourceIds.id.nav_root_menu,
            titleRes = CoreResourceIds.string.nav_list_title,
            icon = CoreResourceIds.drawable.sy_tools_normal_views,
            menuNavigation = true,
            trackingId = "bottom_bar:menu_screen"

        )
    )

    /**
     * Each Pair holds a section title string resource first and that section's items second. There
     * are three sections, with one, two and two items. Every item adds a descriptionRes and uses a
     * menu_screen: tracking prefix, and only the address book item carries
     * PaymentRole.ROLE_PAYMENT.
     */
    private fun buildGroupedMenuItems(): List<Pair<Int, List<NavigationRootItem>>> = listOf(
        Pair(
            CoreResourceIds.string.menu_tab_payment_section,
            listOf(
                NavigationRootItem(
                    id = NavigationResourceIds.id.nav_root_beneficiary,
                    titleRes = CoreResourceIds.string.menu_tab_address_book_title,
                    descriptionRes = CoreResourceIds.string.menu_tab_address_book_description,
                    icon = CoreResourceIds.drawable.sy_account_adressbook,
                    menuNavigation = true,
                    paymentRole = PaymentRole.ROLE_PAYMENT,
                    trackingId = "menu_screen:beneficiaries"

                )
            )
        ),
        Pair(
            CoreResourceIds.string.menu_tab_access_section,
            listOf(
                NavigationRootItem(
                    id = NavigationResourceIds.id.nav_root_change_pin,
                    titleRes = CoreResourceIds.string.menu_tab_change_pin_title,
                    descriptionRes = CoreResourceIds.string.menu_tab_change_pin_description,
                    icon = CoreResourceIds.drawable.ic_sy_tools_lock_solid,
                    menuNavigation = true,
                    trackingId = "menu_screen:change_pin"

                ),
                NavigationRootItem(
                    id = NavigationResourceIds.id.nav_root_language,
                    titleRes = CoreResourceIds.string.menu_tab_set_language_title,
                    descriptionRes = CoreResourceIds.string.menu_tab_set_language_description,
                    icon = CoreResourceIds.drawable.ic_sy_tools_globe,
                    menuNavigation = true,
                    trackingId = "menu_screen:language"

                )
            )
        ),
        Pair(
            CoreResourceIds.string.menu_tab_help_section,
            listOf(
                NavigationRootItem(
                    id = NavigationResourceIds.id.nav_root_faq,
                    titleRes = CoreResourceIds.string.menu_tab_faq_title,
                    descriptionRes = CoreResourceIds.string.menu_tab_faq_description,
                    icon = CoreResourceIds.drawable.ic_question_faq,
                    menuNavigation = true,
                    trackingId = "menu_screen:faq"

                ),
                NavigationRootItem(
                    id = NavigationResourceIds.id.nav_root_disclaimer,
                    titleRes = CoreResourceIds.string.menu_tab_disclaimer_title,
                    descriptionRes = CoreResourceIds.string.menu_tab_disclaimer_description,
                    icon = CoreResourceIds.drawable.ic_documents,
                    menuNavigation = true,
                    trackingId = "menu_screen:legal_disclaimer"
                )
            )
        )
    )
    /**
     * Mixes ids from AppResources with one from the PostboxResourceIds module. If two listed ids
     * were equal, setOf would keep only one, so the set could hold fewer than the nine names
     * written.
     */
    private fun buildMainDestinationIds()= setOf(
        AppResources.id.dashboardFragment,
        AppResources.id.accountOverviewFragment,
        AppResources.id.paymentInitiationFragment,
        AppResources.id.beneficiaryListFragment,
        AppResources.id.changePinFragment,
        AppResources.id.faqCategoryFragment,
        AppResources.id.disclaimerFragment,
        PostboxResourceIds.id.dalviDorFragment,
        AppResources.id.newPaymentInitiationFragment,
    )

    /**
     * Holds fragment destination ids, which are a different id family from the menu item ids in
     * bottomBarItems. Its five entries do not line up one to one with that list's four items.
     */
    private fun  buildBottomBarDestinationIds()= setOf(
        AppResources.id.dashboardFragment,
        AppResources.id.accountOverviewFragment,
        PostboxResourceIds.id.dalviDorFragment,
        AppResources.id.navigationListFragment,
        AppResources.id.transactionsHistoryListFragment,
    )
}
