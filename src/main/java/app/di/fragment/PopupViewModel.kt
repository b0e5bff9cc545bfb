/*
 * Holds the popup items and listener for the dialog to read; update replaces both together.
 */
package app.di.fragment

import androidx.lifecycle.ViewModel

class PopupViewModel : ViewModel() {

    var items: List<PopupListener.PopupItem> = emptyList()

    var listener: PopupListener? = null

    fun update(list: List<PopupListener.PopupItem>, listener: PopupListener) {
        this.listener = listener
        this.items = list
    }

}
