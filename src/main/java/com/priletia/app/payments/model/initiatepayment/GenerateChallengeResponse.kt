package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * Every property defaults to null, so callers must null-check each field before use.
 */
data class GenerateChallengeResponse(
    @c_2("challengeHandle") var challengeHandle: String? = null,
    @c_2("timestamp") var timestamp: String? = null,
    @c_2("oobUniqueId") var oobUniqueId: String? = null,
    @c_2("payload") var payload: String? = null,
    @c_2("signObjectIds") var signObjectIds: ArrayList<String>? = null,
)
