package belgiumoob

import com.google.gson.JsonElement

/**
 * First pass over a Belgian approve message: signObjects stays raw JSON until its element type is
 * known.
 */
data class OobApproveBelgiumData(
    val challengeHandle: String,
    val payload: String,
    val signObjects: JsonElement?
)
