/*
 * Defines the device data callers can get: a JSON description, a display name, a login request and
 * client details.
 */
package app.deviceinfo

import app.pulsar.provisioning.DeviceDetails
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.JsonObject

interface DeviceInfoProvider {
    fun getDeviceInfoJson(): JsonObject
    fun getDeviceName(): String
    fun createLoginRequest(otp: String, userId: String): PulsarLogonData
    fun getClientInfo(): DeviceDetails
}
