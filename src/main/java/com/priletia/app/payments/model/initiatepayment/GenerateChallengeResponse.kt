/*
 * Holds a challenge-generation reply that Gson maps from matching JSON keys; every property
 * defaults to null, so an absent key leaves it null.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class GenerateChallengeResponse(
    @SerializedName("challengeHandle") var challengeHandle: String? = null,
    @SerializedName("timestamp") var timestamp: String? = null,
    @SerializedName("oobUniqueId") var oobUniqueId: String? = null,
    @SerializedName("payload") var payload: String? = null,
    @SerializedName("signObjectIds") var signObjectIds: ArrayList<String>? = null,
)
