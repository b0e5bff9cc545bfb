/*
 * Holds one fixed set of on/off switches for features; each value is a read-only val set at
 * construction, so an instance never changes after it is built. Twenty-six of the values fulfil
 * FeatureToggles members through override, while the other thirteen are plain public fields
 * through @JvmField and can be read only through the DevelopmentToggles type, not through
 * FeatureToggles. Equality, hashing and the string form are written out by hand, and each walks
 * all thirty-nine values in constructor order. As a result, two instances built with the same
 * arguments compare equal, hash alike and print alike.
 */
package app.toggles

import app.transactions.FeatureToggles

/**
 * Every argument has a default, so DevelopmentToggles() yields the full default set, and callers
 * can name only the switches they want to flip, for example DevelopmentToggles(darkModeEnabled =
 * true). The class is final, as Kotlin classes are by default, so the is-check in equals only ever
 * matches this exact class.
 */
class DevelopmentToggles(
    override val alerts: Boolean = true,
    @JvmField val beAccountsPage: Boolean = true,
    @JvmField val belgiumLoans: Boolean = false,
    override val talteDex: Boolean = true,
    @JvmField val changeUserNative: Boolean = true,
    @JvmField val corporateDashboard: Boolean = false,
    override val darkModeEnabled: Boolean = false,
    @JvmField val fetchOOBButton: Boolean = true,
    override val fiveYearsGraph: Boolean = false,
    override val germanyPricingTermsConditions: Boolean = false,
    override val lastLoginDetails: Boolean = false,
    override val localPasscodeCheck: Boolean = false,
    @JvmField val moveToNativeAccountOverviewScreen: Boolean = true,
    @JvmField val moveToNativeLoginScreenFrance: Boolean = true,
    override val movementSearch: Boolean = true,
    @JvmField val nativeRIB: Boolean = false,
    @JvmField val newBeneficiaryNative: Boolean = true,
    @JvmField val newNativeDashboard: Boolean = true,
    @JvmField val newPaymentHistoryNative: Boolean = false,
    @JvmField val oobFlowsPaymentScreen: Boolean = true,
    override val ownedPortfoliosGrouped: Boolean = false,
    override val paymentInitiationRefactor: Boolean = true,
    override val pin5Emerald: Boolean = true,
    override val portfoliosDownload: Boolean = true,
    override val portfoliosPageIncome: Boolean = true,
    override val portfoliosPageResults: Boolean = true,
    override val portfoliosPageResultsPositions: Boolean = true,
    override val portfoliosPageResultsTango: Boolean = false,
    override val portfoliosPageTransactionsOrders: Boolean = true,
    override val portfoliosPageTransactionsRedesign: Boolean = true,
    override val portfoliosPageTransactionsTransactions: Boolean = true,
    override val galbeVexNews: Boolean = true,
    override val portfoliosTimeMachine: Boolean = true,
    override val hostComparisonWarningNotification: Boolean = true,
    @JvmField val postboxMarkUnRead: Boolean = false,
    override val qrCodeLogin: Boolean = true,
    override val obtaNix: Boolean = true,
    override val pendingTransactions: Boolean = true,
    override val paymentsCommonApi: Boolean = true
) : FeatureToggles {


    // Compares value by value, not by reference. A switch added to the constructor takes part in
    // equality only once a line for it is added here, and the same holds for hashCode and toString
    // below.
    override fun equals(other: Any?): Boolean {
        // The same instance skips all thirty-nine comparisons.
        if (this === other) return true

        // Null, and any object of another type, are unequal, even another FeatureToggles
        // implementation holding identical values.
        if (other !is DevelopmentToggles) return false

        // Checks run in constructor order and return false at the first differing switch; an
        // instance that differs from the defaults only by alerts = false is decided by this first
        // line.
        if (alerts != other.alerts) return false
        // The @JvmField switches, starting with this one, are compared alongside the overriding
        // ones, so equality covers both groups.
        if (beAccountsPage != other.beAccountsPage) return false
        if (belgiumLoans != other.belgiumLoans) return false
        if (talteDex != other.talteDex) return false
        if (changeUserNative != other.changeUserNative) return false
        if (corporateDashboard != other.corporateDashboard) return false
        if (darkModeEnabled != other.darkModeEnabled) return false
        if (fetchOOBButton != other.fetchOOBButton) return false
        if (fiveYearsGraph != other.fiveYearsGraph) return false
        if (germanyPricingTermsConditions != other.germanyPricingTermsConditions) return false
        if (lastLoginDetails != other.lastLoginDetails) return false
        if (localPasscodeCheck != other.localPasscodeCheck) return false
        if (moveToNativeAccountOverviewScreen != other.moveToNativeAccountOverviewScreen) return false
        if (moveToNativeLoginScreenFrance != other.moveToNativeLoginScreenFrance) return false
        if (movementSearch != other.movementSearch) return false
        if (nativeRIB != other.nativeRIB) return false
        if (newBeneficiaryNative != other.newBeneficiaryNative) return false
        if (newNativeDashboard != other.newNativeDashboard) return false
        if (newPaymentHistoryNative != other.newPaymentHistoryNative) return false
        if (oobFlowsPaymentScreen != other.oobFlowsPaymentScreen) return false
        if (ownedPortfoliosGrouped != other.ownedPortfoliosGrouped) return false
        if (paymentInitiationRefactor != other.paymentInitiationRefactor) return false
        if (pin5Emerald != other.pin5Emerald) return false
        if (portfoliosDownload != other.portfoliosDownload) return false
        if (portfoliosPageIncome != other.portfoliosPageIncome) return false
        if (portfoliosPageResults != other.portfoliosPageResults) return false
        if (portfoliosPageResultsPositions != other.portfoliosPageResultsPositions) return false
        if (portfoliosPageResultsTango != other.portfoliosPageResultsTango) return false
        if (portfoliosPageTransactionsOrders != other.portfoliosPageTransactionsOrders) return false
        if (portfoliosPageTransactionsRedesign != other.portfoliosPageTransactionsRedesign) return false
        if (portfoliosPageTransactionsTransactions != other.portfoliosPageTransactionsTransactions) return false
        if (galbeVexNews != other.galbeVexNews) return false
        if (portfoliosTimeMachine != other.portfoliosTimeMachine) return false
        if (hostComparisonWarningNotification != other.hostComparisonWarningNotification) return false
        if (postboxMarkUnRead != other.postboxMarkUnRead) return false
        if (qrCodeLogin != other.qrCodeLogin) return false
        if (obtaNix != other.obtaNix) return false
        if (pendingTransactions != other.pendingTransactions) return false
        if (paymentsCommonApi != other.paymentsCommonApi) return false

        // Reached only when all thirty-nine values match.
        return true
    }

    // Folds every switch into one Int with the multiply-by-31 scheme. Equal instances therefore
    // always give equal hashes, as hash-based collections require.
    override fun hashCode(): Int {
        // On the JVM, true hashes to 1231 and false to 1237; alerts defaults to true, so with
        // defaults result starts at 1231.
        var result = alerts.hashCode()
        // Worked step with defaults: beAccountsPage is true, so result becomes 31 * 1231 + 1231 =
        // 38161 + 1231 = 39392. Reordering these lines would change the hash value but not its
        // agreement with equals.
        result = 31 * result + beAccountsPage.hashCode()
        result = 31 * result + belgiumLoans.hashCode()
        result = 31 * result + talteDex.hashCode()
        result = 31 * result + changeUserNative.hashCode()
        result = 31 * result + corporateDashboard.hashCode()
        result = 31 * result + darkModeEnabled.hashCode()
        result = 31 * result + fetchOOBButton.hashCode()
        result = 31 * result + fiveYearsGraph.hashCode()
        result = 31 * result + germanyPricingTermsConditions.hashCode()
        result = 31 * result + lastLoginDetails.hashCode()
        result = 31 * result + localPasscodeCheck.hashCode()
        // Int multiplication wraps on overflow without an error; after this many steps it does so
        // routinely, and the result stays deterministic for the same values.
        result = 31 * result + moveToNativeAccountOverviewScreen.hashCode()
        result = 31 * result + moveToNativeLoginScreenFrance.hashCode()
        result = 31 * result + movementSearch.hashCode()
        result = 31 * result + nativeRIB.hashCode()
        result = 31 * result + newBeneficiaryNative.hashCode()
        result = 31 * result + newNativeDashboard.hashCode()
        result = 31 * result + newPaymentHistoryNative.hashCode()
        result = 31 * result + oobFlowsPaymentScreen.hashCode()
        result = 31 * result + ownedPortfoliosGrouped.hashCode()
        result = 31 * result + paymentInitiationRefactor.hashCode()
        result = 31 * result + pin5Emerald.hashCode()
        result = 31 * result + portfoliosDownload.hashCode()
        result = 31 * result + portfoliosPageIncome.hashCode()
        result = 31 * result + portfoliosPageResults.hashCode()
        result = 31 * result + portfoliosPageResultsPositions.hashCode()
        result = 31 * result + portfoliosPageResultsTango.hashCode()
        result = 31 * result + portfoliosPageTransactionsOrders.hashCode()
        result = 31 * result + portfoliosPageTransactionsRedesign.hashCode()
        result = 31 * result + portfoliosPageTransactionsTransactions.hashCode()
        result = 31 * result + galbeVexNews.hashCode()
        result = 31 * result + portfoliosTimeMachine.hashCode()
        result = 31 * result + hostComparisonWarningNotification.hashCode()
        result = 31 * result + postboxMarkUnRead.hashCode()
        result = 31 * result + qrCodeLogin.hashCode()
        result = 31 * result + obtaNix.hashCode()
        result = 31 * result + pendingTransactions.hashCode()
        result = 31 * result + paymentsCommonApi.hashCode()
        return result
    }

    // Lists every switch as name=value in constructor order, so a logged instance shows the
    // complete set, not only the switches that differ from their defaults.
    override fun toString(): String {
        // One template string, with nothing tying its text to the properties; a renamed or added
        // switch appears here only once it is edited by hand.
        return "DevelopmentToggles(alerts=$alerts, beAccountsPage=$beAccountsPage, belgiumLoans=$belgiumLoans, talteDex=$talteDex, changeUserNative=$changeUserNative, corporateDashboard=$corporateDashboard, darkModeEnabled=$darkModeEnabled, fetchOOBButton=$fetchOOBButton, fiveYearsGraph=$fiveYearsGraph, germanyPricingTermsConditions=$germanyPricingTermsConditions, lastLoginDetails=$lastLoginDetails, localPasscodeCheck=$localPasscodeCheck, moveToNativeAccountOverviewScreen=$moveToNativeAccountOverviewScreen, moveToNativeLoginScreenFrance=$moveToNativeLoginScreenFrance, movementSearch=$movementSearch, nativeRIB=$nativeRIB, newBeneficiaryNative=$newBeneficiaryNative, newNativeDashboard=$newNativeDashboard, newPaymentHistoryNative=$newPaymentHistoryNative, oobFlowsPaymentScreen=$oobFlowsPaymentScreen, ownedPortfoliosGrouped=$ownedPortfoliosGrouped, paymentInitiationRefactor=$paymentInitiationRefactor, pin5Emerald=$pin5Emerald, portfoliosDownload=$portfoliosDownload, portfoliosPageIncome=$portfoliosPageIncome, portfoliosPageResults=$portfoliosPageResults, portfoliosPageResultsPositions=$portfoliosPageResultsPositions, portfoliosPageResultsTango=$portfoliosPageResultsTango, portfoliosPageTransactionsOrders=$portfoliosPageTransactionsOrders, portfoliosPageTransactionsRedesign=$portfoliosPageTransactionsRedesign, portfoliosPageTransactionsTransactions=$portfoliosPageTransactionsTransactions, galbeVexNews=$galbeVexNews, portfoliosTimeMachine=$portfoliosTimeMachine, hostComparisonWarningNotification=$hostComparisonWarningNotification, postboxMarkUnRead=$postboxMarkUnRead, qrCodeLogin=$qrCodeLogin, obtaNix=$obtaNix, pendingTransactions=$pendingTransactions, paymentsCommonApi=$paymentsCommonApi)"
    }
}
