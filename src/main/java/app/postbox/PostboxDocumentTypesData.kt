package app.postbox

import com.google.gson.annotations.SerializedName

/**
 * Filter Data DTO
 *
 * @param documentType  The document type
 * @param icon Icon name
 * @param documentTypeTranslations List of translations
 */
data class PostboxDocumentTypesData(

    @SerializedName("documentType")
    val documentType: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("documentTypeTranslations")
    val documentTypeTranslations: List<PostboxDocumentTypeTranslations>
)
