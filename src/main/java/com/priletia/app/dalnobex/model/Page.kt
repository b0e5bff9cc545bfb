/*
 * Holds paging counts read from JSON by Gson through the serialized names.
 */
package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every count is nullable, so a missing key reads as null.
 */
@Keep
data class Page(
    @SerializedName("size") val size: Int? = null,
    @SerializedName("totalElements") val totalElements: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("number") val number: Int? = null
)
