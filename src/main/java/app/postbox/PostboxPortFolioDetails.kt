/*
 * Gson model pairing a postbox portfolio's nullable id with its owner.
 */
package app.postbox

import com.google.gson.annotations.SerializedName

data class PostboxPortFolioDetails(

    @SerializedName("id")
    val id :String? = null,
    @SerializedName("owner")
    val owner :String? = null
)
