package app.postbox

import com.google.gson.annotations.SerializedName

/**
 * Filter Names Data DTO
 *
 * @param documentFilterNames  List of Filter Names
 * @param type                 The type of the Document Filter
 * @param order                The order of document filter list
 */
data class DocumentCategoryNames(

    @SerializedName("names")
    val documentFilterNames: List<DocumentCategory> = emptyList(),

    @SerializedName("order")
    val order: Int = 0,

    @SerializedName("type")
    val type: String = ""
)
