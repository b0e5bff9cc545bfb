/*
 * Gson-mapped event that pairs an event type with device details under the key appDeviceDetails.
 */
package app.pulsar.provisioning

import com.google.gson.annotations.SerializedName

data class BusinessEvent(
	@SerializedName("eventType")
	private val eventType: String,
	@SerializedName("appDeviceDetails")
	private val deviceDetails: DeviceDetails
)
