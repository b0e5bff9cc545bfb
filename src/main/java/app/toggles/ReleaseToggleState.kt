/*
 * Holds one immutable snapshot of boolean release switches, each with a default, so
 * `ReleaseToggleState()` alone gives the stock configuration. Properties marked override satisfy
 * the `FeatureToggles` interface and can be read through that type; the others exist only on this
 * class, so callers need the concrete type to see them. As a data class it gets value equality and
 * `copy`, which lets a caller change one flag and keep the rest. The hand-written `toString`
 * replaces the generated one for logging and debugging.
 */
package app.toggles

import app.transactions.FeatureToggles

/**
 * Defaults differ per flag, so a missing argument does not mean off: `beAccountsPage`,
 * `fetchOOBButton` and `movementSearch` default to true, while `alerts` and `belgiumLoans` default
 * to false. Two instances are equal only when every flag matches, because equality comes from the
 * primary constructor.
 */
data class ReleaseToggleState(
    override val alerts: Boolean = false,
    val beAccountsPage: Boolean = true,
    val belgiumLoans: Boolean = false,
    override val talteDex: Boolean = false,
    val changeUserNative: Boolean = false,
    val corporateDashboard: Boolean = false,
    override val darkModeEnabled: Boolean = false,
    val fetchOOBButton: Boolean = true,
    override val fiveYearsGraph: Boolean = false,
    override val germanyPricingTermsConditions: Boolean = false,
    override val lastLoginDetails: Boolean = false,
    override val localPasscodeCheck: Boolean = true,
    val moveToNativeAccountOverviewScreen: Boolean = true,
    val moveToNativeLoginScreenFrance: Boolean = true,
    override val movementSearch: Boolean = true,
    val nativeRIB: Boolean = false,
    val newBeneficiaryNative: Boolean = true,
    val newNativeDashboard: Boolean = true,
    val newPaymentHistoryNative: Boolean = false,
    val oobFlowsPaymentScreen: Boolean = true,
    override val ownedPortfoliosGrouped: Boolean = false,
    override val paymentInitiationRefactor: Boolean = true,
    override val pin5Emerald: Boolean = true,
    override val portfoliosDownload: Boolean = true,
    override val portfoliosPageIncome: Boolean = true,
    override val portfoliosPageResults: Boolean = true,
    override val portfoliosPageResultsPositions: Boolean = true,
    override val portfoliosPageResultsTango: Boolean = false,
    override val portfoliosPageTransactionsOrders: Boolean = true,
    override val portfoliosPageTransactionsRedesign: Boolean = false,
    override val portfoliosPageTransactionsTransactions: Boolean = true,
    override val portfoliosTimeMachine: Boolean = true,
    override val galbeVexNews: Boolean = false,
    val postboxMarkUnRead: Boolean = false,
    override val hostComparisonWarningNotification: Boolean = true,
    override val qrCodeLogin: Boolean = true,
    override val obtaNix: Boolean = true,
    override val pendingTransactions: Boolean = true,
    override val paymentsCommonApi: Boolean = false
) : FeatureToggles {

    // Prints the label "ReleaseToggles" rather than the class name, then every flag in constructor
    // order. For example, `ReleaseToggleState().copy(alerts = true)` starts as
    // "ReleaseToggles(alerts=true, beAccountsPage=true, belgiumLoans=false". The list is built by
    // hand, so a new constructor property stays out of this text until it is added here.
    override fun toString(): String =
        "ReleaseToggles(alerts=$alerts, beAccountsPage=$beAccountsPage, belgiumLoans=$belgiumLoans" +
            ", talteDex=$talteDex, changeUserNative=$changeUserNative" +
            ", corporateDashboard=$corporateDashboard, darkModeEnabled=$darkModeEnabled" +
            ", fetchOOBButton=$fetchOOBButton, fiveYearsGraph=$fiveYearsGraph" +
            ", germanyPricingTermsConditions=$germanyPricingTermsConditions" +
            ", lastLoginDetails=$lastLoginDetails, localPasscodeCheck=$localPasscodeCheck" +
            ", moveToNativeAccountOverviewScreen=$moveToNativeAccountOverviewScreen" +
            ", moveToNativeLoginScreenFrance=$moveToNativeLoginScreenFrance, movementSearch=$movementSearch" +
            ", nativeRIB=$nativeRIB, newBeneficiaryNative=$newBeneficiaryNative" +
            ", newNativeDashboard=$newNativeDashboard, newPaymentHistoryNative=$newPaymentHistoryNative" +
            ", oobFlowsPaymentScreen=$oobFlowsPaymentScreen, ownedPortfoliosGrouped=$ownedPortfoliosGrouped" +
            ", paymentInitiationRefactor=$paymentInitiationRefactor, pin5Emerald=$pin5Emerald" +
            ", portfoliosDownload=$portfoliosDownload, portfoliosPageIncome=$portfoliosPageIncome" +
            ", portfoliosPageResults=$portfoliosPageResults" +
            ", portfoliosPageResultsPositions=$portfoliosPageResultsPositions" +
            ", portfoliosPageResultsTango=$portfoliosPageResultsTango" +
            ", portfoliosPageTransactionsOrders=$portfoliosPageTransactionsOrders" +
            ", portfoliosPageTransactionsRedesign=$portfoliosPageTransactionsRedesign" +
            ", portfoliosPageTransactionsTransactions=$portfoliosPageTransactionsTransactions" +
            ", portfoliosTimeMachine=$portfoliosTimeMachine, galbeVexNews=$galbeVexNews" +
            ", postboxMarkUnRead=$postboxMarkUnRead" +
            ", hostComparisonWarningNotification=$hostComparisonWarningNotification" +
            ", qrCodeLogin=$qrCodeLogin, obtaNix=$obtaNix" +
            ", pendingTransactions=$pendingTransactions, paymentsCommonApi=$paymentsCommonApi)"
}
