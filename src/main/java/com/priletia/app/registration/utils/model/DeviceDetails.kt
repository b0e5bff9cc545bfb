/*
 * Gson model of device fields; each one is nullable and defaults to null, so any subset can be
 * built.
 */
package com.priletia.app.registration.utils.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties use JSON keys that differ from their Kotlin names: transactionId is written as
 * uniqueId, and additionalInformationLines as tokenId.
 */
data class DeviceDetails(
    @SerializedName("deviceModel")
    val deviceModel: String? = null,
    @SerializedName("vendorName")
    val vendorName: String? = null,
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("versionName")
    val versionName: String? = null,
    @SerializedName("migrationStatus")
    val migrationStatus: String? = null,
    @SerializedName("uniqueId")
    val transactionId: String? = null,
    @SerializedName("tokenId")
    val additionalInformationLines: String? = null
)
