package app.config

/**
 * The countries the app is built for, one flavour each.
 */
enum class Country {
    BELGIUM,
    FRANCE,
    GERMANY,
}
