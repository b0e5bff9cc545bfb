package app.postbox

import com.google.gson.annotations.SerializedName

/**
 * Filter Data DTO
 *
 * @param title  The title of the filter
 * @param locale The locale of the given filter data
 */
data class DocumentCategory(

    @SerializedName("title")
    val title: String = "",

    @SerializedName("locale")
    val locale: String = ""
)
