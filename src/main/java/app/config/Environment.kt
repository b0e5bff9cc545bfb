package app.config

import config.Country
import config.FeatureFlags

/**
 * The back-end environment a build talks to. STUB is the stubbed back end of the developer builds.
 */
enum class Environment {
    DEV,
    STUB,
    ENVTEST,
    ACCEPTANCE,
    PRODUCTION
}

/** The country the app was built for. */
fun currentCountry(): Country = FeatureFlags.getCountry()

/** The environment of this build, read from the build's flags. */
fun currentEnvironment(): Environment = when {
    FeatureFlags.isDevBuild() -> Environment.DEV
    FeatureFlags.isQaBuild() -> Environment.ENVTEST
    FeatureFlags.isAcceptance() -> Environment.ACCEPTANCE
    else -> Environment.PRODUCTION
}
