package app.investments.portfolio

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The pages of a portfolio, in the order PortfolioViewModel may add them; titleRes is the tab's
 * title.
 */
enum class PortfolioPageType(@StringRes val titleRes: Int) {
    OVERVIEW(R.string.portfolio_overview),
    RESULTS(R.string.portfolio_results),
    INCOME(R.string.portfolio_income),
    TRANSACTIONS(R.string.portfolio_transactions),
    SUSTAINABILITY(R.string.portfolio_sustainability)
}
