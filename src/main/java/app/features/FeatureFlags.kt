package app.features

import config.Country

/**
 * The app's language flags, from the build's flavour: the Belgian app lets the user choose the
 * language (English among them), the French one speaks French and the German one German.
 */
object FeatureFlags {

    @JvmStatic
    fun isEnglishEnabled(): Boolean = config.FeatureFlags.getCountry() == Country.BELGIUM

    @JvmStatic
    fun isFrenchEnabled(): Boolean = config.FeatureFlags.getCountry() == Country.FRANCE

    @JvmStatic
    fun isGermanEnabled(): Boolean = config.FeatureFlags.getCountry() == Country.GERMANY
}
