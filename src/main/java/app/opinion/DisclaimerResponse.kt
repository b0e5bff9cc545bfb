/*
 * Gson model for a JSON object whose disclaimer text may be absent, leaving null.
 */
package app.opinion

import com.google.gson.annotations.SerializedName

data class DisclaimerResponse(
    @SerializedName("disclaimer")
    val disclaimer: String? = null
)
