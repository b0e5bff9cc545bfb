/*
 * Models one short disturbance message as Gson reads it, with every field nullable and null when
 * absent from the JSON. Description, title and type are private and reach callers only through the
 * sdm getters, which turn null into an empty string, or into "information" for the type.
 */
package com.priletia.shared.telmerex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Short disturbance messages
 */
@Keep
data class Message(
    @SerializedName("linkTitle")
    val linkTitle: String? = null,
    @SerializedName("linkURL")
    val linkURL: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("hideAfterShow")
    val hideAfterShow: String? = null,
) {
    val sdmDescription: String
        get() {
            return description ?: ""
        }

    val sdmTitle: String
        get() {
            return title ?: ""
        }

    val sdmType: String
        get() {
            return type ?: "information"
        }
}
