package environment

import config.FeatureFlags

/**
 * True for the French flavour, whose portfolios may carry the "Conseil Spécialisé" service type.
 */
fun isDweblogicEnabled(): Boolean = FeatureFlags.isFrance()
