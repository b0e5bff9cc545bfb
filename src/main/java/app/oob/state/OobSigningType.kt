package app.oob.state

/**
 * The signing types of an out-of-band message, named as the server sends them.
 */
enum class OobSigningType {
    APPROVE,
    APPROVE_NO_SIGNING,
    WBLOGON,
    CANCEL,
    REJECT
}
