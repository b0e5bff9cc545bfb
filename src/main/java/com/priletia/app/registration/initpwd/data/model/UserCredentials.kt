package com.priletia.app.registration.initpwd.data.model

import com.priletia.app.registration.utils.model.DeviceDetails
import e6.c_2

/**
 * appDeviceDetails must be present, while userId and newUserCred may be null.
 */
data class UserCredentials(
    @c_2("userId")
    val userId: String?,
    @c_2("newUserCred")
    val newUserCred: String?,
    @c_2("appDeviceDetails")
    val appDeviceDetails: DeviceDetails
)
