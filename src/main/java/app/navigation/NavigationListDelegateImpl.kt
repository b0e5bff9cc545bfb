/*
 * Adapts the navigation configuration to the SignFlowHost contract: the host is active while the
 * user is logged in, shows the last-login info as its content, and exposes the filtered grouped
 * menu as its steps. attach sets up logout routing under the mobile confirmation root and then
 * records an analytics event, while handleResult routes to root.
 */
package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import analytics.Analytics
import login.LoginManager
import app.logout.LogoutRepository
import app.navigation7.routeLhmLogout
import app.navigation7.routeRoot
import app.cytanix.flow.SignFlowHost
import callbacks.ItemActionListener
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import app.navigation.NavigationRootItem

class NavigationListDelegateImpl(
    private val loginManager: LoginManager,
    private val logoutRepository: LogoutRepository,
    private val lastLoginInfoDelegate: ItemActionListener,
    private val navigationConfiguration: NavigationConfiguration
) : SignFlowHost {

    override val isActive: Boolean
        get() = loginManager.isLoggedIn()

    override val title: String
        get() = "2.26.0"

    @Composable
    override fun renderContent() {
        lastLoginInfoDelegate.ShowLastLoginInfo()
    }

    /**
     * Recomputed on every read, so the steps follow the current user type and roles.
     */
    override val steps: List<Pair<Int, List<NavigationRootItem>>>
        get() = navigationConfiguration.getGroupedNavigationItems()

    override fun handleResult(resultCode: Int, activity: Activity) {
        // The activity must be a NewAuthActivity; any other type fails the cast with
        // ClassCastException, and the same holds in attach.
        routeRoot(resultCode, activity as NewAuthActivity, isFromLhm = false)
    }

    override fun attach(activity: Activity) {
        routeLhmLogout(
            parentId = R.id.lhm_root_mobile_confirmation,
            activity = activity as NewAuthActivity,
            logoutRepository = logoutRepository
        )
        Analytics.trackEvent("menu_screen:mobile_confirmation")
    }
}
