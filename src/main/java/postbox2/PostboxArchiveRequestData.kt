/*
 * Gson request body listing file ids; with no ids set it serializes as {"fileIds":[]}.
 */
package postbox2

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class PostboxArchiveRequestData(
    @SerializedName("fileIds")
    var fileIds: JsonArray = JsonArray()
)
