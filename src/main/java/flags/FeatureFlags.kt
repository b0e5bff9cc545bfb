package flags

/**
 * The build's feature switches, read from the build's flavour and environment (config.FeatureFlags).
 * Each flag is a plain read, the same on every call.
 */
object FeatureFlags {

    /** The stub back end (canned answers in place of the bank's servers); off in this build. */
    @JvmStatic
    fun isStubEnabled(): Boolean = false

    /** The sandbox environment; off in this build. */
    @JvmStatic
    fun isSandboxEnabled(): Boolean = false

    /** The device id is sent (updateoobloginmessage) before an out-of-band reply; off in this build. */
    @JvmStatic
    fun isDeviceIdSendingEnabled(): Boolean = false

    /** The activities' windows may be protected (FLAG_SECURE: no screenshots or screen recording). */
    @JvmStatic
    fun isKeepScreenOnAllowed(): Boolean = true

    /** Release builds ask for the protection; debuggable ones leave the screen capturable. */
    @JvmStatic
    fun isKeepScreenOnRequested(): Boolean = config.FeatureFlags.isReleaseBuild()

    /** No build forces the protection on its own: it follows the request. */
    @JvmStatic
    fun isKeepScreenOnForced(): Boolean = false

    /** The home market (config.FeatureFlags.isPrimaryMarket). */
    @JvmStatic
    fun isPrimaryMarket(): Boolean = config.FeatureFlags.isPrimaryMarket()

    /** The second market (config.FeatureFlags.isSecondaryMarket). */
    @JvmStatic
    fun isSecondaryMarket(): Boolean = config.FeatureFlags.isSecondaryMarket()

    @JvmStatic
    fun isPulsarLoginEnabled(): Boolean = config.FeatureFlags.isPulsarLoginEnabled()

    @JvmStatic
    fun isStoreDummyTokenEnabled(): Boolean = config.FeatureFlags.isStoreDummyTokenEnabled()

    /** The menu offers to fetch the mobile confirmations (OOB messages) waiting for the user. */
    @JvmStatic
    fun isMobileConfirmationEnabled(): Boolean = true

    /** With the home screen on, OOB messages are not fetched at the start, so the menu fetches them. */
    @JvmStatic
    fun isOobFetchEnabled(): Boolean = config.FeatureFlags.isHomeEnabled()

    /** No build uses the alternate (tighter) bottom spacing under the menu's version row. */
    @JvmStatic
    fun usesAlternateBottomSpacing(): Boolean = false

    /** The portfolio screens let the client pick a start and an end date (every build). */
    @JvmStatic
    fun isDateRangeEnabled(): Boolean = true

    /** The portfolio screens explain the year-to-date figures (every build). */
    @JvmStatic
    fun isYtdEnabled(): Boolean = true

    /** Accounts carry their currency as an ISO code in currencyCode, which the payment checks read. */
    @JvmStatic
    fun useCurrencyCode(): Boolean = true

    /** The debtor list shows the accounts grouped (one row per group), not as one flat list. */
    @JvmStatic
    fun useAccountAdapter(): Boolean = false

    /**
     * The payment summary shows the initiation answer's content (the newer signing API), not the sign-objects answer;
     * the challenge flow (Belgium, config.FeatureFlags.isChallengeFlow) initiates with and signs the sign-objects answer.
     */
    fun isSignatureEnabled(): Boolean = !config.FeatureFlags.isChallengeFlow()

    /** After the initiation the summary saves the new beneficiary (when asked) before it goes on to signing. */
    fun isSigningFlowEnabled(): Boolean = true
}
