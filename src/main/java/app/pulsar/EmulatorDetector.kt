/*
 * Reports whether the device looks like an emulator by matching the Android Build fingerprint,
 * model, host, brand, device and product against known emulator prefixes and substrings.
 */
package app.pulsar

import android.os.Build

/**
 * Heuristic check of the build properties for signs of an emulator.
 */
class EmulatorDetector {
    /**
     * Recomputed on every read; true as soon as any single check matches, except the generic pair,
     * where brand and device must both start with generic.
     */
    val isEmulator: Boolean
        get() = (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MODEL.contains("sdk_gphone_x86_arm")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT)
}
