package app.text2

import app.flags.Country2
import app.flags.FeatureFlags

/**
 * Empty text is returned unchanged.
 */
fun applyLocaleCase(text: String): String =
    if (isGermanLocale()) {
        text.replaceFirstChar { it.uppercase() }
    } else {
        text.replaceFirstChar { it.lowercase() }
    }

fun isGermanLocale(): Boolean {
    // Exhaustive when: adding a country value fails compilation until it is mapped here.
    return when (FeatureFlags.country) {
        Country2.FRANCE -> false
        Country2.GERMANY -> true
        Country2.BELGIUM -> false
    }
}
