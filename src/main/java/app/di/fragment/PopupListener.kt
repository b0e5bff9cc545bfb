/*
 * Callback contract and row model shared by the popup dialog and its adapter.
 */
package app.di.fragment

interface PopupListener {

    fun onItemSelected2(item: PopupItem)

    fun onDismissed()

    data class PopupItem(
        val text: String,
        val id: Any,
        val bold: Boolean = false,
        val isAscending: Boolean = false
    )
}
