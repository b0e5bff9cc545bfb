/*
 * Gson model of a rating value, its English form and its timestamp; every field defaults to null.
 */
package app.opinion

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("englishValue")
    val englishValue: String? = null,
)
