package app.transactions

/**
 * The feature toggles: one flag per feature that can be switched on or off. ReleaseToggleState holds
 * the release values and DevelopmentToggles the development ones; TogglesStore says which set runs.
 */
interface FeatureToggles {
    val alerts: Boolean
    val talteDex: Boolean
    val darkModeEnabled: Boolean
    val fiveYearsGraph: Boolean
    val germanyPricingTermsConditions: Boolean
    val lastLoginDetails: Boolean
    val localPasscodeCheck: Boolean
    val movementSearch: Boolean
    val ownedPortfoliosGrouped: Boolean
    val paymentInitiationRefactor: Boolean
    val pin5Emerald: Boolean
    val portfoliosDownload: Boolean
    val portfoliosPageIncome: Boolean
    val portfoliosPageResults: Boolean
    val portfoliosPageResultsPositions: Boolean
    val portfoliosPageResultsTango: Boolean
    val portfoliosPageTransactionsOrders: Boolean
    val portfoliosPageTransactionsRedesign: Boolean
    val portfoliosPageTransactionsTransactions: Boolean
    val portfoliosTimeMachine: Boolean
    val galbeVexNews: Boolean
    val hostComparisonWarningNotification: Boolean
    val qrCodeLogin: Boolean
    val obtaNix: Boolean
    val pendingTransactions: Boolean
    val paymentsCommonApi: Boolean

    /** Back on the change-user screen navigates up like its toolbar arrow; neither toggle set has it, so it is off. */
    val featureSwitchToFidor23: Boolean get() = false

    /** NewAuthActivity is the signed-in shell (the only one the app has), so it is on in both sets. */
    val isNewAuthEnabled: Boolean get() = true

    /** The payment entries of the menu (new payment, history, beneficiaries) are offered. */
    fun isPaymentEnabled(): Boolean = true

    /** The account's transactions overview shows the payment tracking (pending payments) tab. */
    fun isTrackingEnabled(): Boolean = pendingTransactions

    /** The portfolio's performance graph is offered (the five-year graph switch). */
    fun isPerformanceGraphAvailable(): Boolean = fiveYearsGraph

    /** The portfolio's valuation by date is offered (the time machine switch). */
    fun isPortfolioEnabled(): Boolean = portfoliosTimeMachine

    /** The payment screens follow the refactored initiation flow. */
    fun isNewPaymentsEnabled(): Boolean = paymentInitiationRefactor

    fun isNewPaymentsFlowEnabled(): Boolean = paymentInitiationRefactor

    /** Payments to a beneficiary go through the address book (contacts and their accounts). */
    fun isAddressBookEnabled(): Boolean = true

    /** The payment account lists read the common accounts API (the paymentsCommonApi toggle). */
    fun commonApi(): Boolean = paymentsCommonApi

    /** The payment summary shows no reward line in this app. */
    fun isRewardEnabled(): Boolean = false

    /** The portfolio overview's time machine (valuation at an earlier date). */
    val isTimeMachineEnabled: Boolean
        get() = portfoliosTimeMachine

    /** The portfolio's transactions tab is the redesigned overview. */
    fun isNewTransactionsEnabled(): Boolean = portfoliosPageTransactionsRedesign

    /** The portfolio overview shows the buy/sell opinions tile (advisory mandates). */
    val isOpinionsEnabled: Boolean
        get() = true

    /** The portfolio overview's sorting is shown, and not locked. */
    val isSortingEnabled: Boolean
        get() = true
    val isSortingLocked: Boolean
        get() = false

    /** The dashboard's investment rows list their linked accounts, an inaccessible one included. */
    fun isLinkedAccountsEnabled(): Boolean = true

    /** Debtor and creditor accounts come from the common payments API. */

    val isNewAccountFlowEnabled: Boolean
        get() = paymentsCommonApi

    /** The redesigned transactions page labels each row's type itself, so the info screen leaves the type rows out. */
    fun isTransactionTypesHidden(): Boolean = portfoliosPageTransactionsRedesign

    /** The results tab's asset classes and their positions (the results positions switch). */
    val isAssetClassesEnabled: Boolean
        get() = portfoliosPageResultsPositions

    /** A position opens the position details screen (its details and opinions tabs) when opinions are visible. */
    fun isPositionDetailsEnabled(): Boolean = true

    /** The results tab's newer ("tango") layout of its summary labels. */
    val isNewLayoutEnabled: Boolean
        get() = portfoliosPageResultsTango

    /** The warning that the portfolio's figures differ from the bank's host (the host comparison switch). */
    fun isHcIssuesWarningEnabled(): Boolean = hostComparisonWarningNotification
}
