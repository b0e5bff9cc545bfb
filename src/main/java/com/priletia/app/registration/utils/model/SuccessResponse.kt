/*
 * Gson response model with a required success flag and an optional response code that defaults to
 * an empty string.
 */
package com.priletia.app.registration.utils.model

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("responseCode")
    val responseCode: String? = ""
)
