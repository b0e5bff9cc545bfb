/*
 * Opens the loan screen for an account, passing the portfolio id and account as navigation
 * arguments, then records an analytics event.
 */
package app.loan.nav

import analytics.Analytics
import analytics.AnalyticsEvents
import android.view.View
import app.clients.model.Client
import com.priletia.app.R
import com.priletia.app.accounts.loan.fragment.args.LoanArgs
import com.priletia.shared.models.dashboard.payments.Account
import app.featureflags.FeatureFlags
import androidx.navigation.Navigation as NavigationUtils

object LoanNavigator {

    fun openLoan(view: View, client: Client?, account: Account) {
        // With the client-portfolio flag on, the client's technical id is used instead of the
        // account's portfolioId.
        val portfolioId =
            if (FeatureFlags.isClientPortfolioEnabled())
                // A missing client ends the method here, so there is no navigation and no event.
                client?.clientTechnicalId ?: return
            else
                account.portfolioId

        val bundle = with(LoanArgs) { LoanArgs(portfolioId.toString(), account).toBundle() }

        val navController = NavigationUtils.findNavController(view)
        navController.navigate(R.id.loanFragment, bundle)

        // Tracked only after navigate returns.
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.ACCOUNTS_VIEW_LOAN)
    }

}
