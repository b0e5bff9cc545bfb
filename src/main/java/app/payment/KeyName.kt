package app.payment

/**
 * The keys of a sign object's keyValues: the parts of a changed address, e-mail or phone number.
 */
enum class KeyName {
    STREET_NAME,
    HOUSE_NUMBER,
    HOUSE_NUMBER_SUFFIX,
    POST_BOX,
    ZIP_CODE,
    CITY,
    COUNTRY,
    EMAIL_ADDRESS,
    PHONE_NUMBER,
    COUNTRY_CALLING_CODE
}
