/*
 * Device fields mapped to JSON keys for Gson.
 */
package app.pulsar.provisioning

import com.google.gson.annotations.SerializedName

data class DeviceDetails(
	@SerializedName("tokenId")
	private val tokenId: String,
	@SerializedName("deviceModel")
	private val deviceModel: String,
	@SerializedName("vendorName")
	private val deviceVendor: String,
	@SerializedName("os")
	val os: String = "Android",
	@SerializedName("versionName")
	private val versionName: String,
	@SerializedName("migrationStatus")
	private val migrationStatus: Boolean = true,
	@SerializedName("uniqueId")
	private val uniqueId: String
)
