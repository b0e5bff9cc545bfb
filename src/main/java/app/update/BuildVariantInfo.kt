package app.update

import app.config.FeatureFlags

/**
 * Provides types of the build version and platform
 */
internal class BuildVariantInfo {
    fun getVariantName(): String = FeatureFlags.variantName().lowercase()

    /**
     * Returns "P" on the primary platform and "B" otherwise. The flag is re-read on every access.
     */
    val platformCode: String get() = if (FeatureFlags.isPrimaryPlatform()) "P" else "B"
}
