// Stands in for androidx.navigation:navigation-ui (no registry here serves it): AppBarConfiguration,
// Toolbar.setupWithNavController and NavController.navigateUp(configuration), the members the app calls.
package androidx.navigation.ui

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** The destinations that show no Up button: the start destination or the ids given. */
class AppBarConfiguration private constructor(val topLevelDestinations: Set<Int>) {

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id in topLevelDestinations }

    class Builder {
        private val topLevelDestinations: Set<Int>

        constructor(navGraph: NavGraph) {
            topLevelDestinations = setOf(navGraph.findStartDestination().id)
        }

        constructor(topLevelDestinationIds: Set<Int>) {
            topLevelDestinations = topLevelDestinationIds.toSet()
        }

        constructor(vararg topLevelDestinationIds: Int) {
            topLevelDestinations = topLevelDestinationIds.toSet()
        }

        fun build(): AppBarConfiguration = AppBarConfiguration(topLevelDestinations)
    }
}

fun AppBarConfiguration(navGraph: NavGraph): AppBarConfiguration = AppBarConfiguration.Builder(navGraph).build()

/** Shows each destination's label (its {argument}s filled in) as the title and an Up arrow away from the top-level destinations. */
fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(navController.graph),
) {
    navController.addOnDestinationChangedListener { _, destination, arguments ->
        destination.fillInLabel(context, arguments)?.let { title = it }
        navigationIcon = if (configuration.isTopLevelDestination(destination)) {
            null
        } else {
            DrawerArrowDrawable(context).apply { progress = 1f }
        }
    }
    setNavigationOnClickListener { navController.navigateUp(configuration) }
}

/** Goes up one level; there is no drawer to open at the top level. */
fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean = navigateUp()
