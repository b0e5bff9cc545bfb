package util

import java.util.Locale

/**
 * Formats an account's product name for display: separators become spaces and the first letter is
 * upper-cased, e.g. "current-account" becomes "Current account". A null name gives "".
 */
object ProductNameFormatter {
    fun format(productName: String?): String =
        productName.orEmpty()
            .replace('-', ' ')
            .replace('_', ' ')
            .trim()
            .replaceFirstChar { it.titlecase(Locale.ROOT) }
}
