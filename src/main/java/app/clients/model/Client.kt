/*
 * Gson maps one client record; absent JSON keys leave fields null, and currentOrSavingFlag reads
 * the key "currentOrSavingsFlag".
 */
package app.clients.model

import com.google.gson.annotations.SerializedName

data class Client(
  @SerializedName("clientTechnicalId")
  val clientTechnicalId: String? = null,
  @SerializedName("lastName")
  val lastName: String? = null,
  @SerializedName("mandateFlag")
  val mandateFlag: Boolean? = null,
  @SerializedName("currentOrSavingsFlag")
  val currentOrSavingFlag: Boolean? = null
)
