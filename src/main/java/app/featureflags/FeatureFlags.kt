package app.featureflags

/**
 * The dashboard's and the transaction list's flags, the same on every call: feature A loads the
 * client's loans on the dashboard, feature B shows the account groups' own loading state, and
 * isEnabled shows the info icons of the transaction rows.
 */
object FeatureFlags {

    @JvmStatic
    fun isEnabled(): Boolean = config.FeatureFlags.isEnabled()

    @JvmStatic
    fun isFeatureAEnabled(): Boolean = true

    @JvmStatic
    fun isFeatureBEnabled(): Boolean = true

    /** Loans are looked up under the client's technical id rather than the account's portfolio. */
    @JvmStatic
    fun isClientPortfolioEnabled(): Boolean = true
}
