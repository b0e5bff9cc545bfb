package config

import android.os.Build
import java.util.Locale

/**
 * The build's flavour and environment: this build is the Belgian production app. Each flag is a
 * plain read of the constants below, the same on every call.
 */
object FeatureFlags {

    private val FLAVOR_COUNTRY = Country.BELGIUM
    private const val ENVIRONMENT = "prod"
    private const val DEBUGGABLE = false

    /** The country the app was built for. */
    @JvmStatic
    val country: Country
        @JvmName("currentCountry") get() = FLAVOR_COUNTRY

    @JvmStatic
    fun getCountry(): Country = FLAVOR_COUNTRY

    @JvmStatic
    fun getFlavorCountry(): Country = FLAVOR_COUNTRY

    /** The five-year view of the portfolio performance graph; off in this build, as its release toggle. */
    @JvmStatic
    fun isFiveYearViewEnabled(): Boolean = false

    @JvmStatic
    fun isBelgium(): Boolean = FLAVOR_COUNTRY == Country.BELGIUM

    @JvmStatic
    fun isFrance(): Boolean = FLAVOR_COUNTRY == Country.FRANCE

    @JvmStatic
    fun isGermany(): Boolean = FLAVOR_COUNTRY == Country.GERMANY

    /** The German screens follow their own flow. */
    @JvmStatic
    fun isGermanyFlow(): Boolean = isGermany()

    @JvmStatic
    fun isProduction(): Boolean = ENVIRONMENT == "prod"

    @JvmStatic
    fun isProd(): Boolean = isProduction()

    @JvmStatic
    fun isAcceptance(): Boolean = ENVIRONMENT == "acc"

    @JvmStatic
    fun isQaBuild(): Boolean = ENVIRONMENT == "qa"

    @JvmStatic
    fun isStagingBuild(): Boolean = ENVIRONMENT == "staging"

    @JvmStatic
    fun isDevBuild(): Boolean = ENVIRONMENT == "dev"

    @JvmStatic
    fun isReleaseBuild(): Boolean = !DEBUGGABLE

    @JvmStatic
    fun isDebuggable(): Boolean = DEBUGGABLE

    /** True on the emulators and hosts that report a generic or test build. */
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")

    /** Production and acceptance builds carry the version label; the others show it on the splash screen. */
    @JvmStatic
    fun isVersionLabelEnabled(): Boolean = isProduction() || isAcceptance()

    @JvmStatic
    fun isAnalyticsEnabled(): Boolean = isProduction() || isAcceptance()

    @JvmStatic
    fun isEnabled(): Boolean = true

    /** Belgium's content comes in the language chosen in the app; the others use their own. */
    @JvmStatic
    fun contentLanguage(): String = when (FLAVOR_COUNTRY) {
        Country.BELGIUM -> Locale.getDefault().language
        Country.FRANCE -> "fr"
        Country.GERMANY -> "de"
    }

    @JvmStatic
    fun isFrenchLanguage(): Boolean = isFrance() || (isBelgium() && Locale.getDefault().language == "fr")

    @JvmStatic
    fun isLocalizedConsent(): Boolean = isBelgium()

    @JvmStatic
    fun useLocalizedDetailsText(): Boolean = isBelgium()

    @JvmStatic
    fun isGalreViaEnabled(): Boolean = isBelgium()

    /** The home market (Belgium): full access to the portfolios and the older payments menu. */
    @JvmStatic
    fun isPrimaryMarket(): Boolean = isBelgium()

    /** The second market (France): basic access, the newer payments menu only. */
    @JvmStatic
    fun isSecondaryMarket(): Boolean = isFrance()

    /** The developer login reaches the session through the Pulsar token (a second cookie request); off here. */
    @JvmStatic
    fun isPulsarLoginEnabled(): Boolean = false

    /** The developer login stores a placeholder Pulsar token id outside production. */
    @JvmStatic
    fun isStoreDummyTokenEnabled(): Boolean = !isProduction()

    @JvmStatic
    fun isAccountNumbersEnabled(): Boolean = isBelgium()

    @JvmStatic
    fun isIbanEnabled(): Boolean = !isGermany()

    @JvmStatic
    fun isChallengeFlow(): Boolean = isBelgium()

    @JvmStatic
    fun isChallengeSigningEnabled(): Boolean = isBelgium()

    @JvmStatic
    fun isNewFlow(): Boolean = !isChallengeFlow()

    @JvmStatic
    fun isNewFlowEnabled(): Boolean = true

    @JvmStatic
    fun isNewPostbox(): Boolean = true

    @JvmStatic
    fun isHomeEnabled(): Boolean = true

    @JvmStatic
    fun isSearchEnabled(): Boolean = true

    @JvmStatic
    fun isCookieClearingEnabled(): Boolean = true

    @JvmStatic
    fun isEcmMigrationEnabled(): Boolean = !isGermany()

    @JvmStatic
    fun isFranceHostMigrated(): Boolean = isFrance()

    @JvmStatic
    fun isSupportedCountryHostMigrated(): Boolean = isBelgium() || isFranceHostMigrated()

    /** The device must have a screen lock (checked through the keyguard). */
    @JvmStatic
    fun isDeviceSecureEnabled(): Boolean = true

    @JvmStatic
    fun isKeyguardEnabled(): Boolean = true

    /** The menu shows payments as one root entry rather than a root with its children; the menus here nest them. */
    @JvmStatic
    fun isFlatMenuEnabled(): Boolean = false

    /** The French beneficiary page checks a saved beneficiary again and shows its Polish address fields. */
    @JvmStatic
    fun isSafeBeneficiaryEnabled(): Boolean = isFrance()

    /** The Belgian beneficiary page opens a payment under the payments menu's child entry (the older menu). */
    @JvmStatic
    fun isLegacyBeneficiaryEnabled(): Boolean = isBelgium()

    /** The beneficiaries come from the creditor service (Belgium); the French list has its own texts. */
    @JvmStatic
    fun isCreditorServiceEnabled(): Boolean = isBelgium()

    /** The beneficiary list offers adding a beneficiary from its menu. */
    @JvmStatic
    fun isBeneficiaryMenuEnabled(): Boolean = true

    /** The payment form's Belgian sections (creditor section, Belgian date container). */
    @JvmStatic
    fun isFeatureOneEnabled(): Boolean = !isFrance()

    /** The payment form's French sections (French creditor section and date container). */
    @JvmStatic
    fun isFeatureTwoEnabled(): Boolean = isFrance()
}
