package app.payment

import e6.c_2

/**
 * All four fields are non-null with no defaults, so each must be given.
 */
internal data class SignObjectsRequest(
    @c_2("qrCodeId")
    val qrCodeId: String,
    @c_2("challengeHandle")
    val challengeHandle: String,
    @c_2("timestamp")
    val timestamp: String,
    @c_2("otp")
    val otp: String
)
