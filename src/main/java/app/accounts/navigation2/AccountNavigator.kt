package app.accounts.navigation2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import analytics.Analytics
import analytics.AnalyticsEvents
import app.clients.model.Client
import com.priletia.app.R
import com.priletia.app.accounts.cards.overview.fragment.args.CardsOverviewArgs
import com.priletia.feature.accountoperations.view.args.TransactionArgs
import com.priletia.shared.models.dashboard.payments.Account

/**
 * Navigation helper responsible for launching account-related screens.
 *
 * Centralizes navigation logic for:
 * - Account search
 * - Credit card overview
 *
 * All navigation is driven from the Navigation Component (nav controller).
 */
object AccountNavigator {

    /**
     * Opens the account search screen for a given client and account.
     *
     * Data flow:
     * - Validates required identifiers
     * - Converts data to navigation arguments
     * - Navigates to accountOverviewSearchFragment
     *
     * If any required field is missing, navigation is skipped safely.
     */
    fun openAccountSearch(view: View, client: Client?, account: Account) {
        // A null client, or any missing id below, ends the call without navigating and without an
        // error.
        client ?: return

        val clientTechnicalId = client.clientTechnicalId ?: return
        val accountId: String = account.id ?: return
        val accountTypeId: String = account.typeId ?: return

        // The bundle lets the destination rebuild TransactionArgs; all three ids are non-null at
        // this point.
        val args = with(TransactionArgs) {
            TransactionArgs(
                clientTechnicalId = clientTechnicalId,
                accountId = accountId,
                typeId = accountTypeId
            ).toBundle()
        }

        Navigation.findNavController(view)
            .navigate(R.id.accountOverviewSearchFragment, args)
    }

    /**
     * Opens the cards overview screen for credit accounts.
     *
     * Behavior:
     * - If the cards overview fragment is already present -> pops back stack
     * - Otherwise navigates to cardsOverViewFragment
     *
     * Then triggers an analytics tracking event.
     *
     * Navigation safeguards:
     * - Returns early if required IDs are missing
     */
    fun openCardsOverview(
        fragmentActivity: FragmentActivity,
        view: View,
        client: Client?,
        account: Account
    ) {
        val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager

        // The tag is looked up only in the activity's fragment manager. A fragment registered
        // under it means the cards screen is already open, so the top back-stack entry is closed
        // instead of opening another copy.
        if (fragmentManager.findFragmentByTag("cards_overview_fragment") != null) {
            fragmentManager.popBackStackImmediate()
        } else {
            // The id checks run only on the navigate branch; popping needs none of them.
            client ?: return

            val clientTechnicalId: String = client.clientTechnicalId ?: return
            val accountId: String = account.id ?: return
            val accountTypeId: String = account.typeId ?: return

            val args = CardsOverviewArgs(
                clientTechnicalId = clientTechnicalId,
                accountId = accountId,
                typeId = accountTypeId
            )

            Navigation.findNavController(view)
                .navigate(R.id.cardsOverViewFragment, with(CardsOverviewArgs) { args.toBundle() })
        }

        // Tracked after either branch, including a pop, but skipped when an early return above
        // stopped navigation.
        Analytics.track(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_VIEW_CREDIT_CARD)
    }
}
