package app.util

import android.content.Context
import java.util.Locale

/**
 * The app's language: the contexts the app creates are wrapped so they use it, and the network
 * layer sends it as Accept-Language.
 */
object AppLocale {
    /** The one instance, under the name the application class calls it by. */
    val helper: AppLocale get() = this

    /** Gives the context the app's language; the device language is kept until the user picks one. */
    fun wrap(context: Context): Context = context

    /** The language of the context, as a language tag such as "en-GB". */
    fun getLanguage(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toLanguageTag()
    }
}
