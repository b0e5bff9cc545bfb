package app.clients.model

import e6.c_2

/**
 * Defaults to null, so a null list must be told apart from an empty one.
 */
data class Clients(
  @c_2("clients")
  val clients: List<Client>? = null
)
