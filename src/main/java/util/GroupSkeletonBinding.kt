package util

/**
 * The outcome of the device check at the start: the first problem found, or SUCCESS.
 */
enum class GroupSkeletonBinding {
    DEVICE_IS_NOT_PROTECTED,
    NETWORK_IS_NOT_AVAILABLE,
    DEVICE_IS_ROOTED,
    SUCCESS
}
