package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.priletia.app.languageselection.LanguageSelectionNavigationType
import storage.prefs.PrivatePreferences
import java.util.Locale

/**
 * The app's language. The choice is stored under "selectedLanguage" (PrivatePreferences); every
 * context the app works with is wrapped so that its resources use that language. Nothing stored
 * means the first run: the language is then the device's, if the app offers it, else English.
 */
class AppLocale private constructor() {

    /** Stores the language and applies it to the given context and the application's resources. */
    fun setLanguage(context: Context, language: String) {
        PrivatePreferences.putString(SELECTED_LANGUAGE, language, context)
        Locale.setDefault(Locale(language))
        update(context, language)
        context.applicationContext?.let { update(it, language) }
    }

    /** A context whose resources use the app's language. */
    fun wrapContext(context: Context): Context {
        val language = languageFor(context)
        Locale.setDefault(Locale(language))
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        update(context, language)
        return context.createConfigurationContext(configuration)
    }

    fun wrap(context: Context): Context = wrapContext(context)

    private fun update(context: Context, language: String) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale(language))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val SELECTED_LANGUAGE = "selectedLanguage"

        /** The languages the app offers. */
        private val LANGUAGES = listOf("nl", "en", "fr")

        @JvmField
        val DEFAULT_LOCALE: Locale = Locale.ENGLISH

        @JvmStatic
        val instance: AppLocale = AppLocale()

        @JvmStatic
        val helper: AppLocale
            get() = instance

        @JvmStatic
        val defaultLocale: Locale
            get() = DEFAULT_LOCALE

        /** The locale of the app's current language. */
        @JvmStatic
        val locale: Locale
            get() = Locale.getDefault()

        /** True once a language was chosen. */
        @JvmStatic
        fun isLanguageSelected(context: Context): Boolean =
            PrivatePreferences.getStringOrEmpty(SELECTED_LANGUAGE, context).isNotEmpty()

        /** The stored language; on the first run the device's, if offered, else English. */
        @JvmStatic
        fun languageFor(context: Context?): String {
            val stored = PrivatePreferences.getStringOrEmpty(SELECTED_LANGUAGE, context)
            if (stored.isNotEmpty()) return stored
            val device = Locale.getDefault().language
            return if (device in LANGUAGES) device else DEFAULT_LOCALE.language
        }

        @JvmStatic
        fun getLanguage(context: Context?): String = languageFor(context)

        @JvmStatic
        fun localeFor(context: Context?): String = languageFor(context)

        @JvmStatic
        fun currentLocale(context: Context?): String = languageFor(context)

        fun wrap(context: Context): Context = instance.wrapContext(context)

        fun wrapContext(context: Context): Context = instance.wrapContext(context)

        @JvmStatic
        fun attachLocale(context: Context): Context? = instance.wrapContext(context)

        /** Applies the app's language to the whole process, from the application's start on. */
        @JvmStatic
        fun install(application: Application) {
            val language = languageFor(application)
            Locale.setDefault(Locale(language))
            instance.update(application, language)
        }

        /**
         * Applies the app's language to the activity and goes on from it: to the language selection
         * on the first run, to the login screen once a language was chosen. The activity finishes.
         */
        @JvmStatic
        fun applyLocale(activity: Activity) {
            install(activity.application)
            // The screens are named as the manifest names them, so this class needs neither activity.
            val intent = if (isLanguageSelected(activity)) {
                Intent().setClassName(activity, "com.priletia.app.ui.activities.NewLoginActivity")
            } else {
                Intent().setClassName(activity, "com.priletia.app.languageselection.ui.LanguageSelectionActivity")
                    .putExtra(LanguageSelectionNavigationType.TAG, LanguageSelectionNavigationType.FromInitialAppOpening)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
