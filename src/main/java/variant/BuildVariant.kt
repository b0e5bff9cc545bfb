package variant

/**
 * The app's build variant: the default one answers out-of-band requests with a locally signed PIN
 * check; the Belgian build has the bank check the PIN and sign the request's sign objects.
 */
object BuildVariant {
    @JvmStatic
    fun isDefault(): Boolean = !config.FeatureFlags.isBelgium()
}
