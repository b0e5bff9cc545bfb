package app.util

import android.os.Build

/**
 * The device facts that go with the device info: model and vendor from the build, and the app
 * version DeviceInfoHelper sends as well.
 */
class BuildInfoProvider {

    fun getDeviceModel(): String = Build.MODEL

    fun getVendorName(): String = Build.MANUFACTURER

    fun getVersionName(): String = "2.26.0"
}
