package app.navigation2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.Fragment
import config.FeatureFlags
import flow.FlowType
import com.priletia.app.R as AppResources
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as ResourceIds
import payments.validation.AccountValidator

/**
 * Navigate to a specific destination within the NavHost.
 * <p>
 * Use this method when you need to navigate to a destination in the nested navigation host.
 * </p>
 *
 * @param currentFragment The current fragment from which navigation is initiated.
 * @param destinationId   The resource ID of the destination within the nested NavHost.
 */
fun navigateToDestination(currentFragment: Fragment, destinationId: Int) {
    // requireActivity throws IllegalStateException if the fragment is not attached. If the host is
    // not a NewAuthActivity, the cast yields null and nothing happens, silently.
    val authActivity = currentFragment.requireActivity() as? NewAuthActivity
    authActivity?.handleNavigationToolbar(destinationId)
}

/**
 * Creates a lambda action for opening an email client with the specified recipient.
 * <p>
 * This method returns a lambda function that can be invoked to open an email client
 * with a pre-populated recipient. It safely handles the case where no email client
 * is available on the device.
 * </p>
 *
 * @param emailString The email address of the recipient, in the format "mailto:example@example.com".
 * @param context     The context used to start the email client intent.
 * @return A lambda function that opens an email client with the specified recipient when invoked.
 */
fun createEmailAction(emailString: String, context: Context): () -> Unit {
    return { openEmailClient(emailString, context) }
}

fun openEmailClient(emailString: String, context: Context) {
    try {
        // Uri.parse does not validate the string. Only ActivityNotFoundException is turned into a
        // toast; any other exception reaches the caller.
        val uri = Uri.parse(emailString)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            context,
            context.getString(ResourceIds.string.no_email_client),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Creates a lambda action for opening a URL in the device's default browser.
 * <p>
 * This method returns a lambda function that can be invoked to navigate to a URL by 
 * launching the device's default web browser.
 * </p>
 *
 * @param urlString The URL to be opened in the web browser.
 * @param context   The context used to start the intent.
 * @return A lambda function that opens the specified URL in a web browser when invoked.
 */
fun createUrlAction(urlString: String, context: Context): () -> Unit {
    return { openUrl(urlString, context) }
}

fun openUrl(urlString: String, context: Context) {
    val uri = Uri.parse(urlString)
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // No installed app can open this link; nothing is launched.
    }
}

/**
 * Resolves a URI string to the appropriate action.
 * Supports email addresses (mailto:), URLs, and named pages.
 * 
 * @param uriString The URI string to resolve.
 * @return A lambda action, or null if the URI cannot be resolved.
 */
fun resolveUriAction(currentFragment: Fragment, uriString: String?): (() -> Unit)? {
    // Checks run in order: mailto first, then a generic URL, then the named-page table.
    if (uriString == null) return null
    
    return when {
        uriString.startsWith("mailto:") &&
            Patterns.EMAIL_ADDRESS.matcher(uriString.substringAfter("mailto:")).matches() ->
            createEmailAction(uriString, currentFragment.requireContext())
        // requireContext runs now, not when the lambda runs. It throws if the fragment is
        // detached, and the returned lambda keeps this context.
        URLUtil.isValidUrl(uriString) -> createUrlAction(uriString, currentFragment.requireContext())
        else -> resolveNamedPage(uriString, currentFragment)
    }
}

/**
 * Resolves named page identifiers to navigation actions.
 * 
 * @param pageIdentifier The page identifier (e.g., "pbi_payments_initiation_page").
 * @return A lambda action, or null if the page is not recognized.
 */
fun resolveNamedPage(pageIdentifier: String, currentFragment: Fragment): (() -> Unit)? {
    // Exact, case-sensitive match; any other identifier gives null. These lambdas keep only the
    // fragment, and the activity is looked up when they run.
    return when (pageIdentifier) {
        "pbi_payments_initiation_page" -> { { navigateToPaymentInitiation(currentFragment) } }
        "bankverlag_accounts_page" -> { { navigateToBankverlagAccounts(currentFragment) } }
        "pbi_postbox_data" -> { { navigateToPostbox(currentFragment) } }
        "pbi_faq_page" -> { { navigateToFaq(currentFragment) } }
        "pbi_transactions_page" -> { { navigateToTransactions(currentFragment) } }
        "pbi_accounts_page" -> { { navigateToAccounts(currentFragment) } }
        "pbi_address_book_page" -> { { navigateToBeneficiaries(currentFragment) } }
        else -> null
    }
}

/**
 * Navigate to the Postbox dashboard and highlight the postbox menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToPostbox(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.dalviDorFragment
    )
    // Both this call and the navigation above go through NewAuthActivity. With any other host,
    // both do nothing.
    navigateToMenuItem(fragment, AppResources.id.lhm_root_postbox, false)
}

/**
 * Navigate to the FAQ category and highlight the FAQ menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToFaq(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.faqCategoryFragment
    )
    navigateToMenuItem(fragment, AppResources.id.lhm_root_faq, false)
}

/**
 * Navigate to the Bankverlag account overview.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToBankverlagAccounts(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.bankverlagFragment
    )
    // Highlights the generic accounts root item; there is no Bankverlag-specific menu item.
    navigateToAccountsRoot(fragment)
}

/**
 * Navigate to the Payment Initiation page and highlight the appropriate menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToPaymentInitiation(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.paymentInitiationFragment
    )

    // Highlight the appropriate menu item based on the feature flag
    if (FeatureFlags.isFlatMenuEnabled()) {
        // Flat menu: the root payments item, marked as not a child.
        navigateToMenuItem(fragment, AppResources.id.lhm_root_payments, false)
    } else {
        // Nested menu: the payments child item, marked as a child.
        navigateToMenuItem(fragment, AppResources.id.lhm_child_payments, true)
    }

    // Runs in both menu branches, and even when the activity cast above yielded null, so the edit
    // mode is set whether or not navigation happened.
    AccountValidator.sessionInstance.setFlowEditMode(FlowType.FlowEditMode.NEW_PAYMENTS_FLOW)
}

/**
 * Navigate to the Transactions History page and highlight the transaction history menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToTransactions(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.transactionsHistoryListFragment
    )

    navigateToMenuItem(fragment, AppResources.id.lhm_root_transaction_history, false)
}

/**
 * Navigate to the Account Overview page and highlight the accounts root menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToAccounts(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.accountOverviewFragment
    )

    // Highlight the accounts root menu item
    navigateToAccountsRoot(fragment)
}

/**
 * Navigate to the Beneficiaries page and highlight the appropriate menu item.
 *
 * @param fragment The current fragment from which navigation is initiated.
 */
fun navigateToBeneficiaries(fragment: Fragment) {
    navigateToDestination(
        fragment,
        AppResources.id.beneficiaryListFragment
    )

    // Highlight the appropriate menu item based on the feature flag
    if (FeatureFlags.isFlatMenuEnabled()) {
        // Both branches select the same item; only the child flag differs.
        navigateToMenuItem(fragment, AppResources.id.lhm_child_beneficiary_list, false)
    } else {
        navigateToMenuItem(fragment, AppResources.id.lhm_child_beneficiary_list, true)
    }
}

/**
 * Navigate to the accounts root menu item.
 *
 * @param currentFragment The current fragment from which navigation was initiated.
 */
fun navigateToAccountsRoot(currentFragment: Fragment) {
    navigateToMenuItem(currentFragment, AppResources.id.lhm_root_accounts, false)
}

/**
 * Navigates to a menu item in the AuthActivity.
 *
 * @param currentFragment The current fragment from which navigation was initiated.
 * @param menuItemId The ID of the menu item to navigate to.
 * @param isMenuItemChild Boolean flag to indicate if the navigation menu item is a child or not.
 */
fun navigateToMenuItem(
    currentFragment: Fragment,
    menuItemId: Int,
    isMenuItemChild: Boolean
) {
    // Does nothing if the host activity is not a NewAuthActivity.
    val authActivity = currentFragment.requireActivity() as? NewAuthActivity
    authActivity?.selectTabForMenuItem(menuItemId, isMenuItemChild)
}
