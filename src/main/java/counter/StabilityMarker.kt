package counter

/**
 * Empty class; instances compare by identity because equals is inherited.
 */
class StabilityMarker
