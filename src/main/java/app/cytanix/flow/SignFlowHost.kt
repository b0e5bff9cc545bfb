/*
 * Declares what a sign flow host must provide: ordered steps with navigation items, state, a
 * title, activity binding, result handling and Compose rendering.
 */
package app.cytanix.flow

import android.app.Activity
import androidx.compose.runtime.Composable
import app.navigation.NavigationRootItem

interface SignFlowHost {
    val steps: List<Pair<Int, List<NavigationRootItem>>>
    val isActive: Boolean
    val title: String

    fun attach(activity: Activity)

    fun handleResult(id: Int, activity: Activity)

    @Composable
    fun renderContent()
}
