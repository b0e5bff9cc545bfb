package featureflags

/**
 * Feature switches as the postbox screens name them.
 */
object FeatureFlags {
    /**
     * Off: a postbox row's details line is the server's details text as it comes.
     */
    fun isDetailsTextEnabled(): Boolean = false
}
