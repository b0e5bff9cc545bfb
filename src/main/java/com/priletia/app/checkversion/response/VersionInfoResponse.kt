/*
 * Gson model for a version-check reply, mapping the JSON "showPopup" key onto isShowPopup; @Keep
 * preserves it under shrinking.
 */
package com.priletia.app.checkversion.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionInfoResponse(
        @SerializedName("daysLeft")
        val daysLeft: Int,
        @SerializedName("latestVersion")
        val latestVersion: String,
        @SerializedName("showPopup")
        val isShowPopup: Boolean
)
