/*
 * Contract shared by list states: filter, loading, label and non-empty flags.
 */
package app.transactions.state

interface ListState {
  val isFiltered: Boolean
  val isLoading: Boolean
  val label: String
  val hasItems: Boolean

}
