/*
 * Holds the postbox filter criteria that Gson serializes under the shown JSON keys. The dates
 * default to 0, archive defaults to false, and every list field starts as an empty JsonArray.
 */
package app.postbox

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class PostboxFilterRequest(

    @SerializedName("toDate")
    var toDate: Long=0,
    @SerializedName("fromDate")
    var fromDate: Long=0,
    @SerializedName("archive")
    var archive: Boolean = false,
    @SerializedName("reportTypes")
    var reportTypes: JsonArray = JsonArray(),
    @SerializedName("categoryTypes")
    var categoryTypes: JsonArray = JsonArray(),
    @SerializedName("portfolioIds")
    var portfolioIds: JsonArray = JsonArray(),
    @SerializedName("ibans")
    var ibans: JsonArray = JsonArray(),
    @SerializedName("accountNumbers")
    var accountNumbers: JsonArray = JsonArray()
)
