package ui.compat

import Pi.c_2

open class SdkAwareDelegate : app.throwable.suppression.ThrowableSuppressor() {
    override fun getReporter(): c_2 {
        // From SDK 34 up, which includes an unknown level, Qi.a_2 replaces the inherited result.
        return if (isSdkAtLeast(34)) {
            Qi.a_2()
        } else {
            super.getReporter()
        }
    }

    // An unknown SDK level counts as new enough.
    fun isSdkAtLeast(level: Int): Boolean {
        return SdkVersion.sdkInt?.let { it >= level } ?: true
    }

    object SdkVersion {
        // Read reflectively; null when not on Android or the value is not positive.
        val sdkInt: Int? =
            runCatching {
                // Build.VERSION is a nested class, so its binary name uses '$'.
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }
                .getOrNull()
                ?.takeIf { it > 0 }
    }
}
