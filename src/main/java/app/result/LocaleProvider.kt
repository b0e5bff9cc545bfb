/*
 * Supplies the current locale as a country and language pair.
 */
package app.result

interface LocaleProvider {
    data class Locale(val country: String, val language: String)
    
    fun getLocale(): Locale
}
