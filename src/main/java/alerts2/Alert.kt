/*
 * Holds one alert as Gson reads it from JSON, each field taken from the key of the same name;
 * readAt is the only field that may be null.
 */
package alerts2

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("alertId")
    val alertId: Int,

    @SerializedName("blCode")
    val blCode: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("isRead")
    val isRead: Boolean,

    @SerializedName("messageType")
    val messageType: String,

    @SerializedName("readAt")
    val readAt: String?,

    @SerializedName("relationId")
    val relationId: String,

    @SerializedName("teaser")
    val teaser: String,

    @SerializedName("title")
    val title: String
)
