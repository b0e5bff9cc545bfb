package app.transactions

import javax.inject.Inject

/**
 * The features of the investments screens that can be switched off; every one is on, like the
 * app's other toggles.
 */
class FeatureToggles @Inject constructor() {

    val showTransactions: Boolean = true

    val showOrders: Boolean = true

    fun isPrimaryEnabled(): Boolean = true

    fun isSecondaryEnabled(): Boolean = true

    fun isPerformanceGraphAvailable(): Boolean = true

    fun isPortfolioEnabled(): Boolean = true

    fun isMyPortfoliosTitleEnabled(): Boolean = true
}
