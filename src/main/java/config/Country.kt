package config

/**
 * The countries the app is built for. Every `when` over it lists all three, so a new value has to be
 * mapped wherever the country is read.
 */
enum class Country {
    BELGIUM,
    FRANCE,
    GERMANY
}
