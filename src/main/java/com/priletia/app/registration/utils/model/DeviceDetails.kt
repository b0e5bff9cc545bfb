package com.priletia.app.registration.utils.model

import e6.c_2

/**
 * Every field defaults to null, so DeviceDetails() is valid and callers can set any subset by
 * name.
 */
data class DeviceDetails(
    @c_2("deviceModel")
    val deviceModel: String? = null,
    @c_2("counterpartyAccountNumber")
    val vendorName: String? = null,
    @c_2("os")
    val os: String? = null,
    @c_2("versionName")
    val versionName: String? = null,
    @c_2("migrationStatus")
    val migrationStatus: String? = null,
    @c_2("uniqueId")
    val transactionId: String? = null,
    @c_2("tokenId")
    val additionalInformationLines: String? = null
)
