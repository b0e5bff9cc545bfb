/*
 * Gson request body that carries a user id, a new credential value and the device details, each
 * under its own JSON key.
 */
package com.priletia.app.registration.initpwd.data.model

import com.priletia.app.registration.utils.model.DeviceDetails
import com.google.gson.annotations.SerializedName

data class UserCredentials(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("newUserCred")
    val newUserCred: String?,
    @SerializedName("appDeviceDetails")
    val appDeviceDetails: DeviceDetails
)
