package state

/**
 * Out-of-band message types other than transfers; value is the type as the server sends it.
 */
enum class OobMessageType(val value: String) {
    NEW_THIRD_PARTY("NEW_THIRD_PARTY"),
    VIRTUAL_CREDIT_CARD_ORDER("VIRTUAL_CREDIT_CARD_ORDER"),
    OPERATION_CONSENT("OPERATION_CONSENT"),
    SELF_SERVICE_UPDATE_EMAIL("SELF_SERVICE_UPDATE_EMAIL"),
    SELF_SERVICE_UPDATE_ADDRESS("SELF_SERVICE_UPDATE_ADDRESS"),
    SELF_SERVICE_UPDATE_MOBILE("SELF_SERVICE_UPDATE_MOBILE")
}
