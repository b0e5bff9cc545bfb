package app.clients.model

import e6.c_2

/**
 * Every field is nullable and defaults to null, so an unset value stays null.
 */
data class Client(
  @c_2("clientTechnicalId")
  val clientTechnicalId: String? = null,
  @c_2("lastName")
  val lastName: String? = null,
  @c_2("mandateFlag")
  val mandateFlag: Boolean? = null,
  @c_2("currentOrSavingsFlag")
  val currentOrSavingFlag: Boolean? = null
)
