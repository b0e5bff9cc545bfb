/*
 * Turns tapped menu item ids into actions on a NewAuthActivity. routeLhmRoot and routeNavRoot
 * switch the activity's toolbar navigation to a destination id, and routeLhmLogout handles the
 * logout and mobile-confirmation entries. routeRoot chains the two root routers and uses isFromLhm
 * to decide whether the nav_root table is also tried. In every router, an id that matches no
 * branch does nothing. isNavigableFragment is a separate type check over four fragment classes.
 */
package app.navigation7

import android.content.Intent

import androidx.fragment.app.Fragment

import com.priletia.app.R as AppResources
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.dashboard.fragment.DashboardFragment
import com.priletia.app.languageselection.LanguageSelectionNavigationType
import com.priletia.app.languageselection.ui.LanguageSelectionActivity
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.feature.navigation.R as ResourceIds
import com.priletia.feature.navigation.ui.NavigationListFragment
import com.priletia.dalvidor.view.fragment.PostboxFilesFragment

import app.logout.LogoutRepository

/**
 * Only two ids act here. The logout id asks the repository to show a confirmation on the activity,
 * and the mobile-confirmation id calls handleNoConnection. Any other id is silently ignored.
 */
fun routeLhmLogout(
    parentId: Int,
    activity: NewAuthActivity,
    logoutRepository: LogoutRepository
) {
    when (parentId) {
        AppResources.id.lhm_root_logout -> {
            logoutRepository.showLogoutConfirmation(activity)
        }
        AppResources.id.lhm_root_mobile_confirmation -> {
            activity.handleNoConnection()
        }
    }
}

/**
 * Each lhm_root id leads to one destination. Postbox is the only one whose target id comes from
 * the dalvidor feature's resources rather than AppResources.
 */
fun routeLhmRoot(
    parentId: Int,
    activity: NewAuthActivity
) {

    when (parentId) {
        AppResources.id.lhm_root_portfolio -> {
            activity.handleNavigationToolbar(AppResources.id.dashboardFragment)
        }

        AppResources.id.lhm_root_accounts -> {
            activity.handleNavigationToolbar(AppResources.id.accountOverviewFragment)
        }

        AppResources.id.lhm_root_postbox -> {
            activity.handleNavigationToolbar(com.priletia.feature.dalvidor.R.id.postbox_navigation)
        }

        AppResources.id.lhm_root_change_pin -> {
            activity.handleNavigationToolbar(AppResources.id.changePinFragment)
        }

        AppResources.id.lhm_root_faq -> {
            activity.handleNavigationToolbar(AppResources.id.faqCategoryFragment)
        }

        AppResources.id.lhm_root_disclaimer -> {
            activity.handleNavigationToolbar(AppResources.id.disclaimerFragment)
        }
    }
}

fun routeRoot(
    parentId: Int,
    activity: NewAuthActivity,
    isFromLhm: Boolean
) {

    // This runs on every call, so an lhm_root id is routed whether isFromLhm is set or not. For
    // example, nav_root_faq with isFromLhm true matches nothing here and is then dropped by the
    // early return.
    routeLhmRoot(parentId, activity)

    // Navigation-root ids are only handled when the call did not come from the LHM
    if (isFromLhm)
        return

    routeNavRoot(parentId, activity)

}

fun routeNavRoot(
    parentId: Int,
    activity: NewAuthActivity
) {

    when (parentId) {
        ResourceIds.id.nav_root_accounts -> {
            activity.handleNavigationToolbar(AppResources.id.accountOverviewFragment)
        }

        ResourceIds.id.nav_root_menu -> {
            activity.handleNavigationToolbar(AppResources.id.navigationListFragment)
        }

        ResourceIds.id.nav_root_beneficiary -> {
            activity.handleNavigationToolbar(AppResources.id.beneficiaryListFragment)
        }

        ResourceIds.id.nav_root_change_pin -> {
            activity.handleNavigationToolbar(AppResources.id.changePinFragment)
        }

        ResourceIds.id.nav_root_faq -> {
            activity.handleNavigationToolbar(AppResources.id.faqCategoryFragment)
        }

        ResourceIds.id.nav_root_disclaimer -> {
            activity.handleNavigationToolbar(AppResources.id.disclaimerFragment)
        }

        ResourceIds.id.nav_root_language -> {
            // The language entry leaves the activity instead of switching the toolbar. The badge
            // count is saved before finish, and the launch is tagged with FromMenuScreen under
            // LANGUAGE_SELECTION_TYPE.
            activity.saveBadgeCount()
            val intent = Intent(activity, LanguageSelectionActivity::class.java)
            intent.putExtra("LANGUAGE_SELECTION_TYPE", LanguageSelectionNavigationType.FromMenuScreen)
            activity.startActivity(intent)
            // finish is called after startActivity, so the new activity is started before this one
            // is closed.
            activity.finish()
        }
    }

}

/**
 * Returns true for instances of these four fragment classes or their subclasses, and false for any
 * other fragment.
 */
fun isNavigableFragment(fragment: Fragment): Boolean {
    return fragment is NavigationListFragment || fragment is PostboxFilesFragment || fragment is AccountOverviewFragment || fragment is DashboardFragment
}
