package app.token

import e6.c_2

/**
 * os defaults to ANDROID, so callers normally pass only tokenId.
 */
data class Token(
    @c_2("tokenId") val tokenId: String,
    @c_2("os") val os: String = "ANDROID",
)
