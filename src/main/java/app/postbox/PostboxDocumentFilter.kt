package app.postbox

import app.ui.focus.sortedBySelector
import com.google.gson.annotations.SerializedName

/**
 * Filter Data DTO
 *
 * @param documentFilters  List of filter categories
 */
data class PostboxDocumentFilter(

    @SerializedName("categories")
    val documentFilters: List<DocumentCategoryNames>? = null
) {
    /**
     * Collects the filter titles whose locale language matches the given one.
     *
     * @param localeValue The language compared with the part of each locale before "-", like "en"
     */
    fun getNamesForLocale(localeValue: String): List<String> {
        // Stays empty when documentFilters is null or no locale matches.
        val translatedNames = mutableListOf<String>()
        documentFilters?.sortedBySelector(true) { it.order }?.map {
            it.documentFilterNames.forEach { names ->
                val localeParts = names.locale.split("-")
                // split always returns at least one part, so "en-GB" and plain "en" both match
                // "en".
                if (localeParts[0] == localeValue) {
                    translatedNames.add(names.title)
                }
            }
            it
        }
        return translatedNames
    }
}
