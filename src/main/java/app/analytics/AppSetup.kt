package app.analytics

import android.app.Application
import config.Country
import config.FeatureFlags
import storage.prefs.PrivatePreferences

/**
 * Class to handle app startup configuration for different environments.
 */
object AppSetup {
    private val TAG = AppSetup::class.simpleName

    var tracker: TealiumManager? = null
        private set

    fun getLanguage(): String {
        // This when has no else branch. A new Country value will not compile until it is mapped
        // here, in getCountryName and in getAppName.
        return when (FeatureFlags.getCountry()) {
            //Belgium takes language from settings
            Country.BELGIUM -> language ?: ""
            Country.FRANCE -> "fr"
            Country.GERMANY -> "de"
        }
    }

    fun getEnvironment(): BuildEnvironment {
        return if (FeatureFlags.isProd()) {
            BuildEnvironment.PROD
        } else {
            BuildEnvironment.DEV
        }
    }

    //Fetches the country name in lowercase
    fun getCountryName(): String {
        return when (FeatureFlags.getCountry()) {
            Country.BELGIUM -> "belgium"
            Country.GERMANY -> "germany"
            Country.FRANCE -> "france"
        }
    }

    fun getAppName(): String {
        return when (FeatureFlags.getCountry()) {
            Country.BELGIUM -> "Example Wealth App"
            Country.GERMANY -> "Mein Portal"
            Country.FRANCE -> "Example Gestion"
        }
    }

    private var language: String? = null

    /**
     * This replaces the value loaded in init. Only getLanguage for Belgium reads it.
     */
    fun setLanguage(language: String) {
        this.language = language
    }

    @JvmStatic
    fun init(application: Application) {
        // The analytics setup below runs only while tracker is null.
        if (tracker == null) {
            val environment = getEnvironment()
            // The stored language is loaded whether or not analytics is enabled. It falls back to
            // "en" when nothing was saved.
            language =
                    PrivatePreferences.getStringOr(
                            key = "selectedLanguage",
                            defaultValue = "en",
                            context = application.applicationContext
                    )
            // Tracking is set up only when analytics is enabled. The environment values go in
            // order as account, profile, environment and data source id.
            if (FeatureFlags.isAnalyticsEnabled()) {
                TealiumManager.initialize(
                        application,
                        environment.resourceName,
                        environment.profileName,
                        environment.customEnvironment,
                        environment.dataSource
                )
            }
        }
    }
}
