package app.transactions

/**
 * Which toggle set the build starts with: the release toggles or the development ones.
 */
enum class ToggleMode {
    RELEASE,
    DEVELOPMENT;

    companion object {
        /** The mode with that name, ignoring case; anything else is RELEASE. */
        @JvmStatic
        fun fromString(value: String?): ToggleMode =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: RELEASE
    }
}
