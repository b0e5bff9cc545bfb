/*
 * Gson-mapped logon payload with an otp, user and token ids, and nullable event type and device
 * details.
 */
package app.pulsar.provisioning

import com.google.gson.annotations.SerializedName

data class PulsarLogonData(
	@SerializedName("otp")
	private val otp: String,
	@SerializedName("userId")
	private var userId: String,
	@SerializedName("tokenId")
	private val tokenId: String,
	@SerializedName("eventType")
	private val eventType: String?,
	@SerializedName("appDeviceDetails")
	private val appDeviceDetails: DeviceDetails?
)
