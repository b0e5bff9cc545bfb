package app.investments.portfolio

import android.content.Context

/**
 * Common interface for portfolio display
 */
interface PortfolioDisplay {
    /**
     * The title to display for this portfolio
     * Returns customName for Belgium/Germany flavors when set,
     * or the portfolio id as fallback
     */
    val displayTitle: String

    /**
     * Display name based on the flavor country
     */
    fun getDisplayName(context: Context): String

    /**
     * Owner display name, combined with the portfolio id for Belgium/Germany when a custom name is set
     */
    val ownerDisplayName: String

    /**
     * Formatted total value string
     */
    val formattedTotalValue: String

    /**
     * Formatted valuation date string
     */
    val formattedValuationDate: String
}
