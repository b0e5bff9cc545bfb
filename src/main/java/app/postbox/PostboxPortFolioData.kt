/*
 * Gson model for a postbox portfolio, holding only a nullable id.
 */
package app.postbox

import com.google.gson.annotations.SerializedName

data class PostboxPortFolioData(

    @SerializedName("id")
    val id :String? = null
)
