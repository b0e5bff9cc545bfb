/*
 * Supplies the navigation menu both as grouped items and as root items.
 */
package app.navigation

import app.navigation.NavigationRootItem

interface NavigationConfiguration {
    fun getGroupedNavigationItems(): List<Pair<Int, List<NavigationRootItem>>>
    fun getNavigationRootItems(): List<NavigationRootItem>
}
