package app.util

import android.content.Context
import android.os.Build
import app.transactions.FeatureToggles
import storage.prefs.StringStorage

/**
 * The device as a payment request describes it to the bank: system version, maker and model, in
 * the way a browser's user agent names its platform.
 */
class DeviceDetailsUtils() {

    /** The constructor the app component calls; the browser data needs none of these. */
    constructor(toggles: FeatureToggles, context: Context, storage: StringStorage) : this()

    fun getBrowserData(): String =
        "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
}
