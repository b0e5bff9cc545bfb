package features

/**
 * Flags of the loan details screen, the same on every call. With isDetailFieldsEnabled off, a
 * loan shows the fields of its own kind (deposit, commitment by signature or credit).
 */
object FeatureFlags {

    @JvmStatic
    fun isDetailFieldsEnabled(): Boolean = false

    /** The dashboard's loans section shows the client's loans call, not the overview's loan groups. */
    @JvmStatic
    fun isLoanGroupsEnabled(): Boolean = false

    /** The registration sends the Belgian language code with the initial password (the Belgian build). */
    @JvmStatic
    fun isBelgianModeEnabled(): Boolean = config.FeatureFlags.isBelgium()

    /** A resent activation code's text message goes in the app's language (sent with the request). */
    @JvmStatic
    fun isCountryCodeEnabled(): Boolean = true

    /** The user chooses the app's language (the start offers it, AppLocale), so a resent activation code goes in it. */
    @JvmStatic
    fun isLanguageSelectionEnabled(): Boolean = true

    /** An account transaction's date shows on one line (the details screen). */
    @JvmStatic
    fun isSingleLineDateEnabled(): Boolean = true

    /** Out-of-band requests carry Belgian sign objects (one per language) in the Belgian build. */
    @JvmStatic
    fun isOobBelgium(): Boolean = config.FeatureFlags.isBelgium()

    /** Out-of-band requests of the other builds are answered by signing their transactions. */
    @JvmStatic
    fun isOobSigning(): Boolean = !config.FeatureFlags.isBelgium()
}
