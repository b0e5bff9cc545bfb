/*
 * Picks navigation menus by user type: corporate users get the empty groups and default root
 * items, others the grouped menus and bottom bar items. Only the grouped menus pass through the
 * visibility and role filter; root items are returned as defined.
 */
package app.navigation

import login.LoginManager
import roles.RoleBasedFunctionality
import app.navigation.NavigationRootItem
import navigation.menu.NavigationMenus

class NavigationConfigurationImpl(
    private val roleBasedFunctionality: RoleBasedFunctionality,
    private val loginManager: LoginManager,
) : NavigationConfiguration {

    override fun getGroupedNavigationItems(): List<Pair<Int, List<NavigationRootItem>>> {
        val items = if (loginManager.isCorporateUser()) {
            NavigationMenus.emptyGroups
        } else {
            NavigationMenus.groupedMenus
        }
        // A group is dropped when none of its items is accessible; kept groups carry only their
        // accessible items.
        return items.map { it.first to filterAccessibleItems(it.second) }.filter { it.second.isNotEmpty() }
    }

    override fun getNavigationRootItems() =
        if (loginManager.isCorporateUser()) {
            NavigationMenus.defaultItems
        } else {
            NavigationMenus.bottomBarItems
        }

    fun filterAccessibleItems(navigationRootItems: List<NavigationRootItem>): MutableList<NavigationRootItem> =
        navigationRootItems.filterTo(mutableListOf()) { item -> this.isItemAccessible(item) }

    /**
     * isVisible is checked first, so hidden items never reach the role lookup; an item is kept
     * only when both checks pass.
     */
    fun isItemAccessible(navigationRootItem: NavigationRootItem): Boolean =
        navigationRootItem.isVisible &&
                roleBasedFunctionality.isAccessible(navigationRootItem.functionality)
}
