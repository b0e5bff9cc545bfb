package app.postbox

import com.google.gson.annotations.SerializedName

/**
 * Filter Data DTO
 *
 * @param name  The translated name
 * @param locale The locale of the translation
 */
data class PostboxDocumentTypeTranslations(

    @SerializedName("name")
    val name: String,

    @SerializedName("locale")
    val locale: String
)
