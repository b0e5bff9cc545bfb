/*
 * Builds device and login data from build info, stored token details and a per-install identifier
 * kept in private SharedPreferences. Both getDeviceInfoJson and getClientInfo call
 * getOrCreateUniqueId, so whichever runs first stores a random UUID that later calls reuse. The
 * token id is read from the token storage on each call, not cached here.
 */
package app.deviceinfo

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import app.config.FeatureFlags
import app.pulsar.provisioning.DeviceDetails
import app.pulsar.provisioning.PulsarLogonData
import token.PulsarTokenDetails
import app.util.BuildInfoProvider
import com.google.gson.JsonObject
import java.util.UUID

class DeviceInfoProviderImpl(
    context: Context,
    private val pulsarTokenStorage: PulsarTokenDetails,
    private val buildInfoProvider: BuildInfoProvider,
) : DeviceInfoProvider {

    private val uniqueIdKey = "uniqueId"
    private val tokenIdKey = "tokenId"
    private val migrationStatusKey = "migrationStatus"
    private val versionNameKey = "versionName"
    private val osKey = "os"
    private val vendorNameKey = "vendorName"
    private val deviceModelKey = "deviceModel"

    /**
     * The generated unique id is kept in this private preference file, so it survives restarts
     * until the app's data is cleared.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
    private val contentResolver: ContentResolver = context.contentResolver

    companion object {
        const val PREFERENCE = "PrileTiaPreference"
        const val UNIQUE_UUID = "uniqueUUID"
    }

    /**
     * os is taken from the DeviceDetails built by getClientInfo, so the token id and unique id are
     * each read twice per call; tokenId is added only for a non-null id, so with no token the key
     * is absent rather than empty.
     */
    override fun getDeviceInfoJson(): JsonObject {
        val clientInfo = getClientInfo()
        return JsonObject().apply {
            addProperty(deviceModelKey, buildInfoProvider.getDeviceModel())
            addProperty(vendorNameKey, buildInfoProvider.getVendorName())
            addProperty(osKey, clientInfo.os)
            addProperty(versionNameKey, buildInfoProvider.getVersionName())
            addProperty(migrationStatusKey, pulsarTokenStorage.getMigrationStatus())
            addProperty(uniqueIdKey, getOrCreateUniqueId())
            pulsarTokenStorage.getTokenId()?.let { addProperty(tokenIdKey, it) }
        }
    }

    /**
     * Result has the form name|model|Android; if neither the device name nor the Bluetooth name is
     * set, Kotlin's nullable string concatenation makes the first part the text null.
     */
    override fun getDeviceName(): String {
        val deviceName: String? = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
        // Falls back to the Bluetooth name only when no device name is set
        return (deviceName ?: Settings.Secure.getString(contentResolver, "bluetooth_name")) + "|" + Build.MODEL + "|Android"
    }

    /**
     * A missing token becomes an empty tokenId in both branches.
     */
    override fun createLoginRequest(otp: String, userId: String): PulsarLogonData {
        val tokenId = pulsarTokenStorage.getTokenId().orEmpty()
        // With the flag off, eventType and appDeviceDetails are sent as null instead of LOGIN and
        // the client details.
        return if (FeatureFlags.isEnabled()) {
            PulsarLogonData(
                otp = otp,
                userId = userId,
                tokenId = tokenId,
                eventType = "LOGIN",
                appDeviceDetails = getClientInfo()
            )
        } else {
            PulsarLogonData(
                otp = otp,
                userId = userId,
                tokenId = tokenId,
                eventType = null,
                appDeviceDetails = null
            )
        }
    }

    /**
     * Calling this may create and persist the unique id as a side effect.
     */
    override fun getClientInfo(): DeviceDetails {
        return DeviceDetails(
            tokenId = pulsarTokenStorage.getTokenId().orEmpty(),
            deviceModel = buildInfoProvider.getDeviceModel(),
            deviceVendor = buildInfoProvider.getVendorName(),
            versionName = buildInfoProvider.getVersionName(),
            uniqueId = getOrCreateUniqueId()
        )
    }

    /**
     * A missing key and an empty stored value both count as absent and lead to a new UUID.
     */
    fun getOrCreateUniqueId(): String {
        val existingUUID = prefs.getString(UNIQUE_UUID, "")
        if (existingUUID.isNullOrEmpty()) {
            val newUUID = UUID.randomUUID().toString()
            // The edit extension applies by default, so the value is in memory at once while the
            // disk write happens in the background.
            prefs.edit { putString(UNIQUE_UUID, newUUID) }
            return newUUID
        }
        return existingUUID
    }
}
