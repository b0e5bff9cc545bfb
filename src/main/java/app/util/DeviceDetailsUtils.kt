package app.util

import android.os.Build

/**
 * The device as a payment request describes it to the bank: system version, maker and model, in
 * the way a browser's user agent names its platform.
 */
class DeviceDetailsUtils {

    fun getBrowserData(): String =
        "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
}
