package app.util

import android.content.Context

/**
 * Applies a language to the running app: the application's resources and the default locale.
 * An empty language (nothing stored yet) leaves the app's current language as it is.
 */
class LocaleUpdater(private val context: Context) {

    fun updateLocale(language: String?) {
        if (language.isNullOrEmpty()) return
        AppLocale.instance.setLanguage(context, language)
    }
}
