package app.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import config.FeatureFlags;
import app.transactions.TogglesStore;
import storage.prefs.PrivatePreferences;

import java.util.UUID;

/**
 * Simple helper to create device info.
 * Provides a json object with the following fields:
 * deviceModel,vendorName,os,versionName,migrationStatus,uniqueId and, when available, tokenId
 */
@Deprecated
public final class DeviceInfoHelper {

    // SINGLETON
    public static DeviceInfoHelper instance;

    // Keys
    private static final String DEVICEMODEL = "deviceModel";
    /**
     * These key strings are the JSON field names in the device info object; renaming one changes
     * the payload.
     */
    private static final String VENDORNAME = "vendorName";
    private static final String UNIQUE_UUID = "uniqueUUID";
    private static final String UNIQUEID = "uniqueId";
    private static final String OS = "os";
    private static final String VERSIONNAME = "versionName";
    private static final String MIGRATIONSTATUSKEY = "migrationStatus";
    private static final String TOKENIDKEY = "tokenId";

    /**
     * Returns singleton access for this class.
     *
     * @return DeviceInfoHelper instance.
     */
    public static DeviceInfoHelper getInstance() {
        if (instance == null) {
            instance = new DeviceInfoHelper();
        }
        return instance;
    }

    /**
     * Returns device info as a Json object.
     */
    public JsonObject buildDeviceInfo(Context context) {
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty(DEVICEMODEL, Build.MODEL);
        deviceInfo.addProperty(VENDORNAME, Build.MANUFACTURER);
        deviceInfo.addProperty(OS, "Android");
        deviceInfo.addProperty(VERSIONNAME, "2.26.0");
        // migrationStatus is true only while a migration token is held.
        deviceInfo.addProperty(MIGRATIONSTATUSKEY, MemoryOps.getInstance().getMigrationToken() != null);
        deviceInfo.addProperty(UNIQUEID, getUniqueId(context));

        final String tokenId = MemoryOps.getInstance().getTokenId();
        // tokenId is left out entirely when absent rather than written as a JSON null.
        if(tokenId != null) {
            deviceInfo.addProperty(TOKENIDKEY, tokenId);
        }
        return deviceInfo;
    }

    /**
     * Same payload as buildDeviceInfo, but uses the caller's id and does not read or write the
     * stored UUID.
     */
    public JsonObject buildDeviceInfoWithId(String uniqueId) {
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty(DEVICEMODEL, Build.MODEL);
        deviceInfo.addProperty(VENDORNAME, Build.MANUFACTURER);
        deviceInfo.addProperty(OS, "Android");
        deviceInfo.addProperty(VERSIONNAME, "2.26.0");
        deviceInfo.addProperty(MIGRATIONSTATUSKEY, MemoryOps.getInstance().getMigrationToken() != null);
        deviceInfo.addProperty(UNIQUEID, uniqueId);

        final String tokenId = MemoryOps.getInstance().getTokenId();
        if(tokenId != null) {
            deviceInfo.addProperty(TOKENIDKEY, tokenId);
        }
        return deviceInfo;
    }

    /**
     * Returns a persisted random UUID identifying this installation, generating it on first use.
     */
    public String getUniqueId(Context context) {
        //Check if we have UUID saved at previous time
        String strUUID = PrivatePreferences.getStringOr(UNIQUE_UUID, "", context);

        //We don't have UUID, generate and save
        if (TextUtils.isEmpty(strUUID)) {
            //Generate UUID
            strUUID = UUID.randomUUID().toString();

            // Persisting the generated value makes later calls return the same id. An empty stored
            // value is treated as missing and replaced.
            PrivatePreferences.putString(UNIQUE_UUID, strUUID, context);
        }

        return strUUID;
    }

    /**
     * Checks whether the device has a secure lock screen, when the relevant toggles are enabled.
     */
    public boolean isDeviceSecured(Context context) {

        // When the toggles store is disabled the device is reported as secured without checking
        // the keyguard.
        if(!TogglesStore.getInstance().isEnabled()) {
            return true;
        }

        final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // The keyguard is consulted only when both flags are on; otherwise the result is true.
        if(FeatureFlags.isDeviceSecureEnabled() && FeatureFlags.isKeyguardEnabled()) {
            return (keyguardManager.isDeviceSecure());
        }

        return true;
    }
}
