package app.util

import android.os.Build

/**
 * The device and app build facts the device details carry: the model and vendor the system
 * reports and the app's version name.
 */
open class BuildInfoProvider {

    open fun getDeviceModel(): String = Build.MODEL

    open fun getVendorName(): String = Build.MANUFACTURER

    /** The same version name the device details report elsewhere (DeviceInfoHelper). */
    open fun getVersionName(): String = VERSION_NAME

    private companion object {
        const val VERSION_NAME = "2.26.0"
    }
}
