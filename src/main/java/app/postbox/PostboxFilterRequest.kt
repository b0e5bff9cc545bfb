package app.postbox

import com.google.gson.g_2
import serialization.SerializedName

/**
 * Request body for filtering postbox documents. Each field is serialized under its annotated name.
 * Both dates default to 0.
 */
data class PostboxFilterRequest(

    @SerializedName("toDate")
    var toDate: Long=0,
    @SerializedName("fromDate")
    var fromDate: Long=0,
    @SerializedName("archive")
    var archive: Boolean = false,
    @SerializedName("reportTypes")
    var reportTypes: g_2 = g_2(),
    @SerializedName("categoryTypes")
    var categoryTypes: g_2 = g_2(),
    @SerializedName("portfolioIds")
    var portfolioIds: g_2 = g_2(),
    @SerializedName("ibans")
    var ibans: g_2 = g_2(),
    @SerializedName("accountNumbers")
    var accountNumbers: g_2 = g_2()
)
