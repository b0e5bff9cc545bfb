package app.util

import app.result.LocaleProvider
import config.Country
import config.FeatureFlags
import java.util.Locale

/**
 * Holds the app's current language for the code that asks for it (the network headers, the
 * language screen). The country is the one the app was built for. updateLocale with an empty
 * language (nothing stored yet) keeps the current one.
 */
class LocaleUpdater : LocaleProvider {

    private var language: String = Locale.getDefault().language

    fun updateLocale(language: String?) {
        if (language.isNullOrEmpty()) return
        this.language = language
    }

    override fun getLocale(): LocaleProvider.Locale {
        val country = when (FeatureFlags.getCountry()) {
            Country.BELGIUM -> "BE"
            Country.FRANCE -> "FR"
            Country.GERMANY -> "DE"
        }
        return LocaleProvider.Locale(country, language)
    }
}
