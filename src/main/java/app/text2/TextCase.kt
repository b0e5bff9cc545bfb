/*
 * Sets the first letter's case by country: uppercase for Germany, lowercase for France and
 * Belgium, e.g. "hello" becomes "Hello" in Germany.
 */
package app.text2

import config.Country
import config.FeatureFlags

fun applyLocaleCase(text: String): String =
    if (isGermanLocale()) {
        text.replaceFirstChar { it.uppercase() }
    } else {
        text.replaceFirstChar { it.lowercase() }
    }

fun isGermanLocale(): Boolean {
    return when (FeatureFlags.country) {
        Country.FRANCE -> false
        Country.GERMANY -> true
        Country.BELGIUM -> false
    }
}
