package app.payment

import e6.c_2

/**
 * Defaults to null, so an absent list stays null rather than becoming empty.
 */
internal data class SignObjects(
    @c_2("signObjects")
    val signObjects: List<SignObject2>? = null
)
