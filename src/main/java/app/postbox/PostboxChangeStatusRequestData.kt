/*
 * Gson request body pairing a status, READ unless set, with a JSON array of file ids.
 */
package app.postbox

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class PostboxChangeStatusRequestData(
    @SerializedName("status")
    val status: String = "READ",
    @SerializedName("fileIds")
    val fileIds: JsonArray = JsonArray()
)
