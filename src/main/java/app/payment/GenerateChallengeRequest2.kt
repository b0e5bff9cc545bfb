package app.payment

import e6.c_2

/**
 * Both fields are nullable, so a request can be built with either or both left null.
 */
internal data class GenerateChallengeRequest2 (
    @c_2("signMethod")
    val signMethod : String?,

    @c_2("signObjectIds")
    val signObjectIds : List<String>?
) {
    /**
     * Prints the name without the 2 suffix, e.g. "GenerateChallengeRequest(signMethod=null,
     * signObjectIds=null)".
     */
    override fun toString(): String =
        "GenerateChallengeRequest(signMethod=$signMethod, signObjectIds=$signObjectIds)"
}
