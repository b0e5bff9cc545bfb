/*
 * Gson-serialized body carrying a sign method and a list of sign object ids, either of which may
 * be null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class GenerateChallengeRequest2 (
    @SerializedName("signMethod")
    val signMethod : String?,

    @SerializedName("signObjectIds")
    val signObjectIds : List<String>?
) {
    override fun toString(): String =
        "GenerateChallengeRequest(signMethod=$signMethod, signObjectIds=$signObjectIds)"
}
