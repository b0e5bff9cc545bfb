/*
 * Gson wrapper for a JSON object with one nullable signObjects list.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class SignObjects(
    @SerializedName("signObjects")
    val signObjects: List<SignObject2>? = null
)
