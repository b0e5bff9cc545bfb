/*
 * Gson wrapper for the JSON "clients" array, null when the key is absent.
 */
package app.clients.model

import com.google.gson.annotations.SerializedName

data class Clients(
  @SerializedName("clients")
  val clients: List<Client>? = null
)
