/*
 * Answers the feature check by delegating to the shared flag config.
 */
package feature.flags

import config.FeatureFlags

fun isEnabled(): Boolean = FeatureFlags.isEnabled()
